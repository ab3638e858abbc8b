/*
 * Inflates the fragment_ride_tracking layout and gathers twenty of its child views into an
 * immutable holder. These are cards with their icons or labels, a FragmentContainerView for the
 * map, and three included sub-layouts (bill, rate, ride details) wrapped in their own bindings.
 * inflate creates the tree and passes it to bind, which checks each id in a fixed order. bind
 * builds the instance through the private constructor only if all of them exist, and otherwise
 * reports the first missing id in a NullPointerException.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.soldebex.uwrukDriver.R;

public final class FragmentRideTrackingBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout's root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * billLayout, rateLayout and rideDetailsLayout are bindings of included layouts, so their inner
   * views are reached through those bindings rather than as fields here.
   */
  @NonNull
  public final LayoutBillBinding billLayout;

  @NonNull
  public final MaterialCardView closeCard;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final MaterialCardView distanceCard;

  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final MaterialCardView durationCard;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final MaterialCardView googleMapsCard;

  @NonNull
  public final ImageView googleMapsImg;

  @NonNull
  public final ImageView gpsImg;

  /**
   * Only the container view is held; whatever fragment lives in it is not looked up or touched by
   * this class.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final MaterialCardView mapCard;

  @NonNull
  public final MaterialCardView menuCard;

  @NonNull
  public final ImageView menuImg;

  @NonNull
  public final MaterialCardView priceCard;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final LayoutRateBinding rateLayout;

  @NonNull
  public final LayoutRideDetailsBinding rideDetailsLayout;

  @NonNull
  public final MaterialCardView wazeCard;

  @NonNull
  public final ImageView wazeImg;

  /**
   * Private, so bind is the sole way to build an instance, and every field is non-null from the
   * start.
   */
  private FragmentRideTrackingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBillBinding billLayout, @NonNull MaterialCardView closeCard,
      @NonNull ImageView closeImg, @NonNull MaterialCardView distanceCard,
      @NonNull TextView distanceTv, @NonNull MaterialCardView durationCard,
      @NonNull TextView durationTv, @NonNull MaterialCardView googleMapsCard,
      @NonNull ImageView googleMapsImg, @NonNull ImageView gpsImg,
      @NonNull FragmentContainerView map, @NonNull MaterialCardView mapCard,
      @NonNull MaterialCardView menuCard, @NonNull ImageView menuImg,
      @NonNull MaterialCardView priceCard, @NonNull TextView priceTv,
      @NonNull LayoutRateBinding rateLayout, @NonNull LayoutRideDetailsBinding rideDetailsLayout,
      @NonNull MaterialCardView wazeCard, @NonNull ImageView wazeImg) {
    this.rootView = rootView;
    this.billLayout = billLayout;
    this.closeCard = closeCard;
    this.closeImg = closeImg;
    this.distanceCard = distanceCard;
    this.distanceTv = distanceTv;
    this.durationCard = durationCard;
    this.durationTv = durationTv;
    this.googleMapsCard = googleMapsCard;
    this.googleMapsImg = googleMapsImg;
    this.gpsImg = gpsImg;
    this.map = map;
    this.mapCard = mapCard;
    this.menuCard = menuCard;
    this.menuImg = menuImg;
    this.priceCard = priceCard;
    this.priceTv = priceTv;
    this.rateLayout = rateLayout;
    this.rideDetailsLayout = rideDetailsLayout;
    this.wazeCard = wazeCard;
    this.wazeImg = wazeImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRideTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from; the
    // caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRideTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToParent decides whether addView runs,
    // and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_ride_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRideTrackingBinding bind(@NonNull View rootView) {
    int id;
    // After bill_layout, each lookup breaks out early instead of nesting, but the outcome matches:
    // control leaves the block with id set to the first view not found. If everything exists
    // except gps_img, the checks from close_card through google_maps_img pass and the exception
    // names gps_img.
    missingId: {
      id = R.id.bill_layout;
      View billLayout = ViewBindings.findChildViewById(rootView, id);
      if (billLayout != null) {
        // The bill include is wrapped as soon as it is found, so its binding is built even when a
        // later lookup then fails.
        LayoutBillBinding binding_billLayout = LayoutBillBinding.bind(billLayout);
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

        id = R.id.distance_card;
        MaterialCardView distanceCard = ViewBindings.findChildViewById(rootView, id);
        if (distanceCard == null) {
          break missingId;
        }

        id = R.id.distance_tv;
        TextView distanceTv = ViewBindings.findChildViewById(rootView, id);
        if (distanceTv == null) {
          break missingId;
        }

        id = R.id.duration_card;
        MaterialCardView durationCard = ViewBindings.findChildViewById(rootView, id);
        if (durationCard == null) {
          break missingId;
        }

        id = R.id.duration_tv;
        TextView durationTv = ViewBindings.findChildViewById(rootView, id);
        if (durationTv == null) {
          break missingId;
        }

        id = R.id.google_maps_card;
        MaterialCardView googleMapsCard = ViewBindings.findChildViewById(rootView, id);
        if (googleMapsCard == null) {
          break missingId;
        }

        id = R.id.google_maps_img;
        ImageView googleMapsImg = ViewBindings.findChildViewById(rootView, id);
        if (googleMapsImg == null) {
          break missingId;
        }

        id = R.id.gps_img;
        ImageView gpsImg = ViewBindings.findChildViewById(rootView, id);
        if (gpsImg == null) {
          break missingId;
        }

        id = R.id.map;
        FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
        if (map == null) {
          break missingId;
        }

        id = R.id.map_card;
        MaterialCardView mapCard = ViewBindings.findChildViewById(rootView, id);
        if (mapCard == null) {
          break missingId;
        }

        id = R.id.menu_card;
        MaterialCardView menuCard = ViewBindings.findChildViewById(rootView, id);
        if (menuCard == null) {
          break missingId;
        }

        id = R.id.menu_img;
        ImageView menuImg = ViewBindings.findChildViewById(rootView, id);
        if (menuImg == null) {
          break missingId;
        }

        id = R.id.price_card;
        MaterialCardView priceCard = ViewBindings.findChildViewById(rootView, id);
        if (priceCard == null) {
          break missingId;
        }

        id = R.id.price_tv;
        TextView priceTv = ViewBindings.findChildViewById(rootView, id);
        if (priceTv == null) {
          break missingId;
        }

        id = R.id.rate_layout;
        // rate_layout is null-checked as a plain View before LayoutRateBinding.bind wraps it;
        // ride_details_layout below follows the same order.
        View rateLayout = ViewBindings.findChildViewById(rootView, id);
        if (rateLayout == null) {
          break missingId;
        }
        LayoutRateBinding binding_rateLayout = LayoutRateBinding.bind(rateLayout);

        id = R.id.ride_details_layout;
        View rideDetailsLayout = ViewBindings.findChildViewById(rootView, id);
        if (rideDetailsLayout == null) {
          break missingId;
        }
        LayoutRideDetailsBinding binding_rideDetailsLayout = LayoutRideDetailsBinding.bind(rideDetailsLayout);

        id = R.id.waze_card;
        MaterialCardView wazeCard = ViewBindings.findChildViewById(rootView, id);
        if (wazeCard == null) {
          break missingId;
        }

        id = R.id.waze_img;
        ImageView wazeImg = ViewBindings.findChildViewById(rootView, id);
        if (wazeImg == null) {
          break missingId;
        }

        // Reached only when all twenty lookups pass. Many neighbouring arguments share a type,
        // such as closeCard and distanceCard or distanceTv and durationTv, so the order here must
        // follow the constructor's parameters: a swap would still compile and put views in the
        // wrong fields.
        return new FragmentRideTrackingBinding((ConstraintLayout) rootView, binding_billLayout,
            closeCard, closeImg, distanceCard, distanceTv, durationCard, durationTv,
            googleMapsCard, googleMapsImg, gpsImg, map, mapCard, menuCard, menuImg, priceCard,
            priceTv, binding_rateLayout, binding_rideDetailsLayout, wazeCard, wazeImg);
      }
    }
    // e.g. "com.soldebex.uwrukDriver:id/waze_img" when only waze_img is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
