/*
 * Inflates or wraps the item_image layout and holds typed references to its five child views plus
 * the root. Both inflate overloads end in bind. bind looks up every required id under the root,
 * then either builds the binding or throws, naming the first id it could not find. The constructor
 * is private, so inflate and bind are the only ways to get an instance, and an instance never
 * changes after it is built.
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
 * Binding for R.layout.item_image. It holds 5 views. All fields are non-null once an instance
 * exists.
 */
public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout imageCl;

  @NonNull
  public final ImageView img;

  @NonNull
  public final MaterialCardView imgCard;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView placeHolderImg;

  private ItemImageBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout imageCl,
      @NonNull ImageView img, @NonNull MaterialCardView imgCard, @NonNull TextView nameTv,
      @NonNull ImageView placeHolderImg) {
    this.rootView = rootView;
    this.imageCl = imageCl;
    this.img = img;
    this.imgCard = imgCard;
    this.nameTv = nameTv;
    this.placeHolderImg = placeHolderImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params. The
    // caller must add the returned root to a container before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      // The view is added by hand rather than inflated with attachToParent true, because that form
      // returns the parent, and bind must receive the item's own root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // Lookups run in alphabetical order of id name and stop at the first missing view.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed, so the
    // code after the block reports exactly that one. Reaching the return means all five views were
    // found.
    missingId: {
      id = R.id.image_cl;
      ConstraintLayout imageCl = ViewBindings.findChildViewById(rootView, id);
      if (imageCl == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_card;
      MaterialCardView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.place_holder_img;
      ImageView placeHolderImg = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderImg == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemImageBinding((ConstraintLayout) rootView, imageCl, img, imgCard, nameTv,
          placeHolderImg);
    }
    // Example: if image_cl is found but img is not, id is R.id.img here and the message ends with
    // the resource name of img. The ids after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
