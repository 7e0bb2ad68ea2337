package component

/**
 * Implemented by the holders of a generated component (the application, services).
 */
typealias GeneratedComponentProvider = dagger.hilt.internal.GeneratedComponentManager<Any>
