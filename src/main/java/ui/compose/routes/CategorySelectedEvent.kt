package ui.compose.routes

/** The lobby's category picked in the favourites switch ("RECENTLY_PLAYED" or "FAVOURITES"). */
class CategorySelectedEvent(@JvmField val category: String) : RouteBase()
