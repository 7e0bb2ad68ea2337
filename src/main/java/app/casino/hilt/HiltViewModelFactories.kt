package app.casino.hilt

import O.runComposable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** rememberHiltViewModelFactory in the compiled form its callers use (explicit composer). */
object HiltViewModelFactoryKt {
    @JvmStatic
    fun createFactory(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory? {
        var factory: ViewModelProvider.Factory? = null
        composer.runComposable { factory = rememberHiltViewModelFactory(owner) }
        return factory
    }
}
