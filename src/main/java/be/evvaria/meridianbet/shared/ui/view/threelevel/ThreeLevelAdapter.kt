package be.evvaria.meridianbet.shared.ui.view.threelevel

/** The region / league / event list of a sport's region and antepost tabs. */
typealias ThreeLevelAdapter = events.ui.EventsAdapter
