/*
 * Binds the fragment_phone layout: a country code picker, a text input layout with its edit text,
 * a next button, a scroll view and an included toolbar. inflate builds the layout and hands its
 * root to bind. bind looks up each view by ID, wraps the toolbar in its own binding, and fails on
 * the first view it cannot find.
 */
package com.soldebex.uwrukDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.soldebex.uwrukDriver.R;

public final class FragmentPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the country code picker found under R.id.ccp, checked first in bind.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final MaterialButton nextBtn;

  @NonNull
  public final TextInputEditText phoneEt;

  @NonNull
  public final TextInputLayout phoneIl;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Nested binding built from the included toolbar view, so its inner views are reached through
   * this field.
   */
  @NonNull
  public final ToolbarGeneralBinding toolbar;

  private FragmentPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull CountryCodePicker ccp,
      @NonNull MaterialButton nextBtn, @NonNull TextInputEditText phoneEt,
      @NonNull TextInputLayout phoneIl, @NonNull ScrollView scrollView,
      @NonNull ToolbarGeneralBinding toolbar) {
    this.rootView = rootView;
    this.ccp = ccp;
    this.nextBtn = nextBtn;
    this.phoneEt = phoneEt;
    this.phoneIl = phoneIl;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root for that container, while attachToRoot false
    // keeps the return value as the new root.
    View root = inflater.inflate(R.layout.fragment_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // If, say, phone_et is missing, id is R.id.phone_et when the break fires, and the message
    // names that ID.
    missingId: {
      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.next_btn;
      MaterialButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.phone_et;
      TextInputEditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.phone_il;
      TextInputLayout phoneIl = ViewBindings.findChildViewById(rootView, id);
      if (phoneIl == null) {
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
      // The nested bind runs only after the toolbar view is known to be non-null.
      ToolbarGeneralBinding binding__toolbar = ToolbarGeneralBinding.bind(toolbar);

      // Requires a ConstraintLayout root; another root type throws ClassCastException here.
      return new FragmentPhoneBinding((ConstraintLayout) rootView, ccp, nextBtn, phoneEt, phoneIl,
          scrollView, binding__toolbar);
    }
    // Converts the failing integer ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
