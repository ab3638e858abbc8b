/*
 * Provides typed fields for nine required children of R.layout.toolbar_menu, rooted in a
 * ConstraintLayout, including a LinearProgressIndicator. Both inflate overloads inflate the layout
 * and pass the root to bind. bind finds each child by ID in a fixed order, builds the binding when
 * all are present, and otherwise throws a NullPointerException naming the first missing ID. Once
 * built, the binding holds only these final references.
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
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.soldebex.uwrukDriver.R;

/**
 * The private constructor leaves bind as the sole way in, so each field has passed a null check.
 */
public final class ToolbarMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView backCard;

  @NonNull
  public final ImageView backImg;

  /**
   * Declared as plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView myAccTv;

  @NonNull
  public final TextView myBalanceLabelTv;

  @NonNull
  public final TextView myBalanceTv;

  @NonNull
  public final TextView myRidesTv;

  /**
   * Typed as LinearProgressIndicator so callers can drive it without a cast.
   */
  @NonNull
  public final LinearProgressIndicator progress;

  /**
   * Arguments are matched by position from bind. Four parameters are TextViews, so reordering
   * myAccTv, myBalanceLabelTv, myBalanceTv or myRidesTv here or there would compile but bind the
   * wrong text.
   */
  private ToolbarMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView backCard, @NonNull ImageView backImg, @NonNull View line,
      @NonNull ImageView logo, @NonNull TextView myAccTv, @NonNull TextView myBalanceLabelTv,
      @NonNull TextView myBalanceTv, @NonNull TextView myRidesTv,
      @NonNull LinearProgressIndicator progress) {
    this.rootView = rootView;
    this.backCard = backCard;
    this.backImg = backImg;
    this.line = line;
    this.logo = logo;
    this.myAccTv = myAccTv;
    this.myBalanceLabelTv = myBalanceLabelTv;
    this.myBalanceTv = myBalanceTv;
    this.myRidesTv = myRidesTv;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so parent only sets layout params. The root is then attached
   * by hand if attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ToolbarMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding all nine IDs. A wrong root type fails at the cast,
   * and a missing ID fails at the throw below.
   */
  @NonNull
  public static ToolbarMenuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its ID kept in id for the error message.
    int id;
    // Order matters only for the message: with both logo and progress absent, the break fires at
    // logo and progress is never looked up.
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

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.my_acc_tv;
      TextView myAccTv = ViewBindings.findChildViewById(rootView, id);
      if (myAccTv == null) {
        break missingId;
      }

      id = R.id.my_balance_label_tv;
      TextView myBalanceLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (myBalanceLabelTv == null) {
        break missingId;
      }

      id = R.id.my_balance_tv;
      TextView myBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (myBalanceTv == null) {
        break missingId;
      }

      id = R.id.my_rides_tv;
      TextView myRidesTv = ViewBindings.findChildViewById(rootView, id);
      if (myRidesTv == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Reached only after nine successful lookups, so every argument is non-null.
      return new ToolbarMenuBinding((ConstraintLayout) rootView, backCard, backImg, line, logo,
          myAccTv, myBalanceLabelTv, myBalanceTv, myRidesTv, progress);
    }
    // Turns the stored ID into its package:type/entry resource name, for example one ending in
    // id/my_balance_tv, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
