package inject

import dagger.internal.DoubleCheck

object ProviderRefs {
    /**
     * Wraps the provider so that it builds its instance once, on the first get(), and returns
     * that same instance afterwards.
     */
    @JvmStatic
    fun <T> of(provider: ProviderRef<T>): ProviderRef<T> = DoubleCheck.provider(provider)
}
