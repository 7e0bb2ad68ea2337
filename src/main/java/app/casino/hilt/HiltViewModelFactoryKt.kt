package app.casino.hilt

import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import hd.h_2

/**
 * Returns null when the owner has no default factory. Otherwise the composition's context must
 * wrap a ComponentActivity, or this throws.
 */
@Composable
public fun rememberHiltViewModelFactory(
  backStackEntry: ViewModelStoreOwner
): h_2? {
  if (backStackEntry is HasDefaultViewModelProviderFactory) {
    val context = LocalContext.current
    val delegateFactory = backStackEntry.defaultViewModelProviderFactory
    var factory: h_2? = null
    var innerContext = context
    // Unwraps ContextWrapper layers until the first ComponentActivity. A context that is not a
    // ContextWrapper skips the loop and fails the check below.
    while (innerContext is ContextWrapper) {
      if (innerContext is ComponentActivity) {
        factory = h_2.a(innerContext, delegateFactory)
        break
      }
      innerContext = innerContext.baseContext
    }
    // Throws IllegalStateException, naming the last context examined.
    check(factory != null) {
      "Expected an activity context for creating a HiltViewModelFactory but instead found: " +
        innerContext
    }
    return factory
  }
  return null
}
