/*
 * Inflates or wraps the item_message layout and exposes its two TextViews, msg1Tv and msg2Tv,
 * alongside the root ConstraintLayout. inflate always delegates to bind, so both paths share the
 * same lookup and the same failure when a view is missing.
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

import com.soldebex.uwrukDriver.R;

/**
 * Binding for R.layout.item_message. It holds 2 views. All fields are non-null once an instance
 * exists.
 */
public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView msg1Tv;

  @NonNull
  public final TextView msg2Tv;

  private ItemMessageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView msg1Tv,
      @NonNull TextView msg2Tv) {
    this.rootView = rootView;
    this.msg1Tv = msg1Tv;
    this.msg2Tv = msg2Tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied. Whichever container
    // later adds the view supplies its own default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      // The view is added after inflation so that bind receives the inflated root. Inflating with
      // attachToParent true would return the parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // Lookups run in alphabetical order of id name and stop at the first missing view.
    int id;
    // id always holds the lookup that just ran, so a break leaves it pointing at the missing view.
    // Example: if msg1_tv is found and msg2_tv is absent, the error names msg2_tv.
    missingId: {
      id = R.id.msg1_tv;
      TextView msg1Tv = ViewBindings.findChildViewById(rootView, id);
      if (msg1Tv == null) {
        break missingId;
      }

      id = R.id.msg2_tv;
      TextView msg2Tv = ViewBindings.findChildViewById(rootView, id);
      if (msg2Tv == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemMessageBinding((ConstraintLayout) rootView, msg1Tv, msg2Tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
