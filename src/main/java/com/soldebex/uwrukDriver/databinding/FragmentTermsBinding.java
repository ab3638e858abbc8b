/*
 * Binds fragment_terms. bind finds terms_tv, then the included toolbar, which it wraps in a
 * ToolbarGeneralBinding, and throws on the first absent id. inflate inflates the layout and
 * delegates to bind.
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
 * Binding for R.layout.fragment_terms. It holds 2 views, with toolbar as a ToolbarGeneralBinding.
 * All fields are non-null once an instance exists.
 */
public final class FragmentTermsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView termsTv;

  /**
   * Built from the view with id toolbar through ToolbarGeneralBinding.bind.
   */
  @NonNull
  public final ToolbarGeneralBinding toolbar;

  private FragmentTermsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView termsTv,
      @NonNull ToolbarGeneralBinding toolbar) {
    this.rootView = rootView;
    this.termsTv = termsTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, leaving the root detached and without parent LayoutParams.
   */
  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so it returns the layout root for bind; attaching is a separate
   * step.
   */
  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.fragment_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches beneath a view already inflated from fragment_terms; inflates nothing.
   */
  @NonNull
  public static FragmentTermsBinding bind(@NonNull View rootView) {
    // Lookups run in alphabetical order of id name and stop at the first missing view.
    int id;
    missingId: {
      id = R.id.terms_tv;
      TextView termsTv = ViewBindings.findChildViewById(rootView, id);
      if (termsTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The include is found as a plain View first, then bound as its own layout.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // An exception here comes from the nested binding and is not caught, so it bypasses this
      // method's missing-id message.
      ToolbarGeneralBinding binding_toolbar = ToolbarGeneralBinding.bind(toolbar);

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentTermsBinding((ConstraintLayout) rootView, termsTv, binding_toolbar);
    }
    // Only two lookups exist, so the name ends in either id/terms_tv or id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
