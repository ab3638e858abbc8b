// Stand-in for androidx.hilt.navigation.HiltViewModelFactory (androidx.hilt:hilt-navigation,
// not served): wraps a delegate factory (a navigation back stack entry's) in Hilt's own view-model
// factory from hilt-android, using the activity that [context] belongs to. Only the member the
// app calls.
package androidx.hilt.navigation

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.ViewModelProvider

object HiltViewModelFactory {
    @JvmStatic
    fun create(context: Context, delegateFactory: ViewModelProvider.Factory): ViewModelProvider.Factory {
        var ctx: Context = context
        while (ctx !is Activity) {
            ctx = (ctx as? ContextWrapper)?.baseContext
                ?: throw IllegalStateException("Expected an activity context for creating a HiltViewModelFactory but instead found: $context")
        }
        return dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.createInternal(ctx, delegateFactory)
    }
}
