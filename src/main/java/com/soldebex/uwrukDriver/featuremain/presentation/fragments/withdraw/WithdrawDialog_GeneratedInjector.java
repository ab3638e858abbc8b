/*
 * Declares the hook through which the dependency graph fills a WithdrawDialog's injected fields.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.withdraw;

public interface WithdrawDialog_GeneratedInjector {
  void injectWithdrawDialog(WithdrawDialog withdrawDialog);
}
