package app.eventlist

/** The live screen's event lists (its favourites strip and its live matches) under the name it uses. */
typealias FavoritesAdapter = EventAdapter
