/*
 * Declares the method Hilt calls to inject dependencies into ContactsFragment.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.contact;

public interface ContactsFragment_GeneratedInjector {
  void injectContactsFragment(ContactsFragment contactsFragment);
}
