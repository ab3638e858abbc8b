/*
 * Inflates the fragment_ride_details layout and collects five of its child views into one
 * immutable holder. The bill, customer-info, ride-item and toolbar includes are each wrapped in
 * their own binding, and the status card stays a MaterialCardView. Callers use inflate, which
 * hands the new tree to bind. bind looks the ids up in a fixed order and calls the private
 * constructor only when every one was found; otherwise it throws a NullPointerException naming the
 * first missing id.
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

import com.google.android.material.card.MaterialCardView;
import com.soldebex.uwrukDriver.R;

public final class FragmentRideDetailsBinding implements ViewBinding {
  /**
   * Outermost view of the layout and the value of getRoot; bind casts it to ConstraintLayout, so a
   * layout with any other root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutBillBinding billLayout;

  @NonNull
  public final LayoutCustomerInfoBinding customerInfo;

  @NonNull
  public final ItemRideBinding rideItem;

  @NonNull
  public final MaterialCardView statusCard;

  @NonNull
  public final ToolbarGeneralBinding toolbar;

  private FragmentRideDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBillBinding billLayout, @NonNull LayoutCustomerInfoBinding customerInfo,
      @NonNull ItemRideBinding rideItem, @NonNull MaterialCardView statusCard,
      @NonNull ToolbarGeneralBinding toolbar) {
    this.rootView = rootView;
    this.billLayout = billLayout;
    this.customerInfo = customerInfo;
    this.rideItem = rideItem;
    this.statusCard = statusCard;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRideDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRideDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent with attachToRoot false lets it apply parent's layout params
    // without adding the view, so the addView below adds it exactly once; attachToParent true with
    // a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_ride_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRideDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so falling out of this block leaves it naming the
    // first absent view; with bill_layout present but customer_info absent, for example, the
    // nested ifs end with id equal to R.id.customer_info. Each include is bound as soon as it is
    // found, before the next lookup runs.
    missingId: {
      id = R.id.bill_layout;
      View billLayout = ViewBindings.findChildViewById(rootView, id);
      if (billLayout != null) {
        LayoutBillBinding binding_billLayout = LayoutBillBinding.bind(billLayout);
        id = R.id.customer_info;
        View customerInfo = ViewBindings.findChildViewById(rootView, id);
        if (customerInfo != null) {
          LayoutCustomerInfoBinding binding_customerInfo = LayoutCustomerInfoBinding.bind(customerInfo);
          id = R.id.ride_item;
          View rideItem = ViewBindings.findChildViewById(rootView, id);
          if (rideItem != null) {
            ItemRideBinding binding_rideItem = ItemRideBinding.bind(rideItem);
            id = R.id.status_card;
            MaterialCardView statusCard = ViewBindings.findChildViewById(rootView, id);
            if (statusCard == null) {
              break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
              ToolbarGeneralBinding binding_toolbar = ToolbarGeneralBinding.bind(toolbar);
              // Reached only when all five lookups succeeded; the root must be a ConstraintLayout
              // for this cast.
              return new FragmentRideDetailsBinding((ConstraintLayout) rootView, binding_billLayout,
                  binding_customerInfo, binding_rideItem, statusCard, binding_toolbar);
            }
          }
        }
      }
    }
    // The name is in full form, e.g. "com.soldebex.uwrukDriver:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
