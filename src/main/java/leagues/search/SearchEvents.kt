package leagues.search

import sports.EventAction

/*
 * What the rows of the league search lists report besides the shared list actions (ClickedEventId,
 * FavoriteLeagueClicked, AddRemoveSelection); LeagueSearchFragment.handleUiEvent acts on each.
 */

/** The star of an outright league was tapped. */
object AddRemoveFavoriteOutright : EventAction()

/** A filter chip was removed. */
object FilterItemRemove : EventAction()

/** A link in a result was tapped. */
object LinkClickedData : EventAction()

/** A result asks for the default message dialog. */
object ShowDefaultDialog : EventAction()

/** The video mark of a result was tapped. */
object VideoClickedData : EventAction()

/** A league of the navigation list was tapped: open it. */
data class NavigationItemClickedData(val sportId: Long, val regionId: Long, val leagueId: Long) : EventAction()
