package app.ui.keno

/** Base of the events that the keno board and its buttons send to the keno screen. */
abstract class KenoSelectionEvent

/** The random-pick button, under the name the keno screen matches it by. */
typealias RandomButtonClicked = OnRandomButtonClicked
