package app.selections

/** Where the virtual race list sends a tapped race. */
typealias RaceListCallback = (OnClickEvent) -> Unit
