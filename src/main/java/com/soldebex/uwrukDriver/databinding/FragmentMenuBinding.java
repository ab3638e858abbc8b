/*
 * Binds fragment_menu. inflate creates the tree and bind collects nineteen required children, one
 * of them the included toolbar, which is wrapped in its own ToolbarMenuBinding instead of being
 * kept as a raw view. Lookups stop at the first absent id and throw, so a constructed instance
 * always has every field set. The views and the nested binding all live in the tree that getRoot
 * returns.
 */
package com.soldebex.uwrukDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.soldebex.uwrukDriver.R;

/**
 * Binding for R.layout.fragment_menu. It holds 19 views, with toolbar as a ToolbarMenuBinding. All
 * fields are non-null once an instance exists.
 */
public final class FragmentMenuBinding implements ViewBinding {
  /**
   * Private; callers read it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutTv;

  @NonNull
  public final TextView addBalanceTv;

  @NonNull
  public final TextView arTv;

  @NonNull
  public final TextView contactUsTv;

  @NonNull
  public final TextView deleteAccTv;

  @NonNull
  public final TextView enTv;

  @NonNull
  public final TextView helpTv;

  /**
   * Typed as the AppCompat SwitchCompat, so a view with this id of any unrelated type fails the
   * cast during bind.
   */
  @NonNull
  public final SwitchCompat langSwitch;

  @NonNull
  public final MaterialCardView logoutCard;

  @NonNull
  public final TextView logoutTv;

  @NonNull
  public final TextView notificationTv;

  @NonNull
  public final SwitchCompat notificationsSwitch;

  @NonNull
  public final TextView settingsTv;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final TextView technicalTv;

  @NonNull
  public final TextView termsTv;

  /**
   * A nested binding rather than a view. It is built by ToolbarMenuBinding.bind from the child
   * with id toolbar, and that toolbar's inner views are reached through its fields.
   */
  @NonNull
  public final ToolbarMenuBinding toolbar;

  @NonNull
  public final ImageView walletImg;

  @NonNull
  public final TextView withdrawMoneyTv;

