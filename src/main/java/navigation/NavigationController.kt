package navigation

/** The activity's navigator (CasinoActivity's and CasinoActivityLambda's name for it). */
typealias NavigationController = app.delay.MainNavigator
