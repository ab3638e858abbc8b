/*
 * Lets the dependency graph inject members into a NotificationsFragment instance.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.notifications;

public interface NotificationsFragment_GeneratedInjector {
  void injectNotificationsFragment(NotificationsFragment notificationsFragment);
}