  /**
   * Private; bind calls it only after all nineteen lookups and the nested toolbar bind have
   * succeeded.
   */
  private FragmentMenuBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aboutTv,
      @NonNull TextView addBalanceTv, @NonNull TextView arTv, @NonNull TextView contactUsTv,
      @NonNull TextView deleteAccTv, @NonNull TextView enTv, @NonNull TextView helpTv,
      @NonNull SwitchCompat langSwitch, @NonNull MaterialCardView logoutCard,
      @NonNull TextView logoutTv, @NonNull TextView notificationTv,
      @NonNull SwitchCompat notificationsSwitch, @NonNull TextView settingsTv,
      @NonNull TextView shareTv, @NonNull TextView technicalTv, @NonNull TextView termsTv,
      @NonNull ToolbarMenuBinding toolbar, @NonNull ImageView walletImg,
      @NonNull TextView withdrawMoneyTv) {
    this.rootView = rootView;
    this.aboutTv = aboutTv;
    this.addBalanceTv = addBalanceTv;
    this.arTv = arTv;
    this.contactUsTv = contactUsTv;
    this.deleteAccTv = deleteAccTv;
    this.enTv = enTv;
    this.helpTv = helpTv;
    this.langSwitch = langSwitch;
    this.logoutCard = logoutCard;
    this.logoutTv = logoutTv;
    this.notificationTv = notificationTv;
    this.notificationsSwitch = notificationsSwitch;
    this.settingsTv = settingsTv;
    this.shareTv = shareTv;
    this.technicalTv = technicalTv;
    this.termsTv = termsTv;
    this.toolbar = toolbar;
    this.walletImg = walletImg;
    this.withdrawMoneyTv = withdrawMoneyTv;
  }

  /**
   * The same view bind received and cast. The toolbar binding and every other field refer to
   * descendants of it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and has no LayoutParams from a parent until
   * the caller adds it.
   */
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false in the inflater call so that it returns the layout root, which bind
   * requires. Attaching is done separately below.
   */
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      // Happens before bind, so a failing bind leaves the new view already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from fragment_menu. It searches only beneath rootView and creates
   * nothing except the binding objects.
   */
  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // Lookups run in alphabetical order of id name and stop at the first missing view.
    int id;
    missingId: {
      id = R.id.about_tv;
      // A view with this id of another type makes the assignment throw ClassCastException, not the
      // NullPointerException below.
      TextView aboutTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutTv == null) {
        break missingId;
      }

      id = R.id.add_balance_tv;
      TextView addBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (addBalanceTv == null) {
        break missingId;
      }

      id = R.id.ar_tv;
      TextView arTv = ViewBindings.findChildViewById(rootView, id);
      if (arTv == null) {
        break missingId;
      }

      id = R.id.contact_us_tv;
      TextView contactUsTv = ViewBindings.findChildViewById(rootView, id);
      if (contactUsTv == null) {
        break missingId;
      }

      id = R.id.delete_acc_tv;
      TextView deleteAccTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccTv == null) {
        break missingId;
      }

      id = R.id.en_tv;
      TextView enTv = ViewBindings.findChildViewById(rootView, id);
      if (enTv == null) {
        break missingId;
      }

      id = R.id.help_tv;
      TextView helpTv = ViewBindings.findChildViewById(rootView, id);
      if (helpTv == null) {
        break missingId;
      }

      id = R.id.lang_switch;
      // Must be a SwitchCompat or subclass; the XML view for lang_switch has to match or the cast
      // on assignment fails.
      SwitchCompat langSwitch = ViewBindings.findChildViewById(rootView, id);
      if (langSwitch == null) {
        break missingId;
      }

      id = R.id.logout_card;
      MaterialCardView logoutCard = ViewBindings.findChildViewById(rootView, id);
      if (logoutCard == null) {
        break missingId;
      }

      id = R.id.logout_tv;
      TextView logoutTv = ViewBindings.findChildViewById(rootView, id);
      if (logoutTv == null) {
        break missingId;
      }

      id = R.id.notification_tv;
      TextView notificationTv = ViewBindings.findChildViewById(rootView, id);
      if (notificationTv == null) {
        break missingId;
      }

      id = R.id.notifications_switch;
      // Like lang_switch, this must be a SwitchCompat; the two switches are separate lookups with
      // separate ids.
      SwitchCompat notificationsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSwitch == null) {
        break missingId;
      }

      id = R.id.settings_tv;
      TextView settingsTv = ViewBindings.findChildViewById(rootView, id);
      if (settingsTv == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.technical_tv;
      TextView technicalTv = ViewBindings.findChildViewById(rootView, id);
      if (technicalTv == null) {
        break missingId;
      }

      id = R.id.terms_tv;
      TextView termsTv = ViewBindings.findChildViewById(rootView, id);
      if (termsTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The include is found as a plain View first, then bound as its own layout.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      // Checks only that the include's own view exists; its inner views are checked by the nested
      // bind.
      if (toolbar == null) {
        break missingId;
      }
      // Called at once and not caught, so an exception from ToolbarMenuBinding.bind leaves this
      // method before wallet_img and withdraw_money_tv are looked up.
      ToolbarMenuBinding binding_toolbar = ToolbarMenuBinding.bind(toolbar);

      id = R.id.wallet_img;
      ImageView walletImg = ViewBindings.findChildViewById(rootView, id);
      if (walletImg == null) {
        break missingId;
      }

      id = R.id.withdraw_money_tv;
      TextView withdrawMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (withdrawMoneyTv == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentMenuBinding((ConstraintLayout) rootView, aboutTv, addBalanceTv, arTv,
          contactUsTv, deleteAccTv, enTv, helpTv, langSwitch, logoutCard, logoutTv, notificationTv,
          notificationsSwitch, settingsTv, shareTv, technicalTv, termsTv, binding_toolbar,
          walletImg, withdrawMoneyTv);
    }
    // Resolves the last id tried to its package:id/name form. For example, an absent settings_tv
    // after twelve found views gives a name ending in id/settings_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so exactly one id is reported, the first missing one in lookup
    // order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
