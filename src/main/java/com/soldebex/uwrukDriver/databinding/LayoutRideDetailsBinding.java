/*
 * Binds the views of R.layout.layout_ride_details to typed final fields so callers can reach each
 * child without their own lookups. Both inflate overloads end in bind. bind resolves twenty-two
 * child IDs in a fixed order and either builds the object or throws a NullPointerException naming
 * the first ID it could not find. The root must be a MaterialCardView, which getRoot returns. An
 * instance holds no other state and its fields never change after construction.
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
 * The constructor is private, so instances come only from bind, and every field has been checked
 * for null before the object exists.
 */
public final class LayoutRideDetailsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView callCard;

  @NonNull
  public final ImageView callImg;

  @NonNull
  public final MaterialCardView chatCard;

  @NonNull
  public final ImageView chatImg;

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
   * Typed as RecyclerView so callers can attach an adapter and layout manager directly; nothing in
   * this class configures it.
   */
  @NonNull
  public final RecyclerView destListRv;

  @NonNull
  public final MaterialCardView finishCard;

  @NonNull
  public final TextView finishTv;

  /**
   * line1 and line2 are plain View fields, so only View methods are reachable on them without a
   * cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final MaterialCardView metCard;

  @NonNull
  public final TextView metTv;

  @NonNull
  public final ImageView ratingImg;

  @NonNull
  public final TextView ratingTv;

  @NonNull
  public final TextView srcTv;

  @NonNull
  public final MaterialCardView startCard;

  @NonNull
  public final TextView startTv;

  /**
   * Stores each argument unchanged, in the positional order used by the call at the end of bind.
   * Several parameters share a type, so swapping two TextViews there, for example srcTv and
   * desTvTv, would still compile but wire the wrong view.
   */
  private LayoutRideDetailsBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView callCard, @NonNull ImageView callImg,
      @NonNull MaterialCardView chatCard, @NonNull ImageView chatImg,
      @NonNull MaterialCardView closeCard, @NonNull ImageView closeImg,
      @NonNull ImageView customerImg, @NonNull MaterialCardView customerImgCard,
      @NonNull TextView customerNameTv, @NonNull TextView desTvTv, @NonNull RecyclerView destListRv,
      @NonNull MaterialCardView finishCard, @NonNull TextView finishTv, @NonNull View line1,
      @NonNull View line2, @NonNull MaterialCardView metCard, @NonNull TextView metTv,
      @NonNull ImageView ratingImg, @NonNull TextView ratingTv, @NonNull TextView srcTv,
      @NonNull MaterialCardView startCard, @NonNull TextView startTv) {
    this.rootView = rootView;
    this.callCard = callCard;
    this.callImg = callImg;
    this.chatCard = chatCard;
    this.chatImg = chatImg;
    this.closeCard = closeCard;
    this.closeImg = closeImg;
    this.customerImg = customerImg;
    this.customerImgCard = customerImgCard;
    this.customerNameTv = customerNameTv;
    this.desTvTv = desTvTv;
    this.destListRv = destListRv;
    this.finishCard = finishCard;
    this.finishTv = finishTv;
    this.line1 = line1;
    this.line2 = line2;
    this.metCard = metCard;
    this.metTv = metTv;
    this.ratingImg = ratingImg;
    this.ratingTv = ratingTv;
    this.srcTv = srcTv;
    this.startCard = startCard;
    this.startTv = startTv;
  }

  /**
   * Overrides the interface's View return type with MaterialCardView, handing back the exact card
   * that bind received.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no parent, the root gets no container
   * layout params and stays detached until the caller adds it.
   */
  @NonNull
  public static LayoutRideDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root by hand when attachToParent is true. Passing
   * parent to the inflater still lets it build layout params that suit that container. A true
   * attachToParent therefore needs a non-null parent. A layout lacking any required ID throws from
   * here through bind.
   */
  @NonNull
  public static LayoutRideDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ride_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated hierarchy holding the required IDs. rootView must itself be a
   * MaterialCardView or the final cast throws ClassCastException.
   */
  @NonNull
  public static LayoutRideDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its ID kept in id for the error message.
    int id;
    // Lookups run in a fixed alphabetical order. If both chat_card and met_card were absent, id
    // would hold R.id.chat_card when the break fires, so only that one is reported.
    missingId: {
      id = R.id.call_card;
      MaterialCardView callCard = ViewBindings.findChildViewById(rootView, id);
      if (callCard == null) {
        break missingId;
      }

      id = R.id.call_img;
      ImageView callImg = ViewBindings.findChildViewById(rootView, id);
      if (callImg == null) {
        break missingId;
      }

      id = R.id.chat_card;
      MaterialCardView chatCard = ViewBindings.findChildViewById(rootView, id);
      if (chatCard == null) {
        break missingId;
      }

      id = R.id.chat_img;
      ImageView chatImg = ViewBindings.findChildViewById(rootView, id);
      if (chatImg == null) {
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

      id = R.id.finish_card;
      MaterialCardView finishCard = ViewBindings.findChildViewById(rootView, id);
      if (finishCard == null) {
        break missingId;
      }

      id = R.id.finish_tv;
      TextView finishTv = ViewBindings.findChildViewById(rootView, id);
      if (finishTv == null) {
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

      id = R.id.met_card;
      MaterialCardView metCard = ViewBindings.findChildViewById(rootView, id);
      if (metCard == null) {
        break missingId;
      }

      id = R.id.met_tv;
      TextView metTv = ViewBindings.findChildViewById(rootView, id);
      if (metTv == null) {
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

      id = R.id.start_card;
      MaterialCardView startCard = ViewBindings.findChildViewById(rootView, id);
      if (startCard == null) {
        break missingId;
      }

      id = R.id.start_tv;
      TextView startTv = ViewBindings.findChildViewById(rootView, id);
      if (startTv == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups returned non-null, so every constructor argument
      // meets its @NonNull mark.
      return new LayoutRideDetailsBinding((MaterialCardView) rootView, callCard, callImg, chatCard,
          chatImg, closeCard, closeImg, customerImg, customerImgCard, customerNameTv, desTvTv,
          destListRv, finishCard, finishTv, line1, line2, metCard, metTv, ratingImg, ratingTv,
          srcTv, startCard, startTv);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing
    // chat_card yields a message ending in id/chat_card rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though the cause is a layout without a
    // required view, so callers that catch it must expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
