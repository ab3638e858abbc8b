/*
 * Inflates the fragment_success layout and holds four of its views: the logo2 image, two text
 * views and a LottieAnimationView. inflate hands the tree to bind, which looks up each id in turn.
 * bind builds the holder through the private constructor only when all four exist, and otherwise
 * throws with the first missing id.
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

import com.airbnb.lottie.LottieAnimationView;
import com.soldebex.uwrukDriver.R;

public final class FragmentSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logo2;

  @NonNull
  public final TextView reviewingTv;

  /**
   * Declared as LottieAnimationView, so the view under waiting_img must be that type or a
   * subclass; another view type fails the cast when bind assigns the lookup result.
   */
  @NonNull
  public final LottieAnimationView waitingImg;

  @NonNull
  public final TextView waitingTv;

  private FragmentSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logo2,
      @NonNull TextView reviewingTv, @NonNull LottieAnimationView waitingImg,
      @NonNull TextView waitingTv) {
    this.rootView = rootView;
    this.logo2 = logo2;
    this.reviewingTv = reviewingTv;
    this.waitingImg = waitingImg;
    this.waitingTv = waitingTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params only; a true attachToParent then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.fragment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run logo2, reviewing_tv, waiting_img, waiting_tv, and the first null skips the rest,
    // so with both reviewing_tv and waiting_tv absent only reviewing_tv is reported.
    missingId: {
      id = R.id.logo2;
      ImageView logo2 = ViewBindings.findChildViewById(rootView, id);
      if (logo2 == null) {
        break missingId;
      }

      id = R.id.reviewing_tv;
      TextView reviewingTv = ViewBindings.findChildViewById(rootView, id);
      if (reviewingTv == null) {
        break missingId;
      }

      id = R.id.waiting_img;
      LottieAnimationView waitingImg = ViewBindings.findChildViewById(rootView, id);
      if (waitingImg == null) {
        break missingId;
      }

      id = R.id.waiting_tv;
      TextView waitingTv = ViewBindings.findChildViewById(rootView, id);
      if (waitingTv == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root must be a ConstraintLayout for the
      // cast.
      return new FragmentSuccessBinding((ConstraintLayout) rootView, logo2, reviewingTv, waitingImg,
          waitingTv);
    }
    // Reports the first id found missing, e.g. "com.soldebex.uwrukDriver:id/waiting_tv" when only
    // waiting_tv is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
