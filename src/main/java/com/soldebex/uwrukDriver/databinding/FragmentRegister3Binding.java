/*
 * Holds typed references to the views of the inflated fragment_register3 layout: its
 * ConstraintLayout root, ten children including a RecyclerView, and two MaterialButtons. Control
 * goes from inflate, which inflates the layout, into bind, which resolves each child by ID in
 * turn. bind alone reaches the private constructor, and only when every lookup succeeds, so all
 * fields of a returned binding are non-null.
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
import com.soldebex.uwrukDriver.R;

public final class FragmentRegister3Binding implements ViewBinding {
  /**
   * Private, exposed only through getRoot, and filled by casting bind's argument to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RecyclerView imagesRv;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView pinImg;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialButton startNowBtn;

  @NonNull
  public final MaterialButton startRideBtn;

  @NonNull
  public final LinearLayout welcomeLl;

  @NonNull
  public final TextView welcomeTv;

  /**
   * Invoked solely by bind after every view has been found. Each argument is stored unchanged in
   * the field of the same name.
   */
  private FragmentRegister3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull RecyclerView imagesRv, @NonNull LinearLayout llProgress, @NonNull ImageView logo,
      @NonNull ImageView pinImg, @NonNull ScrollView scrollView,
      @NonNull MaterialButton startNowBtn, @NonNull MaterialButton startRideBtn,
      @NonNull LinearLayout welcomeLl, @NonNull TextView welcomeTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.imagesRv = imagesRv;
    this.llProgress = llProgress;
    this.logo = logo;
    this.pinImg = pinImg;
    this.scrollView = scrollView;
    this.startNowBtn = startNowBtn;
    this.startRideBtn = startRideBtn;
    this.welcomeLl = welcomeLl;
    this.welcomeTv = welcomeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root stays detached and is laid out without parent-derived
   * params until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentRegister3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here, so the inflater only builds layout params from parent. The
   * addView call attaches the root when attachToParent is true, before bind resolves the children.
   */
  @NonNull
  public static FragmentRegister3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_register3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout and must contain all ten IDs below. Otherwise the method
   * throws, with ClassCastException for a wrong root type and NullPointerException for a missing
   * child.
   */
  @NonNull
  public static FragmentRegister3Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID so it can be reported below.
    int id;
    // Checks run in the order written and stop at the first gap. With both images_rv and
    // start_now_btn absent, the error reports images_rv.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.images_rv;
      RecyclerView imagesRv = ViewBindings.findChildViewById(rootView, id);
      if (imagesRv == null) {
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

      id = R.id.start_now_btn;
      MaterialButton startNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (startNowBtn == null) {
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

      // Reached only after all ten lookups returned views. The argument order matches the
      // constructor parameters.
      return new FragmentRegister3Binding((ConstraintLayout) rootView, backImg, imagesRv, llProgress,
          logo, pinImg, scrollView, startNowBtn, startRideBtn, welcomeLl, welcomeTv);
    }
    // Resolves the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
