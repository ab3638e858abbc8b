/*
 * Binds the cancelled ride details screen, which is built from two included layouts: a ride item
 * and a general toolbar. inflate creates the tree and hands its root to bind. bind finds each
 * include's root by id and builds the nested binding from it. It throws a NullPointerException
 * naming the first id not found. Because each nested bind runs as soon as its include is found, an
 * exception from ItemRideBinding.bind surfaces before toolbar is looked up.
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

import com.soldebex.uwrukDriver.R;

/**
 * Binding for R.layout.fragment_cancelled_ride_details. It holds 2 views, with rideItem as an
 * ItemRideBinding and toolbar as a ToolbarGeneralBinding. All fields are non-null once an instance
 * exists.
 */
public final class FragmentCancelledRideDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemRideBinding rideItem;

  @NonNull
  public final ToolbarGeneralBinding toolbar;

  /**
   * Receives the nested bindings, not raw views, so callers reach included views through the
   * fields of rideItem and toolbar.
   */
  private FragmentCancelledRideDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemRideBinding rideItem, @NonNull ToolbarGeneralBinding toolbar) {
    this.rootView = rootView;
    this.rideItem = rideItem;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancelledRideDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelledRideDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.fragment_cancelled_ride_details, parent, false);
    // Attaching after inflate keeps root as the inflated layout rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelledRideDetailsBinding bind(@NonNull View rootView) {
    // Lookups run in alphabetical order of id name and stop at the first missing view.
    int id;
    missingId: {
      id = R.id.ride_item;
      // The include is found as a plain View first, then bound as its own layout.
      View rideItem = ViewBindings.findChildViewById(rootView, id);
      if (rideItem == null) {
        break missingId;
      }
      // Any exception from ItemRideBinding.bind passes straight through this method.
      ItemRideBinding binding_rideItem = ItemRideBinding.bind(rideItem);

      id = R.id.toolbar;
      // The include is found as a plain View first, then bound as its own layout.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarGeneralBinding binding_toolbar = ToolbarGeneralBinding.bind(toolbar);

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentCancelledRideDetailsBinding((ConstraintLayout) rootView, binding_rideItem,
          binding_toolbar);
    }
    // id holds ride_item or toolbar, whichever lookup failed first. For example, a missing toolbar
    // puts its package:id/toolbar name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
