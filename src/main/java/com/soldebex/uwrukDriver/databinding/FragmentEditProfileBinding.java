/*
 * Binds the edit profile layout's fields: a country code picker, three text inputs, a save button
 * and a scroll view, plus a toolbar that has its own binding class. inflate creates the layout and
 * forwards its top view to bind, which looks up each child in order. The toolbar's view is handed
 * on to ToolbarEditProfileBinding.bind, and that nested object is stored instead of the raw view.
 * Any missing id ends the lookups with a NullPointerException that names it.
 */
package com.soldebex.uwrukDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.hbb20.CountryCodePicker;
import com.soldebex.uwrukDriver.R;

public final class FragmentEditProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Holds the nested binding for the included toolbar, not the toolbar view itself.
   */
  @NonNull
  public final ToolbarEditProfileBinding toolbar;

  @NonNull
  public final EditText usernameEt;

  private FragmentEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountryCodePicker ccp, @NonNull EditText emailEt, @NonNull EditText phoneEt,
      @NonNull MaterialButton saveBtn, @NonNull ScrollView scrollView,
      @NonNull ToolbarEditProfileBinding toolbar, @NonNull EditText usernameEt) {
    this.rootView = rootView;
    this.ccp = ccp;
    this.emailEt = emailEt;
    this.phoneEt = phoneEt;
    this.saveBtn = saveBtn;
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
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so bind receives the layout's own top view. A given parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, and id keeps the value that failed. If ccp is
    // found but email_et is not, the message names email_et.
    missingId: {
      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.email_et;
      EditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.save_btn;
      MaterialButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The included toolbar is first found as a plain View, so a missing include is reported by
      // id like any other child before its own binding is built.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs before username_et is checked, so it is given the toolbar even if a
      // later lookup would fail.
      ToolbarEditProfileBinding binding_toolbar = ToolbarEditProfileBinding.bind(toolbar);

      id = R.id.username_et;
      EditText usernameEt = ViewBindings.findChildViewById(rootView, id);
      if (usernameEt == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout. Otherwise it throws
      // ClassCastException.
      return new FragmentEditProfileBinding((ConstraintLayout) rootView, ccp, emailEt, phoneEt,
          saveBtn, scrollView, binding_toolbar, usernameEt);
    }
    // Runs only after a break. getResourceName converts the failing id to its package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
