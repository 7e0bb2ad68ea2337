package adapters

/** The "no favourite leagues" row of the left menu: NavigationItemViewHolder's group-and-text form. */
typealias EmptyLeagueViewHolder = NavigationItemViewHolder
