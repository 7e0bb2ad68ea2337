package injection

/**
 * Creates the application's component once, through the supplier it is given, and hands out that
 * same instance afterwards.
 */
typealias ComponentManager = dagger.hilt.android.internal.managers.ApplicationComponentManager
