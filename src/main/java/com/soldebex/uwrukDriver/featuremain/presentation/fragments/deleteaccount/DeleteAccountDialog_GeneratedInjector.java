/*
 * Declares the method Hilt calls to inject dependencies into DeleteAccountDialog.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.deleteaccount;

public interface DeleteAccountDialog_GeneratedInjector {
  void injectDeleteAccountDialog(DeleteAccountDialog deleteAccountDialog);
}
