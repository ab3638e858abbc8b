/*
 * Binds the fragment_otp layout: a button, an OtpTextView, two text views, a scroll view, a plain
 * View and an included toolbar. inflate creates the layout and calls bind. bind finds each view
 * under the root, wraps the toolbar in its own binding, and throws on the first view it cannot
 * find.
 */
package com.soldebex.uwrukDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.soldebex.uwrukDriver.R;

import in.aabhasjindal.otptextview.OtpTextView;

public final class FragmentOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any class under this ID satisfies bind. Callers get only
   * View methods unless they cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final MaterialButton nextBtn;

  @NonNull
  public final OtpTextView otpView;

  @NonNull
  public final TextView resendTv;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView timerTv;

  /**
   * A nested binding rather than the view itself. Callers reach the toolbar's own views through
   * it, and its root is the view found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarGeneralBinding toolbar;

  private FragmentOtpBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull MaterialButton nextBtn, @NonNull OtpTextView otpView, @NonNull TextView resendTv,
      @NonNull ScrollView scrollView, @NonNull TextView timerTv,
      @NonNull ToolbarGeneralBinding toolbar) {
    this.rootView = rootView;
    this.line = line;
    this.nextBtn = nextBtn;
    this.otpView = otpView;
    this.resendTv = resendTv;
    this.scrollView = scrollView;
    this.timerTv = timerTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's root, not the parent.
    View root = inflater.inflate(R.layout.fragment_otp, parent, false);
    if (attachToParent) {
      // Attaching here needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in the order listed, and id is updated before each one, so the exception names
    // the first missing view in that order.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.next_btn;
      MaterialButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.otp_view;
      OtpTextView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.resend_tv;
      TextView resendTv = ViewBindings.findChildViewById(rootView, id);
      if (resendTv == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.timer_tv;
      TextView timerTv = ViewBindings.findChildViewById(rootView, id);
      if (timerTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is passed to ToolbarGeneralBinding.bind only after the null check above,
      // because that lookup can return null.
      ToolbarGeneralBinding binding__toolbar = ToolbarGeneralBinding.bind(toolbar);

      // Casting requires the root to be a ConstraintLayout; otherwise ClassCastException is thrown
      // after all seven lookups succeed.
      return new FragmentOtpBinding((ConstraintLayout) rootView, line, nextBtn, otpView, resendTv,
          scrollView, timerTv, binding__toolbar);
    }
    // Reached only through a break, with id holding the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
