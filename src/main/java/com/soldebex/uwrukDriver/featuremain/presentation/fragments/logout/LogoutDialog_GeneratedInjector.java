/*
 * Lets the dependency graph inject members into a LogoutDialog instance.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.logout;

public interface LogoutDialog_GeneratedInjector {
  void injectLogoutDialog(LogoutDialog logoutDialog);
}
