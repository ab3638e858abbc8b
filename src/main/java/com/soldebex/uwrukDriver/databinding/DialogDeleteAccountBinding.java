/*
 * Binds the delete-account confirmation dialog: a message text and yes and no buttons. inflate
 * creates the tree and delegates to bind, which finds are_going_tv, no_btn and yes_btn in that
 * order. If one is missing, bind throws NullPointerException with the first missing id's resource
 * name. The layout ids and field types match DialogLogoutBinding's, yet the two classes are
 * distinct and not interchangeable.
 */
package com.soldebex.uwrukDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.soldebex.uwrukDriver.R;

/**
 * Binding for R.layout.dialog_delete_account. It holds 3 views. All fields are non-null once an
 * instance exists.
 */
public final class DialogDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView areGoingTv;

  @NonNull
  public final MaterialButton noBtn;

  @NonNull
  public final MaterialButton yesBtn;

  /**
   * Reached only through bind, after all three lookups have succeeded.
   */
  private DialogDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView areGoingTv, @NonNull MaterialButton noBtn, @NonNull MaterialButton yesBtn) {
    this.rootView = rootView;
    this.areGoingTv = areGoingTv;
    this.noBtn = noBtn;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.dialog_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteAccountBinding bind(@NonNull View rootView) {
    // Lookups run in alphabetical order of id name and stop at the first missing view.
    int id;
    // A missing view breaks out of the block with id naming it. For example, a missing
    // are_going_tv means noBtn and yesBtn are never searched.
    missingId: {
      id = R.id.are_going_tv;
      TextView areGoingTv = ViewBindings.findChildViewById(rootView, id);
      if (areGoingTv == null) {
        break missingId;
      }

      id = R.id.no_btn;
      MaterialButton noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.yes_btn;
      MaterialButton yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new DialogDeleteAccountBinding((ConstraintLayout) rootView, areGoingTv, noBtn, yesBtn);
    }
    // Turns the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
