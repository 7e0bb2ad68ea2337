package app.quateria

/**
 * The events of the Lucky Six screen (its buttons' states and the chosen number of draws), which
 * the screen handles in SolroLixFragment.handleEvent.
 */
abstract class BottomPaddingViewHolder
