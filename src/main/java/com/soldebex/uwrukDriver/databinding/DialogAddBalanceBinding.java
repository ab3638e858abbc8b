/*
 * Exposes the add-balance dialog's views: a code field, a title, an add button and a close control
 * made of a card and an image. inflate builds the view tree and passes its root to bind. bind
 * looks up the five ids in a fixed order, stops at the first absent one and throws, naming it.
 * Otherwise it returns an instance whose fields stay fixed for its lifetime.
 */
package com.soldebex.uwrukDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.soldebex.uwrukDriver.R;

/**
 * Binding for R.layout.dialog_add_balance. It holds 5 views. All fields are non-null once an
 * instance exists.
 */
public final class DialogAddBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addBalanceBtn;

  @NonNull
  public final MaterialCardView closeCard;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so no instance exists unless bind has found all five views.
   */
  private DialogAddBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addBalanceBtn, @NonNull MaterialCardView closeCard,
      @NonNull ImageView closeImg, @NonNull EditText codeEt, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.addBalanceBtn = addBalanceBtn;
    this.closeCard = closeCard;
    this.closeImg = closeImg;
    this.codeEt = codeEt;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes do not become layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.dialog_add_balance, parent, false);
    // Adding after inflate, instead of passing attachToParent through, keeps root pointing at the
    // layout's own root view, which bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddBalanceBinding bind(@NonNull View rootView) {
    // Lookups run in alphabetical order of id name and stop at the first missing view.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the view that failed. For
    // example, if close_img is missing, add_balance_btn and close_card were already found and the
    // message names close_img.
    missingId: {
      id = R.id.add_balance_btn;
      // Only views under rootView are searched, never rootView itself.
      MaterialButton addBalanceBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBalanceBtn == null) {
        break missingId;
      }

      id = R.id.close_card;
      MaterialCardView closeCard = ViewBindings.findChildViewById(rootView, id);
      if (closeCard == null) {
        break missingId;
      }

      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.code_et;
      EditText codeEt = ViewBindings.findChildViewById(rootView, id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new DialogAddBalanceBinding((ConstraintLayout) rootView, addBalanceBtn, closeCard,
          closeImg, codeEt, titleTv);
    }
    // getResourceName yields the package:id/name form, which the exception message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
