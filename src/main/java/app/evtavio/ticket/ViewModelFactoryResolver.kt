/*
 * Resolves a ViewModel factory: the store owner's default factory when it exposes one, or the
 * fragment's own default factory otherwise.
 */
package app.evtavio.ticket

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.u_2

class ViewModelFactoryResolver(
    private val owner: TicketDialogFragment,
    private val storeOwnerLookup: Lazy<Any?>
) : u_2(0), Function0<Any?> {

    override operator fun invoke(): Any {
        // The Lazy is initialized on this first read; a value that is not a ViewModelStoreOwner
        // makes the cast throw ClassCastException.
        val value = storeOwnerLookup.value as ViewModelStoreOwner
        var defaultViewModelProviderFactory = (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: owner.defaultViewModelProviderFactory
        return defaultViewModelProviderFactory
    }
}
