/*
 * Binds item_cat. bind finds six required children, among them two MaterialCardViews and a nested
 * ConstraintLayout, and passes them to the private constructor only after all six are found. The
 * first absent id ends the search with a NullPointerException that names it. inflate inflates the
 * layout and then calls bind.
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
 * Binding for R.layout.item_cat. It holds 6 views. All fields are non-null once an instance exists.
 */
public final class ItemCatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView catDescTv;

  @NonNull
  public final ImageView catImg;

  @NonNull
  public final TextView catNameTv;

  /**
   * A ConstraintLayout under the root and distinct from it; the root is reached only through
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout containerCl;

  /**
   * innerCard and outerCard share a type but are separate lookups, so each id must exist.
   */
  @NonNull
  public final MaterialCardView innerCard;

  @NonNull
  public final MaterialCardView outerCard;

  private ItemCatBinding(@NonNull ConstraintLayout rootView, @NonNull TextView catDescTv,
      @NonNull ImageView catImg, @NonNull TextView catNameTv, @NonNull ConstraintLayout containerCl,
      @NonNull MaterialCardView innerCard, @NonNull MaterialCardView outerCard) {
    this.rootView = rootView;
    this.catDescTv = catDescTv;
    this.catImg = catImg;
    this.catNameTv = catNameTv;
    this.containerCl = containerCl;
    this.innerCard = innerCard;
    this.outerCard = outerCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the item root has no LayoutParams from a parent until something
   * adds it.
   */
  @NonNull
  public static ItemCatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * For a RecyclerView item, pass the RecyclerView as parent with attachToParent false: the parent
   * then supplies layout params, and RecyclerView adds the view itself.
   */
  @NonNull
  public static ItemCatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.item_cat, parent, false);
    if (attachToParent) {
      // Runs before bind, so a bind failure leaves the view already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches beneath a view already inflated from item_cat and creates no views.
   */
  @NonNull
  public static ItemCatBinding bind(@NonNull View rootView) {
    // Lookups run in alphabetical order of id name and stop at the first missing view.
    int id;
    // Any break skips the constructor and reaches the throw with id naming the absent view.
    missingId: {
      id = R.id.cat_desc_tv;
      TextView catDescTv = ViewBindings.findChildViewById(rootView, id);
      if (catDescTv == null) {
        break missingId;
      }

      id = R.id.cat_img;
      ImageView catImg = ViewBindings.findChildViewById(rootView, id);
      if (catImg == null) {
        break missingId;
      }

      id = R.id.cat_name_tv;
      TextView catNameTv = ViewBindings.findChildViewById(rootView, id);
      if (catNameTv == null) {
        break missingId;
      }

      id = R.id.container_cl;
      ConstraintLayout containerCl = ViewBindings.findChildViewById(rootView, id);
      if (containerCl == null) {
        break missingId;
      }

      id = R.id.inner_card;
      MaterialCardView innerCard = ViewBindings.findChildViewById(rootView, id);
      if (innerCard == null) {
        break missingId;
      }

      id = R.id.outer_card;
      MaterialCardView outerCard = ViewBindings.findChildViewById(rootView, id);
      if (outerCard == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemCatBinding((ConstraintLayout) rootView, catDescTv, catImg, catNameTv,
          containerCl, innerCard, outerCard);
    }
    // For example, if inner_card is absent after the first four views were found, the name ends in
    // id/inner_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
