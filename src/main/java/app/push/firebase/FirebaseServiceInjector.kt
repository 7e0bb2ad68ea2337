package app.push.firebase

/**
 * The injector of FirebaseServiceImpl: the service component that Hilt's ServiceComponentManager
 * hands to InjectedFirebaseService, which reaches the service's bindings through it as a
 * PushEntryPoint.
 */
interface FirebaseServiceInjector
