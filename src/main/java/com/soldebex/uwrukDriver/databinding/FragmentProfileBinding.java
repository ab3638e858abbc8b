/*
 * Binds the fragment_profile layout, which holds the user's name, email and phone fields, car
 * details, an image list, two buttons and two included layouts. inflate creates the layout and
 * passes its root to bind. bind resolves sixteen IDs under the root in alphabetical order and
 * throws a NullPointerException naming the first one it cannot find. The two included layouts are
 * stored as their own bindings, ItemCatBinding and ToolbarProfileBinding, so callers reach their
 * inner views through those fields.
 */
package com.soldebex.uwrukDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.hbb20.CountryCodePicker;
import com.soldebex.uwrukDriver.R;

/**
 * Final fields fixed in the private constructor mean every view reference checked in bind stays
 * the same for the life of the instance.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot as the view the fragment shows.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText carBrandEt;

  @NonNull
  public final EditText carColorEt;

  @NonNull
  public final TextView carDocumentsLabel;

  @NonNull
  public final TextView carInfoLabel;

  @NonNull
  public final EditText carNumEt;

  /**
   * A nested binding for the included layout found under R.id.cat_item, not the raw view.
   */
  @NonNull
  public final ItemCatBinding catItem;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final MaterialButton changePasswordBtn;

  @NonNull
  public final MaterialButton deleteAccBtn;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final RecyclerView imagesRv;

  @NonNull
  public final EditText manufacturerYearEt;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Uses ToolbarProfileBinding, unlike the OTP and phone screens, which use ToolbarGeneralBinding.
   * The included toolbar layouts therefore differ between these screens.
   */
  @NonNull
  public final ToolbarProfileBinding toolbar;

  @NonNull
  public final EditText usernameEt;

  /**
   * Private, so instances come only from bind, after each of the sixteen views has been found.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView, @NonNull EditText carBrandEt,
      @NonNull EditText carColorEt, @NonNull TextView carDocumentsLabel,
      @NonNull TextView carInfoLabel, @NonNull EditText carNumEt, @NonNull ItemCatBinding catItem,
      @NonNull CountryCodePicker ccp, @NonNull MaterialButton changePasswordBtn,
      @NonNull MaterialButton deleteAccBtn, @NonNull EditText emailEt,
      @NonNull RecyclerView imagesRv, @NonNull EditText manufacturerYearEt,
      @NonNull EditText phoneEt, @NonNull ScrollView scrollView,
      @NonNull ToolbarProfileBinding toolbar, @NonNull EditText usernameEt) {
    this.rootView = rootView;
    this.carBrandEt = carBrandEt;
    this.carColorEt = carColorEt;
    this.carDocumentsLabel = carDocumentsLabel;
    this.carInfoLabel = carInfoLabel;
    this.carNumEt = carNumEt;
    this.catItem = catItem;
    this.ccp = ccp;
    this.changePasswordBtn = changePasswordBtn;
    this.deleteAccBtn = deleteAccBtn;
    this.emailEt = emailEt;
    this.imagesRv = imagesRv;
    this.manufacturerYearEt = manufacturerYearEt;
    this.phoneEt = phoneEt;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.usernameEt = usernameEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout parameters, but attachToRoot stays false so it returns
    // this layout's root.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent has to be non-null, because the root is added to it here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Sixteen lookups run in the order below, each setting id first. If email_et and username_et
    // were both missing, the first nine succeed, id becomes R.id.email_et, and email_et is the
    // name reported.
    missingId: {
      id = R.id.car_brand_et;
      EditText carBrandEt = ViewBindings.findChildViewById(rootView, id);
      if (carBrandEt == null) {
        break missingId;
      }

      id = R.id.car_color_et;
      EditText carColorEt = ViewBindings.findChildViewById(rootView, id);
      if (carColorEt == null) {
        break missingId;
      }

      id = R.id.car_documents_label;
      TextView carDocumentsLabel = ViewBindings.findChildViewById(rootView, id);
      if (carDocumentsLabel == null) {
        break missingId;
      }

      id = R.id.car_info_label;
      TextView carInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (carInfoLabel == null) {
        break missingId;
      }

      id = R.id.car_num_et;
      EditText carNumEt = ViewBindings.findChildViewById(rootView, id);
      if (carNumEt == null) {
        break missingId;
      }

      id = R.id.cat_item;
      View catItem = ViewBindings.findChildViewById(rootView, id);
      if (catItem == null) {
        break missingId;
      }
      // cat_item is wrapped before ccp is checked. If a later view is missing, this ItemCatBinding
      // is dropped when the exception is thrown.
      ItemCatBinding binding__catItem = ItemCatBinding.bind(catItem);

      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.change_password_btn;
      MaterialButton changePasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordBtn == null) {
        break missingId;
      }

      id = R.id.delete_acc_btn;
      MaterialButton deleteAccBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccBtn == null) {
        break missingId;
      }

      id = R.id.email_et;
      EditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.images_rv;
      RecyclerView imagesRv = ViewBindings.findChildViewById(rootView, id);
      if (imagesRv == null) {
        break missingId;
      }

      id = R.id.manufacturer_year_et;
      EditText manufacturerYearEt = ViewBindings.findChildViewById(rootView, id);
      if (manufacturerYearEt == null) {
        break missingId;
      }

      // The found view is cast to EditText on assignment, so a phone_et of an unrelated class
      // throws ClassCastException here rather than a NullPointerException.
      id = R.id.phone_et;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // As with cat_item, the included toolbar is wrapped right after its null check, before
      // username_et is looked up.
      ToolbarProfileBinding binding__toolbar = ToolbarProfileBinding.bind(toolbar);

      id = R.id.username_et;
      EditText usernameEt = ViewBindings.findChildViewById(rootView, id);
      if (usernameEt == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type throws ClassCastException once all
      // sixteen views are found.
      return new FragmentProfileBinding((ConstraintLayout) rootView, carBrandEt, carColorEt,
          carDocumentsLabel, carInfoLabel, carNumEt, binding__catItem, ccp, changePasswordBtn,
          deleteAccBtn, emailEt, imagesRv, manufacturerYearEt, phoneEt, scrollView, binding__toolbar,
          usernameEt);
    }
    // getResourceName maps the last assigned id to its resource name, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
