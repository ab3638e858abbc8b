/*
 * Binds the change-password screen: three password text fields, each paired with a text input
 * layout, plus a save button, a scroll view and an included toolbar. inflate builds the tree and
 * calls bind, which resolves the nine ids in name order and turns the toolbar include into a
 * ToolbarGeneralBinding. bind throws NullPointerException naming the first missing id. A returned
 * instance holds every view, so callers never null-check the fields.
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
import com.soldebex.uwrukDriver.R;

/**
 * Binding for R.layout.fragment_change_password. It holds 9 views, with toolbar as a
 * ToolbarGeneralBinding. All fields are non-null once an instance exists.
 */
public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText cNewPasswordEt;

  @NonNull
  public final TextInputLayout cNewPasswordIl;

  @NonNull
  public final TextInputEditText newPasswordEt;

  @NonNull
  public final TextInputLayout newPasswordIl;

  @NonNull
  public final TextInputEditText oldPasswordEt;

  @NonNull
  public final TextInputLayout oldPasswordIl;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ToolbarGeneralBinding toolbar;

  /**
   * Takes nine views plus the root; the argument order matches the lookup order in bind, which is
   * alphabetical by id.
   */
  private FragmentChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText cNewPasswordEt, @NonNull TextInputLayout cNewPasswordIl,
      @NonNull TextInputEditText newPasswordEt, @NonNull TextInputLayout newPasswordIl,
      @NonNull TextInputEditText oldPasswordEt, @NonNull TextInputLayout oldPasswordIl,
      @NonNull MaterialButton saveBtn, @NonNull ScrollView scrollView,
      @NonNull ToolbarGeneralBinding toolbar) {
    this.rootView = rootView;
    this.cNewPasswordEt = cNewPasswordEt;
    this.cNewPasswordIl = cNewPasswordIl;
    this.newPasswordEt = newPasswordEt;
    this.newPasswordIl = newPasswordIl;
    this.oldPasswordEt = oldPasswordEt;
    this.oldPasswordIl = oldPasswordIl;
    this.saveBtn = saveBtn;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent here, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    // Attaching after inflating keeps root as the layout's own root; inflating with attachToParent
    // true would return the parent, and bind would then receive the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Lookups run in alphabetical order of id name and stop at the first missing view.
    int id;
    // Every lookup below sets id before searching, so the break leaves id on the view that was not
    // found.
    missingId: {
      id = R.id.c_new_password_et;
      TextInputEditText cNewPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (cNewPasswordEt == null) {
        break missingId;
      }

      id = R.id.c_new_password_il;
      TextInputLayout cNewPasswordIl = ViewBindings.findChildViewById(rootView, id);
      if (cNewPasswordIl == null) {
        break missingId;
      }

      id = R.id.new_password_et;
      TextInputEditText newPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEt == null) {
        break missingId;
      }

      id = R.id.new_password_il;
      TextInputLayout newPasswordIl = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordIl == null) {
        break missingId;
      }

      // If old_password_et is missing, the four new-password views were already found but are
      // dropped, and the message names old_password_et.
      id = R.id.old_password_et;
      TextInputEditText oldPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordEt == null) {
        break missingId;
      }

      id = R.id.old_password_il;
      TextInputLayout oldPasswordIl = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordIl == null) {
        break missingId;
      }

      id = R.id.save_btn;
      MaterialButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // Matched by id alone; the assignment to ScrollView fails with ClassCastException if the
      // view under this id has another type.
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // toolbar comes last because its id sorts after every other id here.
      id = R.id.toolbar;
      // The include is found as a plain View first, then bound as its own layout.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after all eight plain views were found; any exception it throws passes through
      // unchanged.
      ToolbarGeneralBinding binding_toolbar = ToolbarGeneralBinding.bind(toolbar);

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentChangePasswordBinding((ConstraintLayout) rootView, cNewPasswordEt,
          cNewPasswordIl, newPasswordEt, newPasswordIl, oldPasswordEt, oldPasswordIl, saveBtn,
          scrollView, binding_toolbar);
    }
    // Gives, for example, com.soldebex.uwrukDriver:id/save_btn when save_btn was the first view
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
