package app.base

/**
 * The app's base activity, under the name the fragments and handlers use.
 */
typealias BaseActivity = BaseActivity2
