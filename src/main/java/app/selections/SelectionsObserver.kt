package app.selections

import app.galvebex.SelectionEvent

/** Where the virtual racing lists send their events (SelectionsFragment.handleEvent). */
typealias SelectionsObserver = (SelectionEvent) -> Unit
