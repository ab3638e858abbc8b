/*
 * Inflates or wraps the item_question layout and keeps direct references to its two cards, the
 * plus/minus image, and the question and answer texts, plus the root. Every route to an instance
 * passes through bind, which checks that all five ids exist under the root before calling the
 * private constructor, so a half-filled binding cannot exist. inflate only adds the choice of
 * parent and whether to attach.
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
 * Binding for R.layout.item_question. It holds 5 views. All fields are non-null once an instance
 * exists.
 */
public final class ItemQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView answerCard;

  @NonNull
  public final TextView answerTv;

  @NonNull
  public final MaterialCardView plusMinusCard;

  @NonNull
  public final ImageView plusMinusImg;

  @NonNull
  public final TextView questionTv;

  private ItemQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView answerCard, @NonNull TextView answerTv,
      @NonNull MaterialCardView plusMinusCard, @NonNull ImageView plusMinusImg,
      @NonNull TextView questionTv) {
    this.rootView = rootView;
    this.answerCard = answerCard;
    this.answerTv = answerTv;
    this.plusMinusCard = plusMinusCard;
    this.plusMinusImg = plusMinusImg;
    this.questionTv = questionTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root params are not resolved, and the caller decides
    // where the view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.item_question, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the item root as bind's argument, because LayoutInflater returns
      // the parent when asked to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionBinding bind(@NonNull View rootView) {
    // Lookups run in alphabetical order of id name and stop at the first missing view.
    int id;
    // The lookups fill local variables one at a time, and the constructor is reached only after
    // the fifth one succeeds.
    missingId: {
      id = R.id.answer_card;
      MaterialCardView answerCard = ViewBindings.findChildViewById(rootView, id);
      if (answerCard == null) {
        break missingId;
      }

      id = R.id.answer_tv;
      TextView answerTv = ViewBindings.findChildViewById(rootView, id);
      if (answerTv == null) {
        break missingId;
      }

      id = R.id.plus_minus_card;
      MaterialCardView plusMinusCard = ViewBindings.findChildViewById(rootView, id);
      if (plusMinusCard == null) {
        break missingId;
      }

      id = R.id.plus_minus_img;
      ImageView plusMinusImg = ViewBindings.findChildViewById(rootView, id);
      if (plusMinusImg == null) {
        break missingId;
      }

      id = R.id.question_tv;
      TextView questionTv = ViewBindings.findChildViewById(rootView, id);
      if (questionTv == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemQuestionBinding((ConstraintLayout) rootView, answerCard, answerTv,
          plusMinusCard, plusMinusImg, questionTv);
    }
    // Example: if answer_card and answer_tv are found but plus_minus_card is missing, id is
    // R.id.plus_minus_card and its resource name goes into the message. plus_minus_img and
    // question_tv are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
