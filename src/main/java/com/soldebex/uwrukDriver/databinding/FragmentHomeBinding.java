/*
 * Collects typed references to the home screen's views: status, distance, duration and price cards
 * with their texts, menu and GPS controls, a FragmentContainerView for the map, and the ride
 * request area as a nested LayoutRideRequestBinding. inflate builds the layout and passes its top
 * view to bind. bind resolves all seventeen children in a fixed order and hands them to the
 * private constructor. If any is missing, it stops at the first one and throws a
 * NullPointerException naming that id. Callers then reach the views through the public fields and
 * the root through getRoot.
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

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView distanceCard;

  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final MaterialCardView durationCard;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final ImageView gpsImg;

  /**
   * Holds the container view that hosts a fragment. It is looked up like any other child and does
   * not create or reference that fragment itself.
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

  /**
   * The nested binding for the included ride request layout, not the raw included view.
   */
  @NonNull
  public final LayoutRideRequestBinding requestRideLayout;

  @NonNull
  public final ImageView status2Img;

  @NonNull
  public final MaterialCardView statusCard;

  @NonNull
  public final ConstraintLayout statusCl;

  @NonNull
  public final ImageView statusImg;

  @NonNull
  public final TextView statusTv;

  /**
   * Only bind calls this, once every lookup has returned a view, so all fields are non-null from
   * here on.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView distanceCard, @NonNull TextView distanceTv,
      @NonNull MaterialCardView durationCard, @NonNull TextView durationTv,
      @NonNull ImageView gpsImg, @NonNull FragmentContainerView map,
      @NonNull MaterialCardView mapCard, @NonNull MaterialCardView menuCard,
      @NonNull ImageView menuImg, @NonNull MaterialCardView priceCard, @NonNull TextView priceTv,
      @NonNull LayoutRideRequestBinding requestRideLayout, @NonNull ImageView status2Img,
      @NonNull MaterialCardView statusCard, @NonNull ConstraintLayout statusCl,
      @NonNull ImageView statusImg, @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.distanceCard = distanceCard;
    this.distanceTv = distanceTv;
    this.durationCard = durationCard;
    this.durationTv = durationTv;
    this.gpsImg = gpsImg;
    this.map = map;
    this.mapCard = mapCard;
    this.menuCard = menuCard;
    this.menuImg = menuImg;
    this.priceCard = priceCard;
    this.priceTv = priceTv;
    this.requestRideLayout = requestRideLayout;
    this.status2Img = status2Img;
    this.statusCard = statusCard;
    this.statusCl = statusCl;
    this.statusImg = statusImg;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so that bind receives the home layout's own top view. The
    // parent, if present, still shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the error code below with id still set to the one that failed.
    // If distance_card through price_tv are found but request_ride_layout is not, the message
    // names request_ride_layout.
    missingId: {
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

      id = R.id.request_ride_layout;
      // The included ride request layout is found as a plain View first, so if it is absent, the
      // failure is reported by id like the other children.
      View requestRideLayout = ViewBindings.findChildViewById(rootView, id);
      if (requestRideLayout == null) {
        break missingId;
      }
      // Delegates the lookups inside the included layout to LayoutRideRequestBinding.bind. This
      // happens before status2_img and the later children are checked.
      LayoutRideRequestBinding binding_requestRideLayout = LayoutRideRequestBinding.bind(requestRideLayout);

      id = R.id.status2_img;
      ImageView status2Img = ViewBindings.findChildViewById(rootView, id);
      if (status2Img == null) {
        break missingId;
      }

      id = R.id.status_card;
      MaterialCardView statusCard = ViewBindings.findChildViewById(rootView, id);
      if (statusCard == null) {
        break missingId;
      }

      id = R.id.status_cl;
      ConstraintLayout statusCl = ViewBindings.findChildViewById(rootView, id);
      if (statusCl == null) {
        break missingId;
      }

      id = R.id.status_img;
      ImageView statusImg = ViewBindings.findChildViewById(rootView, id);
      if (statusImg == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      // The cast requires the home layout's top view to be a ConstraintLayout. Any other type
      // throws ClassCastException.
      return new FragmentHomeBinding((ConstraintLayout) rootView, distanceCard, distanceTv,
          durationCard, durationTv, gpsImg, map, mapCard, menuCard, menuImg, priceCard, priceTv,
          binding_requestRideLayout, status2Img, statusCard, statusCl, statusImg, statusTv);
    }
    // Reached only through a break. The numeric id becomes a name like package:id/status_tv so the
    // message shows which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
