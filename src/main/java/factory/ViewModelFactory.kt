package factory

/** The view model factory that the compiled view-model lookups hand to ViewModelProvider. */
typealias ViewModelFactory = androidx.lifecycle.ViewModelProvider.Factory
