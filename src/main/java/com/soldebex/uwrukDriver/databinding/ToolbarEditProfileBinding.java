/*
 * Holds typed references to the five required children of R.layout.toolbar_edit_profile, rooted in
 * a ConstraintLayout. Both inflate paths end in bind. bind looks up each child by ID in turn and
 * either constructs the binding or throws with the name of the first missing ID. Fields are final
 * and set once.
 */
package com.soldebex.uwrukDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.soldebex.uwrukDriver.R;

/**
 * Reachable only through bind because the constructor is private, so every field is guaranteed
 * non-null.
 */
public final class ToolbarEditProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView backCard;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView cameraImg;

  @NonNull
  public final ImageView userImg;

  @NonNull
  public final MaterialCardView userImgCard;

  /**
   * Parameter order must match the positional call in bind; four of the five children share the
   * MaterialCardView or ImageView types, so a swap would compile unnoticed.
   */
  private ToolbarEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView backCard, @NonNull ImageView backImg, @NonNull ImageView cameraImg,
      @NonNull ImageView userImg, @NonNull MaterialCardView userImgCard) {
    this.rootView = rootView;
    this.backCard = backCard;
    this.backImg = backImg;
    this.cameraImg = cameraImg;
    this.userImg = userImg;
    this.userImgCard = userImgCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent adds the root to parent after inflation and needs a non-null parent;
   * with false, parent only shapes the root's layout params.
   */
  @NonNull
  public static ToolbarEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing back_card, back_img, camera_img, user_img and
   * user_img_card, or the cast or the missing-view check fails.
   */
  @NonNull
  public static ToolbarEditProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its ID kept in id for the error message.
    int id;
    // If camera_img and user_img were both absent, the break happens at camera_img and that is the
    // only name reported.
    missingId: {
      id = R.id.back_card;
      MaterialCardView backCard = ViewBindings.findChildViewById(rootView, id);
      if (backCard == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.camera_img;
      ImageView cameraImg = ViewBindings.findChildViewById(rootView, id);
      if (cameraImg == null) {
        break missingId;
      }

      id = R.id.user_img;
      ImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_img_card;
      MaterialCardView userImgCard = ViewBindings.findChildViewById(rootView, id);
      if (userImgCard == null) {
        break missingId;
      }

      return new ToolbarEditProfileBinding((ConstraintLayout) rootView, backCard, backImg,
          cameraImg, userImg, userImgCard);
    }
    // Converts the numeric ID of the first absent child into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
