package app.main

/** The base of the start-up screen (MainFragment): the app's fragment base. */
typealias Action = app.base2.BaseFragment2
