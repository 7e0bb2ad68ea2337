package app.lists

/** The search results adapter, which the league rows hand to their click dispatcher. */
typealias LeagueListAdapter = adapters.EventsAdapter
