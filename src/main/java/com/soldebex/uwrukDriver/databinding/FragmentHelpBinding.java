/*
 * Binds the help screen, which has only a questions RecyclerView and an included toolbar wrapped
 * in its own ToolbarGeneralBinding. The inflate methods create the layout and pass its top view to
 * bind. bind looks up both children and fails with the missing id if either is absent.
 */
package com.soldebex.uwrukDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldebex.uwrukDriver.R;

public final class FragmentHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView questionsRv;

  @NonNull
  public final ToolbarGeneralBinding toolbar;

  private FragmentHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView questionsRv, @NonNull ToolbarGeneralBinding toolbar) {
    this.rootView = rootView;
    this.questionsRv = questionsRv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the top view is returned and attaching, if asked for, is
    // done below on a non-null parent.
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpBinding bind(@NonNull View rootView) {
    int id;
    // If questions_rv is missing, the break leaves id set to it, and the error names questions_rv
    // before toolbar is ever looked up.
    missingId: {
      id = R.id.questions_rv;
      RecyclerView questionsRv = ViewBindings.findChildViewById(rootView, id);
      if (questionsRv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is found by id first, then passed to the nested binding's bind.
      ToolbarGeneralBinding binding_toolbar = ToolbarGeneralBinding.bind(toolbar);

      return new FragmentHelpBinding((ConstraintLayout) rootView, questionsRv, binding_toolbar);
    }
    // getResourceName gives the readable package:id/entry name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
