/*
 * Returns the given BaseActivity's default ViewModel factory each time it is invoked.
 */
package app.base

import androidx.lifecycle.ViewModelProvider

internal class DefaultFactoryProvider(private val owner: BaseActivity): Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return owner.defaultViewModelProviderFactory
    }
}
