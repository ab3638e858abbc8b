/*
 * Gives typed access to the fourteen required child views of R.layout.layout_ride_request, whose
 * root is a MaterialCardView. Inflation goes through bind, which finds each child by ID in a fixed
 * order. bind builds the binding only when every child exists, and otherwise throws a
 * NullPointerException naming the first absent ID. The resulting object is immutable and exposes
 * its root through getRoot.
 */
package com.soldebex.uwrukDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.soldebex.uwrukDriver.R;

/**
 * Only bind can construct an instance, so no field is ever null.
 */
public final class LayoutRideRequestBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView acceptCard;

  @NonNull
  public final ImageView acceptImg;

  @NonNull
  public final MaterialCardView closeCard;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final ImageView customerImg;

  @NonNull
  public final MaterialCardView customerImgCard;

  @NonNull
  public final TextView customerNameTv;

  @NonNull
  public final TextView desTvTv;

  /**
   * A RecyclerView that this class hands over as found; setting its adapter and layout manager is
   * left to the caller.
   */
  @NonNull
  public final RecyclerView destListRv;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ImageView ratingImg;

  @NonNull
  public final TextView ratingTv;

  @NonNull
  public final TextView srcTv;

  /**
   * Arguments arrive positionally from bind; several share the TextView or ImageView type, so
   * their order here and in that call must stay aligned for each field to get its own view.
   */
  private LayoutRideRequestBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView acceptCard, @NonNull ImageView acceptImg,
      @NonNull MaterialCardView closeCard, @NonNull ImageView closeImg,
      @NonNull ImageView customerImg, @NonNull MaterialCardView customerImgCard,
      @NonNull TextView customerNameTv, @NonNull TextView desTvTv, @NonNull RecyclerView destListRv,
      @NonNull View line1, @NonNull View line2, @NonNull ImageView ratingImg,
      @NonNull TextView ratingTv, @NonNull TextView srcTv) {
    this.rootView = rootView;
    this.acceptCard = acceptCard;
    this.acceptImg = acceptImg;
    this.closeCard = closeCard;
    this.closeImg = closeImg;
    this.customerImg = customerImg;
    this.customerImgCard = customerImgCard;
    this.customerNameTv = customerNameTv;
    this.desTvTv = desTvTv;
    this.destListRv = destListRv;
    this.line1 = line1;
    this.line2 = line2;
    this.ratingImg = ratingImg;
    this.ratingTv = ratingTv;
    this.srcTv = srcTv;
  }

  /**
   * Returns the card root with its concrete type, sparing callers a cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent, so no container layout params, and the root
   * is returned detached.
   */
  @NonNull
  public static LayoutRideRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself; when attachToParent is true the root is added
   * through parent.addView, which requires parent to be non-null in that case.
   */
  @NonNull
  public static LayoutRideRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ride_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The passed view must be a MaterialCardView holding all fourteen IDs; otherwise the cast fails
   * or the NullPointerException below is thrown.
   */
  @NonNull
  public static LayoutRideRequestBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its ID kept in id for the error message.
    int id;
    // If accept_img and src_tv were both missing, the break happens at accept_img, and src_tv is
    // never checked.
    missingId: {
      id = R.id.accept_card;
      MaterialCardView acceptCard = ViewBindings.findChildViewById(rootView, id);
      if (acceptCard == null) {
        break missingId;
      }

      id = R.id.accept_img;
      ImageView acceptImg = ViewBindings.findChildViewById(rootView, id);
      if (acceptImg == null) {
        break missingId;
      }

      id = R.id.close_card;
      MaterialCardView closeCard = ViewBindings.findChildViewById(rootView, id);
      if (closeCard == null) {
        break missingId;
      }

      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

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

      id = R.id.des_tv_tv;
      TextView desTvTv = ViewBindings.findChildViewById(rootView, id);
      if (desTvTv == null) {
        break missingId;
      }

      id = R.id.dest_list_rv;
      RecyclerView destListRv = ViewBindings.findChildViewById(rootView, id);
      if (destListRv == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.rating_img;
      ImageView ratingImg = ViewBindings.findChildViewById(rootView, id);
      if (ratingImg == null) {
        break missingId;
      }

      id = R.id.rating_tv;
      TextView ratingTv = ViewBindings.findChildViewById(rootView, id);
      if (ratingTv == null) {
        break missingId;
      }

      id = R.id.src_tv;
      TextView srcTv = ViewBindings.findChildViewById(rootView, id);
      if (srcTv == null) {
        break missingId;
      }

      // Every local here has passed its null check, so the constructor receives fourteen non-null
      // children plus the cast root.
      return new LayoutRideRequestBinding((MaterialCardView) rootView, acceptCard, acceptImg,
          closeCard, closeImg, customerImg, customerImgCard, customerNameTv, desTvTv, destListRv,
          line1, line2, ratingImg, ratingTv, srcTv);
    }
    // The failing ID is turned into its resource name, such as one ending in id/accept_img, for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
