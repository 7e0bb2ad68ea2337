/*
 * Creates or fetches a ViewModel from an owner's store. createViewModel picks the provider factory
 * and looks the model up by class or by key. Both wrappers call it between a start group and an
 * end group on the composer, one converting a Java class and the other passing a key.
 */
package app.viewmodel2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras as HandlerRegistry
import app.image.Composer2
import app.image.endGroup
import app.image.startGroup
import factory.ViewModelFactory
import kotlin.reflect.KClass

fun createViewModel(
    owner: androidx.lifecycle.ViewModelStoreOwner,
    modelClass: KClass<out ViewModel>,
    key: String?,
    factory: ViewModelProvider.Factory?,
    extras: HandlerRegistry,
): ViewModel {
    // An explicit factory wins, then the owner's default factory. Otherwise the provider is built
    // from the owner alone, without the extras.
    val provider = if (factory != null) {
        ViewModelProvider.create(owner.viewModelStore, factory, extras)
    } else if (owner is HasDefaultViewModelProviderFactory) {
        ViewModelProvider.create(owner.viewModelStore, owner.defaultViewModelProviderFactory, extras)
    } else {
        ViewModelProvider.create(owner)
    }
    // With a key, the same class can be held more than once in the store under different keys.
    return if (key == null) provider[modelClass] else provider[key, modelClass]
}

fun viewModelFromClass(
    modelClass: Class<out ViewModel>,
    owner: androidx.lifecycle.ViewModelStoreOwner,
    factory: ViewModelFactory?,
    extras: HandlerRegistry,
    composer: Composer2,
): ViewModel {
    composer.startGroup(-1566358618)
    val result = createViewModel(owner, modelClass.kotlin, null, factory, extras)
    composer.endGroup(false)
    return result
}

fun viewModelFromKClass(
    modelClass: KClass<out ViewModel>,
    owner: androidx.lifecycle.ViewModelStoreOwner,
    key: String?,
    extras: HandlerRegistry,
    composer: Composer2,
): ViewModel {
    composer.startGroup(1673618944)
    val result = createViewModel(owner, modelClass, key, null, extras)
    composer.endGroup(false)
    return result
}
