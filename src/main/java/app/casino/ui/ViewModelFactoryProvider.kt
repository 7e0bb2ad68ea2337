/*
 * Supplies the activity's default view model factory, reading it on each call, for APIs that
 * expect a factory-producing function.
 */
package app.casino.ui

import androidx.lifecycle.ViewModelProvider
import be.evvaria.meridianbet.casino.CasinoGameActivity

class ViewModelFactoryProvider(
    private val activity: CasinoGameActivity
) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
