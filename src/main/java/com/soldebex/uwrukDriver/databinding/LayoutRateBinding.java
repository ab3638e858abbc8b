/*
 * Gives typed access to the layout_rate card: an image inside a card, a line view, a message text,
 * a note field, a RatingBar and a send button. inflate creates the hierarchy and passes it to
 * bind, which resolves each of the seven children in a fixed order before calling the private
 * constructor. The first child that cannot be found stops binding with a NullPointerException
 * whose message carries its resource name.
 */
package com.soldebex.uwrukDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.soldebex.uwrukDriver.R;

/**
 * Holds view references only, so reading the rating or note text and wiring sendBtn are left to
 * the caller.
 */
public final class LayoutRateBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView driverImg;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView msgTv;

  /**
   * Typed as EditText, so the note view must be an EditText or a subclass, or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final EditText noteEt;

  @NonNull
  public final MaterialCardView ppCard;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final MaterialButton sendBtn;

  private LayoutRateBinding(@NonNull MaterialCardView rootView, @NonNull ImageView driverImg,
      @NonNull View line1, @NonNull TextView msgTv, @NonNull EditText noteEt,
      @NonNull MaterialCardView ppCard, @NonNull RatingBar ratingBar,
      @NonNull MaterialButton sendBtn) {
    this.rootView = rootView;
    this.driverImg = driverImg;
    this.line1 = line1;
    this.msgTv = msgTv;
    this.noteEt = noteEt;
    this.ppCard = ppCard;
    this.ratingBar = ratingBar;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and stays unattached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here. With attachToParent true, addView below runs
    // on parent, so parent must not be null then.
    View root = inflater.inflate(R.layout.layout_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRateBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // Lookups follow the written order and stop at the first null. For example, with note_et
    // absent, driver_img, line1 and msg_tv resolve, the fourth lookup breaks out, and the
    // exception names note_et while pp_card, rating_bar and send_btn stay unchecked.
    missingId: {
      id = R.id.driver_img;
      ImageView driverImg = ViewBindings.findChildViewById(rootView, id);
      if (driverImg == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.msg_tv;
      TextView msgTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTv == null) {
        break missingId;
      }

      id = R.id.note_et;
      EditText noteEt = ViewBindings.findChildViewById(rootView, id);
      if (noteEt == null) {
        break missingId;
      }

      id = R.id.pp_card;
      MaterialCardView ppCard = ViewBindings.findChildViewById(rootView, id);
      if (ppCard == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.send_btn;
      MaterialButton sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a MaterialCardView, since only its
      // children were checked above.
      return new LayoutRateBinding((MaterialCardView) rootView, driverImg, line1, msgTv, noteEt,
          ppCard, ratingBar, sendBtn);
    }
    // Only a break reaches this point, so id is the identifier whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
