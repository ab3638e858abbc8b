/*
 * Binds fragment_my_rides. bind finds empty_cl, empty_img, rides_rv, the included toolbar (wrapped
 * as a ToolbarGeneralBinding) and txt_tv in that order. It throws on the first absent id, so any
 * instance holds all five. inflate is a thin wrapper that inflates the layout and then calls bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldebex.uwrukDriver.R;

/**
 * Binding for R.layout.fragment_my_rides. It holds 5 views, with toolbar as a
 * ToolbarGeneralBinding. All fields are non-null once an instance exists.
 */
public final class FragmentMyRidesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the root and distinct from it; getRoot and emptyCl are
   * different views.
   */
  @NonNull
  public final ConstraintLayout emptyCl;

  @NonNull
  public final ImageView emptyImg;

  /**
   * Only the RecyclerView itself is bound; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView ridesRv;

  /**
   * Built from the view with id toolbar through ToolbarGeneralBinding.bind, so its inner views are
   * available as that binding's fields.
   */
  @NonNull
  public final ToolbarGeneralBinding toolbar;

  @NonNull
  public final TextView txtTv;

  private FragmentMyRidesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyCl, @NonNull ImageView emptyImg, @NonNull RecyclerView ridesRv,
      @NonNull ToolbarGeneralBinding toolbar, @NonNull TextView txtTv) {
    this.rootView = rootView;
    this.emptyCl = emptyCl;
    this.emptyImg = emptyImg;
    this.ridesRv = ridesRv;
    this.toolbar = toolbar;
    this.txtTv = txtTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent and no attaching, so the returned root has no parent-supplied LayoutParams yet.
   */
  @NonNull
  public static FragmentMyRidesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so it returns the layout root that bind needs; attaching, when
   * asked for, follows separately.
   */
  @NonNull
  public static FragmentMyRidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.fragment_my_rides, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches beneath a view already inflated from fragment_my_rides and inflates nothing.
   */
  @NonNull
  public static FragmentMyRidesBinding bind(@NonNull View rootView) {
    // Lookups run in alphabetical order of id name and stop at the first missing view.
    int id;
    // Any break leaves this block without reaching the constructor and goes to the throw, with id
    // naming the view that was absent.
    missingId: {
      id = R.id.empty_cl;
      ConstraintLayout emptyCl = ViewBindings.findChildViewById(rootView, id);
      if (emptyCl == null) {
        break missingId;
      }

      id = R.id.empty_img;
      ImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyImg == null) {
        break missingId;
      }

      id = R.id.rides_rv;
      RecyclerView ridesRv = ViewBindings.findChildViewById(rootView, id);
      if (ridesRv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The include is found as a plain View first, then bound as its own layout.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Not caught here, so an exception from the nested bind escapes before txt_tv is looked up.
      ToolbarGeneralBinding binding_toolbar = ToolbarGeneralBinding.bind(toolbar);

      id = R.id.txt_tv;
      TextView txtTv = ViewBindings.findChildViewById(rootView, id);
      if (txtTv == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentMyRidesBinding((ConstraintLayout) rootView, emptyCl, emptyImg, ridesRv,
          binding_toolbar, txtTv);
    }
    // For example, if everything up to the toolbar is found but txt_tv is absent, id is
    // R.id.txt_tv and the name ends in id/txt_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
