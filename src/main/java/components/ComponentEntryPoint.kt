package components

/**
 * The component that holds the view models' bindings.
 */
typealias ComponentEntryPoint = dagger.hilt.android.components.ViewModelComponent
