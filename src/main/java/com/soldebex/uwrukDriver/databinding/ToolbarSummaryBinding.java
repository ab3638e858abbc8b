/*
 * Gives typed access to the six views of the toolbar_summary layout. The inflate overloads create
 * the layout and hand its root to bind, which looks up each child by ID and fails with an
 * exception naming the first one it cannot find.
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

public final class ToolbarSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView backCard;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView profitImg;

  @NonNull
  public final TextView profitLabelTv;

  @NonNull
  public final TextView profitTv;

  /**
   * Reached only from bind, after every child has been found.
   */
  private ToolbarSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView backCard, @NonNull ImageView backImg, @NonNull View line,
      @NonNull ImageView profitImg, @NonNull TextView profitLabelTv, @NonNull TextView profitTv) {
    this.rootView = rootView;
    this.backCard = backCard;
    this.backImg = backImg;
    this.line = line;
    this.profitImg = profitImg;
    this.profitLabelTv = profitLabelTv;
    this.profitTv = profitTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind needs; the parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.toolbar_summary, parent, false);
    // parent must be non-null in this case, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSummaryBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the error path can name it.
    int id;
    // A break from any failed lookup jumps to the exception below.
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

      id = R.id.profit_img;
      ImageView profitImg = ViewBindings.findChildViewById(rootView, id);
      if (profitImg == null) {
        break missingId;
      }

      id = R.id.profit_label_tv;
      TextView profitLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (profitLabelTv == null) {
        break missingId;
      }

      id = R.id.profit_tv;
      TextView profitTv = ViewBindings.findChildViewById(rootView, id);
      if (profitTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ToolbarSummaryBinding((ConstraintLayout) rootView, backCard, backImg, line,
          profitImg, profitLabelTv, profitTv);
    }
    // The resource name, such as one ending in id/profit_tv, replaces the bare integer in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
