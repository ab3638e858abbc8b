/*
 * A predicate that is true only for zero-length text, so whitespace-only strings return false.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.ride.home

internal object IsEmptyText : (String) -> Boolean {
    override fun invoke(text: String): Boolean = text.isEmpty()
}
