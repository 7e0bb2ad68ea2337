/*
 * Builds a Hilt-aware view model factory for a navigation entry, or returns null when the entry
 * offers no default factory. It walks the composition's context chain up to the hosting activity
 * and wraps the entry's own default factory as the delegate.
 */
package app.casino.hilt

import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider

@Composable
public fun rememberHiltViewModelFactory(
  backStackEntry: ViewModelStoreOwner
): ViewModelProvider.Factory? {
  if (backStackEntry is HasDefaultViewModelProviderFactory) {
    val context = LocalContext.current
    val delegateFactory = backStackEntry.defaultViewModelProviderFactory
    var factory: ViewModelProvider.Factory? = null
    var innerContext = context
    // Unwraps nested wrappers through baseContext until a ComponentActivity turns up; a context
    // that is not a wrapper ends the loop with factory still null.
    while (innerContext is ContextWrapper) {
      if (innerContext is ComponentActivity) {
        factory = HiltViewModelFactory(innerContext, delegateFactory)
        break
      }
      innerContext = innerContext.baseContext
    }
    // With no activity found, check throws IllegalStateException naming the last context reached.
    check(factory != null) {
      "Expected an activity context for creating a HiltViewModelFactory but instead found: " +
        innerContext
    }
    return factory
  }
  return null
}
