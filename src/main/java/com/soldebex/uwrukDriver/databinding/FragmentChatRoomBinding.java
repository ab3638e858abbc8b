/*
 * Keeps typed references to every view the chat room screen needs, so callers can reach them
 * without repeated lookups. A caller either uses one of the inflate methods, which build the
 * layout and pass its top view to bind, or calls bind on a view it already has. bind looks up each
 * of the nine required children in a fixed order and builds the object only when all are found.
 * Otherwise it throws an error naming the first id it could not find. getRoot returns that same
 * top view as a ConstraintLayout.
 */
package com.soldebex.uwrukDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.soldebex.uwrukDriver.R;

public final class FragmentChatRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView backCard;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final MaterialCardView mapCard;

  @NonNull
  public final MaterialCardView messageCard;

  @NonNull
  public final EditText messageEt;

  @NonNull
  public final RecyclerView messagesRv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final SwipeRefreshLayout refresher;

  @NonNull
  public final ImageView sendMessageImg;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so each field
   * is set once and none is null.
   */
  private FragmentChatRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView backCard, @NonNull ImageView backImg,
      @NonNull MaterialCardView mapCard, @NonNull MaterialCardView messageCard,
      @NonNull EditText messageEt, @NonNull RecyclerView messagesRv, @NonNull TextView nameTv,
      @NonNull SwipeRefreshLayout refresher, @NonNull ImageView sendMessageImg) {
    this.rootView = rootView;
    this.backCard = backCard;
    this.backImg = backImg;
    this.mapCard = mapCard;
    this.messageCard = messageCard;
    this.messageEt = messageEt;
    this.messagesRv = messagesRv;
    this.nameTv = nameTv;
    this.refresher = refresher;
    this.sendMessageImg = sendMessageImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a container and is
    // not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the returned view is the layout's own top
    // view, which bind needs. The parent, when given, is still used to build layout params for
    // that view.
    View root = inflater.inflate(R.layout.fragment_chat_room, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatRoomBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id being
    // searched for. For example, if back_card and back_img are found but map_card is not, the
    // exception below names map_card.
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

      id = R.id.map_card;
      MaterialCardView mapCard = ViewBindings.findChildViewById(rootView, id);
      if (mapCard == null) {
        break missingId;
      }

      id = R.id.message_card;
      MaterialCardView messageCard = ViewBindings.findChildViewById(rootView, id);
      if (messageCard == null) {
        break missingId;
      }

      id = R.id.message_et;
      EditText messageEt = ViewBindings.findChildViewById(rootView, id);
      if (messageEt == null) {
        break missingId;
      }

      id = R.id.messages_rv;
      RecyclerView messagesRv = ViewBindings.findChildViewById(rootView, id);
      if (messagesRv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.refresher;
      SwipeRefreshLayout refresher = ViewBindings.findChildViewById(rootView, id);
      if (refresher == null) {
        break missingId;
      }

      id = R.id.send_message_img;
      ImageView sendMessageImg = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageImg == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new FragmentChatRoomBinding((ConstraintLayout) rootView, backCard, backImg, mapCard,
          messageCard, messageEt, messagesRv, nameTv, refresher, sendMessageImg);
    }
    // This is reached only through a break. getResourceName turns the numeric id into a readable
    // name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
