/*
 * Inflates the fragment_summary layout and gathers seventeen of its views into an immutable
 * holder. These are nine text views for balances, counts and labels, two EditText fields, a
 * LinearLayout, a ScrollView, a card, two plain View lines and a toolbar include wrapped in its
 * own binding. inflate creates the tree and passes it to bind, which checks the ids one after
 * another. bind calls the private constructor only if every view was found; the first missing id
 * ends the checks and is reported in a NullPointerException.
 */
package com.soldebex.uwrukDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.soldebex.uwrukDriver.R;

public final class FragmentSummaryBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast makes a ConstraintLayout root a requirement of the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView balanceLabelTv;

  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final TextView dateBalanceTv;

  @NonNull
  public final TextView dateRidesCountTv;

  @NonNull
  public final MaterialCardView dateSummaryCard;

  @NonNull
  public final EditText fromEt;

  @NonNull
  public final LinearLayout fromToLl;

  /**
   * line and line2 are typed as plain View, so the layout may place any kind of view under those
   * ids.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView ridesCountLabelTv;

  @NonNull
  public final TextView ridesCountTv;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView statisticsByDateLabelTv;

  @NonNull
  public final EditText toEt;

  /**
   * R.id.toolbar is also bound in the ride-details layout, there as a different toolbar binding;
   * each lookup searches only under its own root, so the shared id does not clash.
   */
  @NonNull
  public final ToolbarSummaryBinding toolbar;

  @NonNull
  public final TextView totalLabelTv;

  @NonNull
  public final TextView withdrawMoneyTv;

  /**
   * Private: bind is the only caller, so an instance cannot exist with a missing view.
   */
  private FragmentSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView balanceLabelTv, @NonNull TextView balanceTv,
      @NonNull TextView dateBalanceTv, @NonNull TextView dateRidesCountTv,
      @NonNull MaterialCardView dateSummaryCard, @NonNull EditText fromEt,
      @NonNull LinearLayout fromToLl, @NonNull View line, @NonNull View line2,
      @NonNull TextView ridesCountLabelTv, @NonNull TextView ridesCountTv,
      @NonNull ScrollView scrollView, @NonNull TextView statisticsByDateLabelTv,
      @NonNull EditText toEt, @NonNull ToolbarSummaryBinding toolbar,
      @NonNull TextView totalLabelTv, @NonNull TextView withdrawMoneyTv) {
    this.rootView = rootView;
    this.balanceLabelTv = balanceLabelTv;
    this.balanceTv = balanceTv;
    this.dateBalanceTv = dateBalanceTv;
    this.dateRidesCountTv = dateRidesCountTv;
    this.dateSummaryCard = dateSummaryCard;
    this.fromEt = fromEt;
    this.fromToLl = fromToLl;
    this.line = line;
    this.line2 = line2;
    this.ridesCountLabelTv = ridesCountLabelTv;
    this.ridesCountTv = ridesCountTv;
    this.scrollView = scrollView;
    this.statisticsByDateLabelTv = statisticsByDateLabelTv;
    this.toEt = toEt;
    this.toolbar = toolbar;
    this.totalLabelTv = totalLabelTv;
    this.withdrawMoneyTv = withdrawMoneyTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from; the
    // caller attaches the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is added once, by addView, and only if
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break leaves id naming the first view not
    // found. With everything present except from_et, the five lookups from balance_label_tv to
    // date_summary_card pass and the exception names from_et.
    missingId: {
      id = R.id.balance_label_tv;
      TextView balanceLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceLabelTv == null) {
        break missingId;
      }

      id = R.id.balance_tv;
      TextView balanceTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.date_balance_tv;
      TextView dateBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (dateBalanceTv == null) {
        break missingId;
      }

      id = R.id.date_rides_count_tv;
      TextView dateRidesCountTv = ViewBindings.findChildViewById(rootView, id);
      if (dateRidesCountTv == null) {
        break missingId;
      }

      id = R.id.date_summary_card;
      MaterialCardView dateSummaryCard = ViewBindings.findChildViewById(rootView, id);
      if (dateSummaryCard == null) {
        break missingId;
      }

      id = R.id.from_et;
      EditText fromEt = ViewBindings.findChildViewById(rootView, id);
      if (fromEt == null) {
        break missingId;
      }

      id = R.id.from_to_ll;
      LinearLayout fromToLl = ViewBindings.findChildViewById(rootView, id);
      if (fromToLl == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.rides_count_label_tv;
      TextView ridesCountLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (ridesCountLabelTv == null) {
        break missingId;
      }

      id = R.id.rides_count_tv;
      TextView ridesCountTv = ViewBindings.findChildViewById(rootView, id);
      if (ridesCountTv == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.statistics_by_date_label_tv;
      TextView statisticsByDateLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (statisticsByDateLabelTv == null) {
        break missingId;
      }

      id = R.id.to_et;
      EditText toEt = ViewBindings.findChildViewById(rootView, id);
      if (toEt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Checked as a plain View, then wrapped in ToolbarSummaryBinding before total_label_tv is
      // searched, so the wrapper is built even if a later lookup fails.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarSummaryBinding binding_toolbar = ToolbarSummaryBinding.bind(toolbar);

      id = R.id.total_label_tv;
      TextView totalLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (totalLabelTv == null) {
        break missingId;
      }

      id = R.id.withdraw_money_tv;
      TextView withdrawMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (withdrawMoneyTv == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups pass. Nine TextView arguments and two EditText
      // arguments sit side by side, so the order must follow the constructor's parameters exactly;
      // swapping fromEt and toEt, for instance, would compile and silently exchange the two
      // fields.
      return new FragmentSummaryBinding((ConstraintLayout) rootView, balanceLabelTv, balanceTv,
          dateBalanceTv, dateRidesCountTv, dateSummaryCard, fromEt, fromToLl, line, line2,
          ridesCountLabelTv, ridesCountTv, scrollView, statisticsByDateLabelTv, toEt,
          binding_toolbar, totalLabelTv, withdrawMoneyTv);
    }
    // e.g. "com.soldebex.uwrukDriver:id/to_et" when to_et is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
