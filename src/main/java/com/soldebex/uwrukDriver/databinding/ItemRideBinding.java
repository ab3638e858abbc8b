/*
 * Gives typed access to the views of the item_ride layout, a MaterialCardView root whose children
 * show a ride number, a status, start and end dates and times, and from and to points. Callers
 * either inflate the layout through one of the two inflate methods or pass an already inflated
 * view to bind. Both routes end in bind, which resolves every child by id before calling the
 * private constructor. The returned object only holds these references and keeps no other state.
 */
package com.soldebex.uwrukDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.soldebex.uwrukDriver.R;

/**
 * Instances are created only by bind, so every public field is non-null once an instance is
 * returned.
 */
public final class ItemRideBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the passed view to MaterialCardView, so a
   * root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout containerCl;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView endDateTv;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final TextView fromLabelTv;

  @NonNull
  public final MaterialCardView fromToCard;

  @NonNull
  public final LinearLayout fromToLl;

  @NonNull
  public final TextView fromTv;

  @NonNull
  public final TextView rideNumTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView toLabelTv;

  @NonNull
  public final TextView toTv;

  private ItemRideBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout containerCl, @NonNull TextView dateTv, @NonNull TextView endDateTv,
      @NonNull TextView endTimeTv, @NonNull TextView fromLabelTv,
      @NonNull MaterialCardView fromToCard, @NonNull LinearLayout fromToLl,
      @NonNull TextView fromTv, @NonNull TextView rideNumTv, @NonNull TextView statusTv,
      @NonNull TextView timeTv, @NonNull TextView toLabelTv, @NonNull TextView toTv) {
    this.rootView = rootView;
    this.containerCl = containerCl;
    this.dateTv = dateTv;
    this.endDateTv = endDateTv;
    this.endTimeTv = endTimeTv;
    this.fromLabelTv = fromLabelTv;
    this.fromToCard = fromToCard;
    this.fromToLl = fromToLl;
    this.fromTv = fromTv;
    this.rideNumTv = rideNumTv;
    this.statusTv = statusTv;
    this.timeTv = timeTv;
    this.toLabelTv = toLabelTv;
    this.toTv = toTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left false here and done by hand below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_ride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths lead into bind, so a layout lacking any required id fails right here
    // rather than on first use of a field.
    return bind(root);
  }

  @NonNull
  public static ItemRideBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // The labeled block is left by break at the first lookup that returns null, and only the
    // return at its end escapes it, so falling out of the block always means a view was missing.
    // For example, if end_date_tv is absent, container_cl and date_tv resolve, id still holds
    // R.id.end_date_tv at the break, and the message names that id.
    missingId: {
      id = R.id.container_cl;
      ConstraintLayout containerCl = ViewBindings.findChildViewById(rootView, id);
      if (containerCl == null) {
        break missingId;
      }

      id = R.id.date_tv;
      // The result is assigned to the declared type, so a view that has this id but is not a
      // TextView throws ClassCastException here instead of the missing-view exception.
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.end_date_tv;
      TextView endDateTv = ViewBindings.findChildViewById(rootView, id);
      if (endDateTv == null) {
        break missingId;
      }

      id = R.id.end_time_tv;
      TextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.from_label_tv;
      TextView fromLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (fromLabelTv == null) {
        break missingId;
      }

      id = R.id.from_to_card;
      MaterialCardView fromToCard = ViewBindings.findChildViewById(rootView, id);
      if (fromToCard == null) {
        break missingId;
      }

      id = R.id.from_to_ll;
      LinearLayout fromToLl = ViewBindings.findChildViewById(rootView, id);
      if (fromToLl == null) {
        break missingId;
      }

      id = R.id.from_tv;
      TextView fromTv = ViewBindings.findChildViewById(rootView, id);
      if (fromTv == null) {
        break missingId;
      }

      id = R.id.ride_num_tv;
      TextView rideNumTv = ViewBindings.findChildViewById(rootView, id);
      if (rideNumTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.to_label_tv;
      TextView toLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (toLabelTv == null) {
        break missingId;
      }

      id = R.id.to_tv;
      TextView toTv = ViewBindings.findChildViewById(rootView, id);
      if (toTv == null) {
        break missingId;
      }

      // The cast applies to rootView itself, which none of the lookups above check, since they
      // search for children under it.
      return new ItemRideBinding((MaterialCardView) rootView, containerCl, dateTv, endDateTv,
          endTimeTv, fromLabelTv, fromToCard, fromToLl, fromTv, rideNumTv, statusTv, timeTv,
          toLabelTv, toTv);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the message ends
    // in id/end_date_tv rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
