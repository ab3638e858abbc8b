/*
 * Gives typed access to the views of the layout_bill card: a trip number and date, cost,
 * destination fee, discount, tax and total rows with their labels, two line views, a logo, a call
 * image and a paid button. inflate creates the layout and then delegates to bind, which resolves
 * all twenty children by id in a fixed order and passes them to the private constructor. The
 * object holds only these view references, so handlers and values are set by whoever receives it.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.soldebex.uwrukDriver.R;

/**
 * An instance exists only after all twenty lookups in bind succeed, so no public field is ever
 * null.
 */
public final class LayoutBillBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView billLabelTv;

  @NonNull
  public final ImageView callImg;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView destinationsFeesLabelTv;

  @NonNull
  public final TextView destinationsFeesTv;

  /**
   * Holds the container around the discount label and value, apart from discountLabelTv and
   * discountTv themselves, so the whole discount row can be handled as one view.
   */
  @NonNull
  public final ConstraintLayout discountCl;

  @NonNull
  public final TextView discountLabelTv;

  @NonNull
  public final TextView discountTv;

  /**
   * Looked up as a plain View, so any widget type carrying the line1 or line2 id satisfies bind
   * without a cast failure.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final MaterialButton paidBtn;

  @NonNull
  public final TextView taxLabelTv;

  @NonNull
  public final TextView taxTv;

  @NonNull
  public final MaterialCardView technicalCard;

  @NonNull
  public final TextView totalLabelTv;

  @NonNull
  public final TextView totalTv;

  @NonNull
  public final TextView tripCostLabelTv;

  @NonNull
  public final TextView tripCostTv;

  @NonNull
  public final TextView tripNumTv;

  private LayoutBillBinding(@NonNull MaterialCardView rootView, @NonNull TextView billLabelTv,
      @NonNull ImageView callImg, @NonNull TextView dateTv,
      @NonNull TextView destinationsFeesLabelTv, @NonNull TextView destinationsFeesTv,
      @NonNull ConstraintLayout discountCl, @NonNull TextView discountLabelTv,
      @NonNull TextView discountTv, @NonNull View line1, @NonNull View line2,
      @NonNull ImageView logo, @NonNull MaterialButton paidBtn, @NonNull TextView taxLabelTv,
      @NonNull TextView taxTv, @NonNull MaterialCardView technicalCard,
      @NonNull TextView totalLabelTv, @NonNull TextView totalTv, @NonNull TextView tripCostLabelTv,
      @NonNull TextView tripCostTv, @NonNull TextView tripNumTv) {
    this.rootView = rootView;
    this.billLabelTv = billLabelTv;
    this.callImg = callImg;
    this.dateTv = dateTv;
    this.destinationsFeesLabelTv = destinationsFeesLabelTv;
    this.destinationsFeesTv = destinationsFeesTv;
    this.discountCl = discountCl;
    this.discountLabelTv = discountLabelTv;
    this.discountTv = discountTv;
    this.line1 = line1;
    this.line2 = line2;
    this.logo = logo;
    this.paidBtn = paidBtn;
    this.taxLabelTv = taxLabelTv;
    this.taxTv = taxTv;
    this.technicalCard = technicalCard;
    this.totalLabelTv = totalLabelTv;
    this.totalTv = totalTv;
    this.tripCostLabelTv = tripCostLabelTv;
    this.tripCostTv = tripCostTv;
    this.tripNumTv = tripNumTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attachment happens below through
    // addView, so attachToParent true with a null parent fails with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBillBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // Lookups run in the order written and stop at the first null. For example, if tax_tv is
    // missing, the thirteen lookups before it succeed, the fourteenth breaks out with id set to
    // R.id.tax_tv, and the exception names tax_tv. When several ids are missing, only the first in
    // this order is reported.
    missingId: {
      id = R.id.bill_label_tv;
      TextView billLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (billLabelTv == null) {
        break missingId;
      }

      id = R.id.call_img;
      ImageView callImg = ViewBindings.findChildViewById(rootView, id);
      if (callImg == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.destinations_fees_label_tv;
      TextView destinationsFeesLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (destinationsFeesLabelTv == null) {
        break missingId;
      }

      id = R.id.destinations_fees_tv;
      TextView destinationsFeesTv = ViewBindings.findChildViewById(rootView, id);
      if (destinationsFeesTv == null) {
        break missingId;
      }

      id = R.id.discount_cl;
      ConstraintLayout discountCl = ViewBindings.findChildViewById(rootView, id);
      if (discountCl == null) {
        break missingId;
      }

      id = R.id.discount_label_tv;
      TextView discountLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (discountLabelTv == null) {
        break missingId;
      }

      id = R.id.discount_tv;
      TextView discountTv = ViewBindings.findChildViewById(rootView, id);
      if (discountTv == null) {
        break missingId;
      }

      id = R.id.line1;
      // findChildViewById searches beneath rootView, so the line views must be descendants of the
      // card, not the card itself.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.paid_btn;
      // The declared type fixes the cast. If paid_btn is bound to a plain Button instead of a
      // MaterialButton, this assignment throws ClassCastException rather than the missing-view
      // exception.
      MaterialButton paidBtn = ViewBindings.findChildViewById(rootView, id);
      if (paidBtn == null) {
        break missingId;
      }

      id = R.id.tax_label_tv;
      TextView taxLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (taxLabelTv == null) {
        break missingId;
      }

      id = R.id.tax_tv;
      TextView taxTv = ViewBindings.findChildViewById(rootView, id);
      if (taxTv == null) {
        break missingId;
      }

      id = R.id.technical_card;
      MaterialCardView technicalCard = ViewBindings.findChildViewById(rootView, id);
      if (technicalCard == null) {
        break missingId;
      }

      id = R.id.total_label_tv;
      TextView totalLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (totalLabelTv == null) {
        break missingId;
      }

      id = R.id.total_tv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      id = R.id.trip_cost_label_tv;
      TextView tripCostLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (tripCostLabelTv == null) {
        break missingId;
      }

      id = R.id.trip_cost_tv;
      TextView tripCostTv = ViewBindings.findChildViewById(rootView, id);
      if (tripCostTv == null) {
        break missingId;
      }

      id = R.id.trip_num_tv;
      TextView tripNumTv = ViewBindings.findChildViewById(rootView, id);
      if (tripNumTv == null) {
        break missingId;
      }

      // rootView is cast last, only after every child resolved, so a wrong root type surfaces as a
      // ClassCastException even when all ids are present.
      return new LayoutBillBinding((MaterialCardView) rootView, billLabelTv, callImg, dateTv,
          destinationsFeesLabelTv, destinationsFeesTv, discountCl, discountLabelTv, discountTv,
          line1, line2, logo, paidBtn, taxLabelTv, taxTv, technicalCard, totalLabelTv, totalTv,
          tripCostLabelTv, tripCostTv, tripNumTv);
    }
    // Reached only through a break, so id always holds the identifier of the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
