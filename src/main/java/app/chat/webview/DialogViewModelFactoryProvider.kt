/*
 * A function object returning a ViewModel factory. The owner's default factory is preferred when
 * the resolved owner implements HasDefaultViewModelProviderFactory. Any other owner falls back to
 * the dialog fragment's own default factory.
 */
package app.chat.webview

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DialogViewModelFactoryProvider(
    private val fragment: RegistrationDialogFragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        val factory = (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
        return factory ?: fragment.defaultViewModelProviderFactory
    }
}
