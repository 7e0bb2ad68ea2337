package app.base

/**
 * The app's base activity, under the name the fragments and handlers use.
 */
typealias BaseActivity = BaseActivity2

/** The host whose right drawer holds the bet slip (the my-bets list opens it for a repeated ticket). */
typealias RightDrawerHost = BaseActivity2
