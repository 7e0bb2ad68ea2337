package app.provider.bridge

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.dispatch3.EmptyCreationExtras

// The compiled pieces of LiveSportFragment's `by viewModels()` delegates: the owner producer, the
// store and creation-extras producers read from the lazily resolved owner, and the factory
// producer.

/** The owner producer `{ this }`: gives the fragment itself. */
class BaseDialogFragment2(private val fragment: Fragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any = fragment
}

/**
 * Reads the lazily resolved owner on every call: even variants give its ViewModelStore, odd ones
 * its default CreationExtras (none when it has no default factory).
 */
class HeaderResultAdapter<T>(private val owner: Lazy<*>, private val variant: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        val storeOwner = owner.value as ViewModelStoreOwner
        if (variant % 2 == 0) return storeOwner.viewModelStore as T
        val withFactory = storeOwner as? HasDefaultViewModelProviderFactory
        return (withFactory?.defaultViewModelCreationExtras ?: EmptyCreationExtras.INSTANCE) as T
    }
}

/** The factory producer: the owner's default factory, else the fragment's. */
class ConfigManager(private val fragment: Fragment, private val owner: Lazy<*>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}

// The same factory producer under the names of the fragment's other view models.
typealias ActionSet = ConfigManager
typealias FilterViewModelFactoryProvider = ConfigManager
typealias SupportFactoryProducer = ConfigManager
typealias BlinkingVerificationDialog = ConfigManager
typealias EventExtrasProducer = ConfigManager

/** The owner initializer that runs the owner producer it wraps. */
typealias ProviderThunk = delegates.LazyInitializer

/** The store and extras producers under the name of the live view model's. */
typealias ViewModelStoreProvider<T> = HeaderResultAdapter<T>
