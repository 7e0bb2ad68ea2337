package factories

/**
 * What a view-model component offers the view-model factory: a provider for each view model class
 * it builds.
 */
typealias FactoriesEntryPoint = dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint
