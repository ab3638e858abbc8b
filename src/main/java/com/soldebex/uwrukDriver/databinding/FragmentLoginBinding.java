/*
 * Maps the fragment_login layout onto typed fields. inflate builds the view tree and passes its
 * root to bind. bind looks up each required child by id and hands them all to the private
 * constructor in a single call. An instance exists only when every view was found; otherwise bind
 * throws and names the first id it could not find. All fields are final and point into the same
 * tree that getRoot returns.
 */
package com.soldebex.uwrukDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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

/**
 * Binding for R.layout.fragment_login. It holds 10 views. All fields are non-null once an instance
 * exists.
 */
public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Kept private so callers reach the outer view only through getRoot, which returns it typed as
   * ConstraintLayout rather than View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final MaterialButton firstTimeBtn;

  @NonNull
  public final TextView forgotPasswordTv;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final MaterialButton orderBtn;

  @NonNull
  public final TextInputEditText passwordEt;

  @NonNull
  public final TextInputLayout passwordIl;

  @NonNull
  public final TextInputEditText phoneEt;

  @NonNull
  public final TextInputLayout phoneIl;

  @NonNull
  public final TextView wantRideTv;

  /**
   * Private, so bind is the only way in; bind passes only views it has already null-checked, all
   * from one tree.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CountryCodePicker ccp,
      @NonNull MaterialButton firstTimeBtn, @NonNull TextView forgotPasswordTv,
      @NonNull ImageView logo, @NonNull MaterialButton orderBtn,
      @NonNull TextInputEditText passwordEt, @NonNull TextInputLayout passwordIl,
      @NonNull TextInputEditText phoneEt, @NonNull TextInputLayout phoneIl,
      @NonNull TextView wantRideTv) {
    this.rootView = rootView;
    this.ccp = ccp;
    this.firstTimeBtn = firstTimeBtn;
    this.forgotPasswordTv = forgotPasswordTv;
    this.logo = logo;
    this.orderBtn = orderBtn;
    this.passwordEt = passwordEt;
    this.passwordIl = passwordIl;
    this.phoneEt = phoneEt;
    this.phoneIl = phoneIl;
    this.wantRideTv = wantRideTv;
  }

  /**
   * Returns the ConstraintLayout that bind cast. Every public field is a view beneath it, so this
   * is the view to hand to the host, for example as the result of onCreateView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no LayoutParams from a parent and is not attached, so the
   * caller must add it somewhere before it is laid out.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false and the view is added by hand. Passing
   * true would make the inflater return the parent instead of the layout root, and bind needs the
   * layout root.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      // This runs before bind, so if bind then throws, the inflated view is already a child of
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does not inflate; it only searches beneath a view that was already inflated from
   * fragment_login, such as the view a fragment receives after inflation.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Lookups run in alphabetical order of id name and stop at the first missing view.
    int id;
    // The labeled block avoids ten nested ifs. Any break skips the constructor and falls through
    // to the throw after the block.
    missingId: {
      id = R.id.ccp;
      // If a view with this id exists but is not a CountryCodePicker, the generic result is cast
      // on assignment and a ClassCastException is thrown instead of the NullPointerException
      // below.
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.first_time_btn;
      MaterialButton firstTimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (firstTimeBtn == null) {
        break missingId;
      }

      id = R.id.forgot_password_tv;
      TextView forgotPasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordTv == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.order_btn;
      MaterialButton orderBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderBtn == null) {
        break missingId;
      }

      id = R.id.password_et;
      TextInputEditText passwordEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.password_il;
      TextInputLayout passwordIl = ViewBindings.findChildViewById(rootView, id);
      if (passwordIl == null) {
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

      id = R.id.want_ride_tv;
      TextView wantRideTv = ViewBindings.findChildViewById(rootView, id);
      if (wantRideTv == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentLoginBinding((ConstraintLayout) rootView, ccp, firstTimeBtn,
          forgotPasswordTv, logo, orderBtn, passwordEt, passwordIl, phoneEt, phoneIl, wantRideTv);
    }
    // getResourceName returns the package:id/name form. For example, if ccp through password_il
    // are all found but phone_et is not, the message ends with id/phone_et.
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break reaches this line, so the message names one id: the first absent in lookup
    // order, even when later ones are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
