/*
 * Holds direct references to the views of the auth screen layout, so callers need no findViewById.
 * inflate creates the view tree from the layout resource and hands its root to bind. bind looks up
 * each required child by id and either returns an instance or throws, naming the first id it could
 * not find. Instances are immutable, so a binding stays tied to the one tree it was built from.
 */
package com.soldebex.uwrukDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldebex.uwrukDriver.R;

/**
 * Binding for R.layout.activity_auth: a ConstraintLayout root holding the NavHostFragment
 * (auth_nav_graph) in nav_host_fragment.
 */
public final class ActivityAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * Private: every instance comes from bind, after each view has been found.
   */
  private ActivityAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.activity_auth, parent, false);
    // Adding here, rather than inflating with attachToParent true, keeps root as the inflated
    // layout, which bind needs, instead of the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthBinding bind(@NonNull View rootView) {
    // Lookups run in alphabetical order of id name and stop at the first missing view.
    int id;
    missingId: {
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityAuthBinding((ConstraintLayout) rootView, navHostFragment);
    }
    // Resolves the id to its full resource name, e.g.
    // com.soldebex.uwrukDriver:id/nav_host_fragment, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
