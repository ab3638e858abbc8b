/*
 * Binds item_dest. bind finds des_tv and ver_line beneath the root and passes them to the private
 * constructor. It throws and names the id on the first one that is absent. inflate inflates the
 * layout and calls bind.
 */
package com.soldebex.uwrukDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldebex.uwrukDriver.R;

/**
 * Binding for R.layout.item_dest. It holds 2 views. All fields are non-null once an instance
 * exists.
 */
public final class ItemDestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desTv;

  /**
   * Typed as plain View, so any view with the id ver_line is accepted.
   */
  @NonNull
  public final View verLine;

  private ItemDestBinding(@NonNull ConstraintLayout rootView, @NonNull TextView desTv,
      @NonNull View verLine) {
    this.rootView = rootView;
    this.desTv = desTv;
    this.verLine = verLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent, so the root is detached and has no parent-supplied LayoutParams.
   */
  @NonNull
  public static ItemDestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so it returns the layout root for bind.
   */
  @NonNull
  public static ItemDestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.item_dest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDestBinding bind(@NonNull View rootView) {
    // Lookups run in alphabetical order of id name and stop at the first missing view.
    int id;
    // A break skips construction and reaches the throw, with id set to the id that came back null.
    missingId: {
      id = R.id.des_tv;
      TextView desTv = ViewBindings.findChildViewById(rootView, id);
      if (desTv == null) {
        break missingId;
      }

      id = R.id.ver_line;
      // Because the target type is View, this lookup can only fail by the id being absent, never
      // by a ClassCastException.
      View verLine = ViewBindings.findChildViewById(rootView, id);
      if (verLine == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemDestBinding((ConstraintLayout) rootView, desTv, verLine);
    }
    // Only two lookups exist, so the name ends in either id/des_tv or id/ver_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
