/*
 * Gives typed access to the sixteen views of the contacts screen, held in public final fields that
 * are filled once. Both inflate overloads create the layout from R.layout.fragment_contacts and
 * hand its top view to bind, which can also be called directly on a view that already exists. bind
 * resolves the children one by one in the order they are listed. If any is absent, it stops and
 * raises a NullPointerException naming that id, so a binding object never exists with a null
 * field. getRoot exposes the top view, which must be a ConstraintLayout.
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

public final class FragmentContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView backCard;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final MaterialCardView callCard;

  @NonNull
  public final ImageView callImg;

  @NonNull
  public final MaterialCardView contactCard;

  @NonNull
  public final ConstraintLayout contactCl;

  @NonNull
  public final ImageView contactImg;

  @NonNull
  public final TextView contactTv;

  @NonNull
  public final TextView contactUsMsgTv;

  /**
   * Typed as a plain View, because the lookup for this id asks for no narrower type.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final MaterialCardView mapCard;

  @NonNull
  public final ImageView nexImgImg;

  @NonNull
  public final MaterialCardView nextCard;

  @NonNull
  public final ConstraintLayout phoneCl;

  @NonNull
  public final TextView phoneTv;

  /**
   * Private, so bind is the only way to build an instance. It runs this only after all sixteen
   * lookups succeed.
   */
  private FragmentContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView backCard, @NonNull ImageView backImg,
      @NonNull MaterialCardView callCard, @NonNull ImageView callImg,
      @NonNull MaterialCardView contactCard, @NonNull ConstraintLayout contactCl,
      @NonNull ImageView contactImg, @NonNull TextView contactTv, @NonNull TextView contactUsMsgTv,
      @NonNull View line, @NonNull ImageView logo, @NonNull MaterialCardView mapCard,
      @NonNull ImageView nexImgImg, @NonNull MaterialCardView nextCard,
      @NonNull ConstraintLayout phoneCl, @NonNull TextView phoneTv) {
    this.rootView = rootView;
    this.backCard = backCard;
    this.backImg = backImg;
    this.callCard = callCard;
    this.callImg = callImg;
    this.contactCard = contactCard;
    this.contactCl = contactCl;
    this.contactImg = contactImg;
    this.contactTv = contactTv;
    this.contactUsMsgTv = contactUsMsgTv;
    this.line = line;
    this.logo = logo;
    this.mapCard = mapCard;
    this.nexImgImg = nexImgImg;
    this.nextCard = nextCard;
    this.phoneCl = phoneCl;
    this.phoneTv = phoneTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params from the XML are not resolved against a
    // container and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false here, so the result is the layout's top view rather than the
    // parent. Attaching happens by hand on the next lines, if asked for.
    View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error code below. id always holds the
    // id last tried, so the first missing view in this order is the one reported. For example, if
    // back_card through contact_tv are found but contact_us_msg_tv is not, the message names
    // contact_us_msg_tv.
    missingId: {
      id = R.id.back_card;
      MaterialCardView backCard = ViewBindings.findChildViewById(rootView, id);
      if (backCard == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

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

      id = R.id.contact_card;
      MaterialCardView contactCard = ViewBindings.findChildViewById(rootView, id);
      if (contactCard == null) {
        break missingId;
      }

      id = R.id.contact_cl;
      // Looks up a ConstraintLayout nested inside the root, distinct from rootView itself. phoneCl
      // below works the same way.
      ConstraintLayout contactCl = ViewBindings.findChildViewById(rootView, id);
      if (contactCl == null) {
        break missingId;
      }

      id = R.id.contact_img;
      ImageView contactImg = ViewBindings.findChildViewById(rootView, id);
      if (contactImg == null) {
        break missingId;
      }

      id = R.id.contact_tv;
      TextView contactTv = ViewBindings.findChildViewById(rootView, id);
      if (contactTv == null) {
        break missingId;
      }

      id = R.id.contact_us_msg_tv;
      TextView contactUsMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (contactUsMsgTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.map_card;
      MaterialCardView mapCard = ViewBindings.findChildViewById(rootView, id);
      if (mapCard == null) {
        break missingId;
      }

      id = R.id.nex_img_img;
      ImageView nexImgImg = ViewBindings.findChildViewById(rootView, id);
      if (nexImgImg == null) {
        break missingId;
      }

      id = R.id.next_card;
      MaterialCardView nextCard = ViewBindings.findChildViewById(rootView, id);
      if (nextCard == null) {
        break missingId;
      }

      id = R.id.phone_cl;
      ConstraintLayout phoneCl = ViewBindings.findChildViewById(rootView, id);
      if (phoneCl == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      // Casting rootView assumes the contacts layout has a ConstraintLayout at its top. Any other
      // root type throws ClassCastException.
      return new FragmentContactsBinding((ConstraintLayout) rootView, backCard, backImg, callCard,
          callImg, contactCard, contactCl, contactImg, contactTv, contactUsMsgTv, line, logo,
          mapCard, nexImgImg, nextCard, phoneCl, phoneTv);
    }
    // getResourceName maps the failing numeric id to a name such as package:id/phone_tv, so the
    // error points at the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
