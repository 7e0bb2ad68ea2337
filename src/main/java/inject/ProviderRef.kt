package inject

/**
 * A binding of the component graph: get() returns its instance.
 */
typealias ProviderRef<T> = dagger.internal.Provider<T>
