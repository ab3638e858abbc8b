/*
 * Holds typed references to the views of the inflated fragment_register1 layout: its
 * ConstraintLayout root plus twenty-two child views. A caller gets an instance either from
 * inflate, which inflates the layout and hands the result to bind, or by calling bind on a view it
 * already has. Only bind calls the private constructor. bind looks up every child by ID in a fixed
 * order and either returns a fully filled instance or throws, so no field of a returned binding is
 * ever null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.soldebex.uwrukDriver.R;

public final class FragmentRegister1Binding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. bind fills it by casting the view it was given
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreementMsgTv;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextInputEditText cPasswordEt;

  @NonNull
  public final TextInputLayout cPasswordIl;

  /**
   * Declared with the third-party CountryCodePicker type, so the view with ID ccp must be that
   * class or a subclass of it for bind to succeed.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final TextInputEditText emailEt;

  @NonNull
  public final TextInputLayout emailIl;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final MaterialButton nextBtn;

  @NonNull
  public final TextInputEditText passwordEt;

  @NonNull
  public final TextInputLayout passwordIl;

  @NonNull
  public final TextInputEditText phoneEt;

  @NonNull
  public final TextInputLayout phoneIl;

  @NonNull
  public final ImageView pinImg;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialButton startRideBtn;

  @NonNull
  public final TextView termsConditionsTv;

  @NonNull
  public final TextInputEditText usernameEt;

  @NonNull
  public final TextInputLayout usernameIl;

  @NonNull
  public final LinearLayout welcomeLl;

  @NonNull
  public final TextView welcomeTv;

  /**
   * Only bind calls this, and only after every lookup has succeeded. Each reference is stored as
   * given, so the parameter order must match the argument order in the new-expression at the end
   * of bind.
   */
  private FragmentRegister1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreementMsgTv, @NonNull ImageView backImg,
      @NonNull TextInputEditText cPasswordEt, @NonNull TextInputLayout cPasswordIl,
      @NonNull CountryCodePicker ccp, @NonNull TextInputEditText emailEt,
      @NonNull TextInputLayout emailIl, @NonNull LinearLayout llProgress, @NonNull ImageView logo,
      @NonNull MaterialButton nextBtn, @NonNull TextInputEditText passwordEt,
      @NonNull TextInputLayout passwordIl, @NonNull TextInputEditText phoneEt,
      @NonNull TextInputLayout phoneIl, @NonNull ImageView pinImg, @NonNull ScrollView scrollView,
      @NonNull MaterialButton startRideBtn, @NonNull TextView termsConditionsTv,
      @NonNull TextInputEditText usernameEt, @NonNull TextInputLayout usernameIl,
      @NonNull LinearLayout welcomeLl, @NonNull TextView welcomeTv) {
    this.rootView = rootView;
    this.agreementMsgTv = agreementMsgTv;
    this.backImg = backImg;
    this.cPasswordEt = cPasswordEt;
    this.cPasswordIl = cPasswordIl;
    this.ccp = ccp;
    this.emailEt = emailEt;
    this.emailIl = emailIl;
    this.llProgress = llProgress;
    this.logo = logo;
    this.nextBtn = nextBtn;
    this.passwordEt = passwordEt;
    this.passwordIl = passwordIl;
    this.phoneEt = phoneEt;
    this.phoneIl = phoneIl;
    this.pinImg = pinImg;
    this.scrollView = scrollView;
    this.startRideBtn = startRideBtn;
    this.termsConditionsTv = termsConditionsTv;
    this.usernameEt = usernameEt;
    this.usernameIl = usernameIl;
    this.welcomeLl = welcomeLl;
    this.welcomeTv = welcomeTv;
  }

  /**
   * Returns the exact view that was passed to bind, which for inflate is the freshly inflated
   * layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is inflated without parent-derived layout params and is
   * never attached. The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentRegister1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Gives parent to the inflater with attachToRoot false, so the root gets layout params built
   * from parent but is not added to it yet. Only when attachToParent is true is it added
   * afterwards with addView. In both cases bind then resolves the children from the returned root.
   * For example, inflate(inflater, container, false) yields a root with container-compatible
   * params and no parent.
   */
  @NonNull
  public static FragmentRegister1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_register1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy holds all these IDs. The root itself must also be a
   * ConstraintLayout, or the cast in the final return throws ClassCastException.
   */
  @NonNull
  public static FragmentRegister1Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID so it can be reported below.
    int id;
    // Lookups run in a fixed order and stop at the first missing view, so the error names only
    // that one. If both email_et and phone_et were absent, the message would cite email_et,
    // because it is checked first.
    missingId: {
      id = R.id.agreement_msg_tv;
      TextView agreementMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementMsgTv == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.cPassword_et;
      TextInputEditText cPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (cPasswordEt == null) {
        break missingId;
      }

      id = R.id.cPassword_il;
      TextInputLayout cPasswordIl = ViewBindings.findChildViewById(rootView, id);
      if (cPasswordIl == null) {
        break missingId;
      }

      id = R.id.ccp;
      // findChildViewById is generic, so each assignment casts to the declared type. A view that
      // has the right ID but a different class fails here with ClassCastException rather than with
      // the missing-view message.
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.email_et;
      TextInputEditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.email_il;
      TextInputLayout emailIl = ViewBindings.findChildViewById(rootView, id);
      if (emailIl == null) {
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

      id = R.id.next_btn;
      MaterialButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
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

      id = R.id.terms_conditions_tv;
      TextView termsConditionsTv = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsTv == null) {
        break missingId;
      }

      id = R.id.username_et;
      TextInputEditText usernameEt = ViewBindings.findChildViewById(rootView, id);
      if (usernameEt == null) {
        break missingId;
      }

      id = R.id.username_il;
      TextInputLayout usernameIl = ViewBindings.findChildViewById(rootView, id);
      if (usernameIl == null) {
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

      // Reached only when all twenty-two lookups returned non-null views. The arguments follow the
      // constructor's parameter order exactly.
      return new FragmentRegister1Binding((ConstraintLayout) rootView, agreementMsgTv, backImg,
          cPasswordEt, cPasswordIl, ccp, emailEt, emailIl, llProgress, logo, nextBtn, passwordEt,
          passwordIl, phoneEt, phoneIl, pinImg, scrollView, startRideBtn, termsConditionsTv,
          usernameEt, usernameIl, welcomeLl, welcomeTv);
    }
    // Turns the integer ID left in id by the break into its full resource name, so the message
    // identifies the view by name rather than by number. getResourceName throws
    // Resources.NotFoundException if that ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
