// Stand-in for androidx.hilt.navigation.fragment.hiltNavGraphViewModels
// (androidx.hilt:hilt-navigation-fragment, not served), built from the project's own pieces in
// featuremain/presentation/fragments/ride/tracking: a view model scoped to the navigation graph
// [navGraphId] on the back stack (its store and creation extras), made by Hilt's factory
// around the graph entry's default factory. The entry is looked up on first use.
package androidx.hilt.navigation.fragment

import androidx.annotation.IdRes
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import com.soldebex.uwrukDriver.featuremain.presentation.fragments.ride.tracking.HiltNavBackStackEntryProvider
import com.soldebex.uwrukDriver.featuremain.presentation.fragments.ride.tracking.HiltNavGraphCreationExtrasProvider
import com.soldebex.uwrukDriver.featuremain.presentation.fragments.ride.tracking.HiltNavGraphViewModelFactoryProvider
import com.soldebex.uwrukDriver.featuremain.presentation.fragments.ride.tracking.HiltNavGraphViewModelStoreProvider

@MainThread
inline fun <reified VM : ViewModel> Fragment.hiltNavGraphViewModels(@IdRes navGraphId: Int): Lazy<VM> {
    val backStackEntry = lazy(HiltNavBackStackEntryProvider(this, navGraphId))
    return createViewModelLazy(
        VM::class,
        HiltNavGraphViewModelStoreProvider(backStackEntry),
        HiltNavGraphCreationExtrasProvider(backStackEntry),
        HiltNavGraphViewModelFactoryProvider(this, backStackEntry),
    )
}
