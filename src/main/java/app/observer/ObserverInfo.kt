package app.observer

/** The screen density as the banner pages take it (read from the composition as LocalDensity). */
typealias ObserverInfo = androidx.compose.ui.unit.Density
