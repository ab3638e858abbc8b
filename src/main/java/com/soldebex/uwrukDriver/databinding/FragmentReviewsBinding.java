/*
 * Holds typed references to the views of the inflated fragment_reviews layout: its
 * ConstraintLayout root, a RecyclerView, and a toolbar. The toolbar is exposed as its own nested
 * ToolbarGeneralBinding rather than as a plain view. As in the other bindings, inflate delegates
 * to bind, which either resolves both children or throws.
 */
package com.soldebex.uwrukDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldebex.uwrukDriver.R;

public final class FragmentReviewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView reviewsRv;

  /**
   * The views of the included toolbar layout are reached through this nested binding rather than
   * through fields of this class.
   */
  @NonNull
  public final ToolbarGeneralBinding toolbar;

  private FragmentReviewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView reviewsRv, @NonNull ToolbarGeneralBinding toolbar) {
    this.rootView = rootView;
    this.reviewsRv = reviewsRv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID so it can be reported below.
    int id;
    missingId: {
      id = R.id.reviews_rv;
      RecyclerView reviewsRv = ViewBindings.findChildViewById(rootView, id);
      if (reviewsRv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View first. The null check here covers only the toolbar root itself,
      // before its own binding is built from it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Whatever checks ToolbarGeneralBinding.bind performs on the toolbar's children happen at
      // this point, before this binding is constructed.
      ToolbarGeneralBinding binding_toolbar = ToolbarGeneralBinding.bind(toolbar);

      return new FragmentReviewsBinding((ConstraintLayout) rootView, reviewsRv, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
