/*
 * Applies the language tag stored in PrefsHelper as the app-wide locale through AppCompatDelegate.
 */
package com.soldebex.uwrukDriver.core

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat

fun updateLanguage() {
    val lang = PrefsHelper.getLanguage()
    val appLocale = LocaleListCompat.forLanguageTags(lang)
    AppCompatDelegate.setApplicationLocales(appLocale)

}
