/*
 * Declares the one method that injects dependencies into an AddBalanceDialog.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.addbalance;

public interface AddBalanceDialog_GeneratedInjector {
  void injectAddBalanceDialog(AddBalanceDialog addBalanceDialog);
}
