/*
 * Inflates or wraps the item_notification layout and holds its card, image and three text views
 * (date, description, title) together with the root. inflate hands the new root to bind. bind
 * resolves each child id under that root in turn and builds the binding only when every lookup
 * succeeds. A missing view ends the search at once and becomes a NullPointerException whose
 * message carries that id's resource name.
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

/**
 * Binding for R.layout.item_notification. It holds 5 views. All fields are non-null once an
 * instance exists.
 */
public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView desTv;

  @NonNull
  public final MaterialCardView notificationCard;

  @NonNull
  public final ImageView notificationImg;

  @NonNull
  public final TextView titleTv;

  private ItemNotificationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateTv,
      @NonNull TextView desTv, @NonNull MaterialCardView notificationCard,
      @NonNull ImageView notificationImg, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.desTv = desTv;
    this.notificationCard = notificationCard;
    this.notificationImg = notificationImg;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the result stands alone, and the caller must
    // attach it before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      // addView is used instead of inflating into the parent so that the root handed to bind is
      // the layout's own ConstraintLayout.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // Lookups run in alphabetical order of id name and stop at the first missing view.
    int id;
    // The labeled block stands in for nested ifs: any null lookup jumps past the constructor to
    // the error code below, carrying the failing id in id.
    missingId: {
      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.des_tv;
      TextView desTv = ViewBindings.findChildViewById(rootView, id);
      if (desTv == null) {
        break missingId;
      }

      id = R.id.notification_card;
      MaterialCardView notificationCard = ViewBindings.findChildViewById(rootView, id);
      if (notificationCard == null) {
        break missingId;
      }

      id = R.id.notification_img;
      ImageView notificationImg = ViewBindings.findChildViewById(rootView, id);
      if (notificationImg == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemNotificationBinding((ConstraintLayout) rootView, dateTv, desTv,
          notificationCard, notificationImg, titleTv);
    }
    // Example: if date_tv and des_tv resolve but notification_card does not, id equals
    // R.id.notification_card and the exception names it. The last two ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
