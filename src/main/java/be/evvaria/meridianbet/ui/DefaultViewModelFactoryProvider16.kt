/*
 * As a function value, returns the activity's default ViewModelProvider factory, read from the
 * activity anew on each invoke.
 */
package be.evvaria.meridianbet.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider16(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
