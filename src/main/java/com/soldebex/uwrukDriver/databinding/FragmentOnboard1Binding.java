/*
 * Holds typed references to the views of the fragment_onboard1 layout, so callers can use them
 * without looking each one up. Either inflate builds the layout and passes its root to bind, or a
 * caller passes an already inflated root straight to bind. bind looks up ten views by ID under
 * that root and stores them all in one instance whose fields never change afterward.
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

import com.google.android.material.card.MaterialCardView;
import com.soldebex.uwrukDriver.R;

/**
 * Every field is final and set once in the private constructor, so an instance can come only from
 * inflate or bind, which check each view first.
 */
public final class FragmentOnboard1Binding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so callers attach or remove the whole layout
   * through that method rather than through a field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView closeCard;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final ImageView illustrationImg;

  @NonNull
  public final TextView langTv;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView msg1Tv;

  @NonNull
  public final TextView msg2Tv;

  @NonNull
  public final MaterialCardView nextCard;

  @NonNull
  public final ImageView nextImg;

  @NonNull
  public final ImageView pinImg;

  /**
   * Private so that each instance comes from bind, which has already checked every argument for
   * null.
   */
  private FragmentOnboard1Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView closeCard, @NonNull ImageView closeImg,
      @NonNull ImageView illustrationImg, @NonNull TextView langTv, @NonNull ImageView logo,
      @NonNull TextView msg1Tv, @NonNull TextView msg2Tv, @NonNull MaterialCardView nextCard,
      @NonNull ImageView nextImg, @NonNull ImageView pinImg) {
    this.rootView = rootView;
    this.closeCard = closeCard;
    this.closeImg = closeImg;
    this.illustrationImg = illustrationImg;
    this.langTv = langTv;
    this.logo = logo;
    this.msg1Tv = msg1Tv;
    this.msg2Tv = msg2Tv;
    this.nextCard = nextCard;
    this.nextImg = nextImg;
    this.pinImg = pinImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboard1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout parameters from a container are applied, and because
    // attachToParent is false nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboard1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout parameters that suit it, but always with
    // attachToRoot false. With true, LayoutInflater would return the parent instead of the new
    // root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_onboard1, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because the new root is added to it
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboard1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the ID that failed. For
    // example, if msg1_tv is absent, the first five lookups succeed, id becomes R.id.msg1_tv, and
    // control jumps past the block.
    missingId: {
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

      id = R.id.illustration_img;
      ImageView illustrationImg = ViewBindings.findChildViewById(rootView, id);
      if (illustrationImg == null) {
        break missingId;
      }

      id = R.id.lang_tv;
      TextView langTv = ViewBindings.findChildViewById(rootView, id);
      if (langTv == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.msg1_tv;
      TextView msg1Tv = ViewBindings.findChildViewById(rootView, id);
      if (msg1Tv == null) {
        break missingId;
      }

      id = R.id.msg2_tv;
      TextView msg2Tv = ViewBindings.findChildViewById(rootView, id);
      if (msg2Tv == null) {
        break missingId;
      }

      id = R.id.next_card;
      MaterialCardView nextCard = ViewBindings.findChildViewById(rootView, id);
      if (nextCard == null) {
        break missingId;
      }

      id = R.id.next_img;
      ImageView nextImg = ViewBindings.findChildViewById(rootView, id);
      if (nextImg == null) {
        break missingId;
      }

      id = R.id.pin_img;
      ImageView pinImg = ViewBindings.findChildViewById(rootView, id);
      if (pinImg == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout. Any other root type throws
      // ClassCastException even when all ten views are present.
      return new FragmentOnboard1Binding((ConstraintLayout) rootView, closeCard, closeImg,
          illustrationImg, langTv, logo, msg1Tv, msg2Tv, nextCard, nextImg, pinImg);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
