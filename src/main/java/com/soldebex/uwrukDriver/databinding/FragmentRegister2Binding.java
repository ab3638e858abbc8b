/*
 * Holds typed references to the views of the inflated fragment_register2 layout: its
 * ConstraintLayout root plus eighteen children, including text inputs and a RecyclerView. inflate
 * inflates the layout and delegates to bind. bind can also be called directly on an existing view
 * and is the only caller of the private constructor. Every child is looked up by ID in a fixed
 * sequence, and the first one not found aborts the whole binding with an exception, so a returned
 * instance has every field set.
 */
package com.soldebex.uwrukDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.soldebex.uwrukDriver.R;

public final class FragmentRegister2Binding implements ViewBinding {
  /**
   * Private, and handed out only through getRoot. It is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextInputEditText carBrandEt;

  @NonNull
  public final TextInputLayout carBrandIl;

  @NonNull
  public final TextInputEditText carColorEt;

  @NonNull
  public final TextInputLayout carColorIl;

  @NonNull
  public final TextInputEditText carNumEt;

  @NonNull
  public final TextInputLayout carNumIl;

  /**
   * A RecyclerView reference. Its adapter and layout manager are not set here and must be supplied
   * by whoever uses the binding.
   */
  @NonNull
  public final RecyclerView catsRv;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextInputEditText manufacturerYearEt;

  @NonNull
  public final TextInputLayout manufacturerYearIl;

  @NonNull
  public final MaterialButton nextBtn;

  @NonNull
  public final ImageView pinImg;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialButton startRideBtn;

  @NonNull
  public final LinearLayout welcomeLl;

  @NonNull
  public final TextView welcomeTv;

  /**
   * Called only from bind once every view is known to be present. Parameters are assigned
   * one-to-one, so reordering them requires the same change in the new-expression inside bind.
   */
  private FragmentRegister2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull TextInputEditText carBrandEt, @NonNull TextInputLayout carBrandIl,
      @NonNull TextInputEditText carColorEt, @NonNull TextInputLayout carColorIl,
      @NonNull TextInputEditText carNumEt, @NonNull TextInputLayout carNumIl,
      @NonNull RecyclerView catsRv, @NonNull LinearLayout llProgress, @NonNull ImageView logo,
      @NonNull TextInputEditText manufacturerYearEt, @NonNull TextInputLayout manufacturerYearIl,
      @NonNull MaterialButton nextBtn, @NonNull ImageView pinImg, @NonNull ScrollView scrollView,
      @NonNull MaterialButton startRideBtn, @NonNull LinearLayout welcomeLl,
      @NonNull TextView welcomeTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.carBrandEt = carBrandEt;
    this.carBrandIl = carBrandIl;
    this.carColorEt = carColorEt;
    this.carColorIl = carColorIl;
    this.carNumEt = carNumEt;
    this.carNumIl = carNumIl;
    this.catsRv = catsRv;
    this.llProgress = llProgress;
    this.logo = logo;
    this.manufacturerYearEt = manufacturerYearEt;
    this.manufacturerYearIl = manufacturerYearIl;
    this.nextBtn = nextBtn;
    this.pinImg = pinImg;
    this.scrollView = scrollView;
    this.startRideBtn = startRideBtn;
    this.welcomeLl = welcomeLl;
    this.welcomeTv = welcomeTv;
  }

  /**
   * Gives back the root view that bind was called with.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached. Layout params declared on the root
   * element are not applied until the caller adds it to a container.
   */
  @NonNull
  public static FragmentRegister2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used by the inflater only to create matching layout params, since attachToRoot
   * is always false. Attaching happens separately through addView, and only when attachToParent is
   * true. bind then runs on the inflated root either way.
   */
  @NonNull
  public static FragmentRegister2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_register2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires every ID below to exist somewhere under rootView. rootView itself must be a
   * ConstraintLayout, because the final return casts it.
   */
  @NonNull
  public static FragmentRegister2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID so it can be reported below.
    int id;
    // The order of lookups decides which ID is reported when several are missing. For example, if
    // car_num_et and next_btn were both absent, the failure names car_num_et, since it is checked
    // earlier.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.car_brand_et;
      TextInputEditText carBrandEt = ViewBindings.findChildViewById(rootView, id);
      if (carBrandEt == null) {
        break missingId;
      }

      id = R.id.car_brand_il;
      TextInputLayout carBrandIl = ViewBindings.findChildViewById(rootView, id);
      if (carBrandIl == null) {
        break missingId;
      }

      id = R.id.car_color_et;
      TextInputEditText carColorEt = ViewBindings.findChildViewById(rootView, id);
      if (carColorEt == null) {
        break missingId;
      }

      id = R.id.car_color_il;
      TextInputLayout carColorIl = ViewBindings.findChildViewById(rootView, id);
      if (carColorIl == null) {
        break missingId;
      }

      id = R.id.car_num_et;
      TextInputEditText carNumEt = ViewBindings.findChildViewById(rootView, id);
      if (carNumEt == null) {
        break missingId;
      }

      id = R.id.car_num_il;
      TextInputLayout carNumIl = ViewBindings.findChildViewById(rootView, id);
      if (carNumIl == null) {
        break missingId;
      }

      id = R.id.cats_rv;
      // As with every lookup here, the result is cast to the declared type, so a view with this ID
      // that is not a RecyclerView throws ClassCastException instead of the missing-view error.
      RecyclerView catsRv = ViewBindings.findChildViewById(rootView, id);
      if (catsRv == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.manufacturer_year_et;
      TextInputEditText manufacturerYearEt = ViewBindings.findChildViewById(rootView, id);
      if (manufacturerYearEt == null) {
        break missingId;
      }

      id = R.id.manufacturer_year_il;
      TextInputLayout manufacturerYearIl = ViewBindings.findChildViewById(rootView, id);
      if (manufacturerYearIl == null) {
        break missingId;
      }

      id = R.id.next_btn;
      MaterialButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.pin_img;
      ImageView pinImg = ViewBindings.findChildViewById(rootView, id);
      if (pinImg == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.start_ride_btn;
      MaterialButton startRideBtn = ViewBindings.findChildViewById(rootView, id);
      if (startRideBtn == null) {
        break missingId;
      }

      id = R.id.welcome_ll;
      LinearLayout welcomeLl = ViewBindings.findChildViewById(rootView, id);
      if (welcomeLl == null) {
        break missingId;
      }

      id = R.id.welcome_tv;
      TextView welcomeTv = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTv == null) {
        break missingId;
      }

      // Only reached after all eighteen checks pass. The argument order must mirror the
      // constructor's parameter list.
      return new FragmentRegister2Binding((ConstraintLayout) rootView, backImg, carBrandEt,
          carBrandIl, carColorEt, carColorIl, carNumEt, carNumIl, catsRv, llProgress, logo,
          manufacturerYearEt, manufacturerYearIl, nextBtn, pinImg, scrollView, startRideBtn,
          welcomeLl, welcomeTv);
    }
    // id still holds the value assigned just before the failing lookup. Converting it to its full
    // resource name makes the message readable. The conversion throws Resources.NotFoundException
    // if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaced as a NullPointerException, so a caller gets either a complete binding or an
    // exception, never a partial result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
