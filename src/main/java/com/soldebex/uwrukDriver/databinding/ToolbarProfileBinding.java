/*
 * Gives typed access to the views of the toolbar_profile layout so callers reach them without
 * repeated lookups. Both inflate overloads create the layout and pass its root to bind, which
 * finds each required child by ID and builds the binding. bind can also be called on a view
 * inflated elsewhere. All references are set once at construction, and a missing child makes bind
 * throw instead of returning a partial binding.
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

import com.google.android.material.card.MaterialCardView;
import com.soldebex.uwrukDriver.R;

public final class ToolbarProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView backCard;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final View line;

  @NonNull
  public final TextView profileSummaryLabelTv;

  @NonNull
  public final ImageView ratingImg;

  @NonNull
  public final TextView ratingTv;

  @NonNull
  public final ImageView userImg;

  @NonNull
  public final MaterialCardView userImgCard;

  @NonNull
  public final TextView usernameTv;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found in the layout.
   */
  private ToolbarProfileBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView backCard,
      @NonNull ImageView backImg, @NonNull TextView editTv, @NonNull View line,
      @NonNull TextView profileSummaryLabelTv, @NonNull ImageView ratingImg,
      @NonNull TextView ratingTv, @NonNull ImageView userImg, @NonNull MaterialCardView userImgCard,
      @NonNull TextView usernameTv) {
    this.rootView = rootView;
    this.backCard = backCard;
    this.backImg = backImg;
    this.editTv = editTv;
    this.line = line;
    this.profileSummaryLabelTv = profileSummaryLabelTv;
    this.ratingImg = ratingImg;
    this.ratingTv = ratingTv;
    this.userImg = userImg;
    this.userImgCard = userImgCard;
    this.usernameTv = usernameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching, so inflate returns the layout's own root
    // rather than the parent; the parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.toolbar_profile, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarProfileBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that after a failed lookup it still holds the ID of the view
    // that was not found.
    int id;
    // Any break skips the return and falls to the error path below; reaching the return means all
    // ten children were found.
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

      id = R.id.edit_tv;
      TextView editTv = ViewBindings.findChildViewById(rootView, id);
      if (editTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.profile_summary_label_tv;
      TextView profileSummaryLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (profileSummaryLabelTv == null) {
        break missingId;
      }

      id = R.id.rating_img;
      ImageView ratingImg = ViewBindings.findChildViewById(rootView, id);
      if (ratingImg == null) {
        break missingId;
      }

      id = R.id.rating_tv;
      TextView ratingTv = ViewBindings.findChildViewById(rootView, id);
      if (ratingTv == null) {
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

      id = R.id.username_tv;
      TextView usernameTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child ID is present.
      return new ToolbarProfileBinding((ConstraintLayout) rootView, backCard, backImg, editTv,
          line, profileSummaryLabelTv, ratingImg, ratingTv, userImg, userImgCard, usernameTv);
    }
    // Converts the numeric ID to its resource name, for example one ending in id/rating_tv, so the
    // message names the view; only the first missing ID in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
