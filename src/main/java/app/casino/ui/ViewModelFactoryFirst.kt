/*
 * A factory producer that returns the activity's defaultViewModelProviderFactory, reading it fresh
 * on every invocation.
 */
package app.casino.ui

import androidx.lifecycle.ViewModelProvider
import be.evvaria.meridianbet.casino.CasinoActivity

class ViewModelFactoryFirst(val activity: CasinoActivity) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    return activity.defaultViewModelProviderFactory
  }
}
