// Stand-in for androidx.hilt.navigation.fragment.hiltNavGraphViewModels
// (androidx.hilt:hilt-navigation-fragment, not served): a view model scoped to the navigation
// graph [navGraphId] on the back stack (its store and creation extras), made by Hilt's factory
// around the graph entry's default factory. The entry is looked up on first use.
package androidx.hilt.navigation.fragment

import androidx.annotation.IdRes
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController

@MainThread
inline fun <reified VM : ViewModel> Fragment.hiltNavGraphViewModels(@IdRes navGraphId: Int): Lazy<VM> {
    val backStackEntry = lazy { findNavController().getBackStackEntry(navGraphId) }
    return createViewModelLazy(
        VM::class,
        { backStackEntry.value.viewModelStore },
        { backStackEntry.value.defaultViewModelCreationExtras },
        { HiltViewModelFactory.create(requireActivity(), backStackEntry.value.defaultViewModelProviderFactory) },
    )
}
