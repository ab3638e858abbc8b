/*
 * Inflates or wraps the item_review layout and holds its rating bar, driver image, and date, name
 * and review texts along with the root. inflate creates the view tree and always finishes in bind,
 * and bind is also the entry point for a view inflated elsewhere. Binding either returns a
 * complete set of non-null views or throws, naming the first view it could not find.
 */
package com.soldebex.uwrukDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldebex.uwrukDriver.R;

/**
 * Binding for R.layout.item_review. It holds 5 views. All fields are non-null once an instance
 * exists.
 */
public final class ItemReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView driverImg;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView reviewTv;

  private ItemReviewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateTv,
      @NonNull ImageView driverImg, @NonNull TextView nameTv, @NonNull RatingBar ratingBar,
      @NonNull TextView reviewTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.driverImg = driverImg;
    this.nameTv = nameTv;
    this.ratingBar = ratingBar;
    this.reviewTv = reviewTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach. The caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.item_review, parent, false);
    if (attachToParent) {
      // The root is added after inflation, not inside inflate, so that bind receives the item's
      // own root rather than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewBinding bind(@NonNull View rootView) {
    // Lookups run in alphabetical order of id name and stop at the first missing view.
    int id;
    // If control leaves this block, the last id assigned was not found. The block can only be left
    // by a break, because it ends in a return.
    missingId: {
      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.driver_img;
      ImageView driverImg = ViewBindings.findChildViewById(rootView, id);
      if (driverImg == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.review_tv;
      TextView reviewTv = ViewBindings.findChildViewById(rootView, id);
      if (reviewTv == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemReviewBinding((ConstraintLayout) rootView, dateTv, driverImg, nameTv,
          ratingBar, reviewTv);
    }
    // Example: if rating_bar is missing, then date_tv, driver_img and name_tv have already
    // matched, id is R.id.rating_bar, and the message carries its resource name. review_tv is not
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
