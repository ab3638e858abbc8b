/*
 * Gives typed access to the layout_customer_info card, which holds a customer image inside its own
 * card, a name and two rating texts. inflate produces the view hierarchy and hands it to bind,
 * which looks up the five children by id and builds the object through the private constructor.
 * Any missing child aborts binding with an exception naming it.
 */
package com.soldebex.uwrukDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.soldebex.uwrukDriver.R;

/**
 * Every public field is set once by the constructor and is non-null, because bind returns only
 * after all five lookups succeed.
 */
public final class LayoutCustomerInfoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView customerImg;

  @NonNull
  public final MaterialCardView customerImgCard;

  @NonNull
  public final TextView customerNameTv;

  @NonNull
  public final TextView ratedTv;

  @NonNull
  public final TextView ratingTv;

  private LayoutCustomerInfoBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView customerImg, @NonNull MaterialCardView customerImgCard,
      @NonNull TextView customerNameTv, @NonNull TextView ratedTv, @NonNull TextView ratingTv) {
    this.rootView = rootView;
    this.customerImg = customerImg;
    this.customerImgCard = customerImgCard;
    this.customerNameTv = customerNameTv;
    this.ratedTv = ratedTv;
    this.ratingTv = ratingTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only, and attachment is done by hand, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_customer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomerInfoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // If rated_tv is missing, customer_img, customer_img_card and customer_name_tv resolve, the
    // fourth lookup breaks out with id equal to R.id.rated_tv, and rating_tv is never searched.
    missingId: {
      id = R.id.customer_img;
      ImageView customerImg = ViewBindings.findChildViewById(rootView, id);
      if (customerImg == null) {
        break missingId;
      }

      id = R.id.customer_img_card;
      MaterialCardView customerImgCard = ViewBindings.findChildViewById(rootView, id);
      if (customerImgCard == null) {
        break missingId;
      }

      id = R.id.customer_name_tv;
      TextView customerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (customerNameTv == null) {
        break missingId;
      }

      id = R.id.rated_tv;
      TextView ratedTv = ViewBindings.findChildViewById(rootView, id);
      if (ratedTv == null) {
        break missingId;
      }

      id = R.id.rating_tv;
      TextView ratingTv = ViewBindings.findChildViewById(rootView, id);
      if (ratingTv == null) {
        break missingId;
      }

      return new LayoutCustomerInfoBinding((MaterialCardView) rootView, customerImg,
          customerImgCard, customerNameTv, ratedTv, ratingTv);
    }
    // The resource name gives the readable package:id/entry form of the failing id for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
