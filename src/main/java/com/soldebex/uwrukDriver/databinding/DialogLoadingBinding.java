/*
 * Wraps the loading dialog layout, whose only required child is the Lottie animation view. inflate
 * builds the tree and calls bind, which finds loading_img under the root. bind either returns an
 * instance or throws NullPointerException with that id's name. The root must be a ConstraintLayout
 * for the cast to succeed.
 */
package com.soldebex.uwrukDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.soldebex.uwrukDriver.R;

/**
 * Binding for R.layout.dialog_loading: the Lottie loading animation (raw/loading) in loading_img.
 */
public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView loadingImg;

  /**
   * Private; bind is the only way to create an instance.
   */
  private DialogLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView loadingImg) {
    this.rootView = rootView;
    this.loadingImg = loadingImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    // Adding the root afterwards means the view passed to bind is always the inflated layout,
    // never the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // Lookups run in alphabetical order of id name and stop at the first missing view.
    int id;
    missingId: {
      // Set before the search so that the error path below can name this id if the view is
      // missing.
      id = R.id.loading_img;
      LottieAnimationView loadingImg = ViewBindings.findChildViewById(rootView, id);
      if (loadingImg == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new DialogLoadingBinding((ConstraintLayout) rootView, loadingImg);
    }
    // Builds a message such as Missing required view with ID:
    // com.soldebex.uwrukDriver:id/loading_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
