package sports

import be.evvaria.meridianbet.core.room.model.EventPosition
import be.evvaria.meridianbet.core.usecase.model.FavoriteLeagueValue

/**
 * What a row of an event list asks its screen to do: the adapters and their view holders hand
 * these to the screen's callback, and the screen's handler acts on each kind.
 */
abstract class EventAction {

    /** A bet was tapped in a region list; the region screen leaves it to the row. */
    object BetClicked : EventAction()

    /** A league was tapped in a list of featured or live leagues: open its matches. */
    data class ClickedLeague(val leagueId: Long, val regionId: Long, val sportId: Long) : EventAction()

    /** "Show more" of a region: the region's leagues are listed in full. */
    data class OnShowMoreRegion(val region: Long) : EventAction()

    /** A league of a region was chosen from the region's leagues. */
    data class OnSabanChange(val region: Long, val lId: Long) : EventAction()

    /** "Show more" of a region's leagues. */
    data class OnShowMoreRegionLeagues(val region: Long) : EventAction()

    /** "Show more" of a region whose leagues are already listed. */
    data class OnShowMoreRegionLeaguesWithLeagues(val region: Long) : EventAction()
}

/** An event row was tapped: open the event's details. */
data class ClickedEventId(val id: Long) : EventAction()

/** A selection (odd) was tapped: add it to the ticket or take it off. */
typealias AddRemoveSelection = app.event.list.AddRemoveSelection

/** The star of a league was tapped. */
data class FavoriteLeagueClicked(val value: FavoriteLeagueValue) : EventAction()

/**
 * The game (market) header of a sport was tapped: [bottomView] is the screen y of the header's
 * bottom edge, where the chooser opens; [type] 1 for top live lists, 0 otherwise.
 */
data class ChangeHeaderGame(
    val id: Long,
    val bottomView: Int,
    val selectedGame: EventPosition?,
    val type: Int,
    val groups: List<EventPosition>,
    val sportType: Int
) : EventAction() {
    /** The sport whose header was tapped (the live screen's name for [id]). */
    val sportId: Long get() = id
}

/** "Total offer" of a sport: [type] 2 opens the live list of the sport, else its pre-match list. */
data class TotalOfferClicked(val id: Long, val type: Int) : EventAction()

/** A link of the list's footer; [isExternal] opens it in the browser rather than in the app. */
data class OpenUrl(val url: String, val isExternal: Boolean) : EventAction()

/** A region row was tapped: open the region's events. */
data class RegionClicked(val regionId: Long) : EventAction()

/** The region list selected a region (the first one listed). */
data class RegionSelected(val regionId: Long) : EventAction()

/** A region was expanded in a list. */
data class ExpandRegion(val regionId: Long) : EventAction()

/** A region was collapsed in a list. */
data class CollapseRegion(val regionId: Long) : EventAction()

typealias RegionExpanded = ExpandRegion
typealias RegionCollapsed = CollapseRegion

/** A league row was tapped: open the league's matches. */
data class LeagueClicked(val leagueId: Long, val regionId: Long) : EventAction()

/** The outright button of a league row was tapped: open the league's outright markets. */
data class LeagueOutrightClicked(val leagueId: Long, val regionId: Long) : EventAction()

/** Another league was chosen on a league's screen. */
data class LeagueSelected(val leagueId: Long, val regionId: Long) : EventAction()

/** An action that the screen has nothing to do for. */
object IgnoredAction : EventAction()

/** A message for the screen to show (the live list's rows report it). */
data class ShowMessageEvent(val message: String) : EventAction()

/* The names the live betting screen (LiveSportFragment) uses for the list's actions. */
typealias ListEvent = EventAction
typealias ToggleEvent = AddRemoveSelection
typealias FavoriteEvent = FavoriteLeagueClicked

/** The live screen's sports row (selected sport id, outright flag, without counts, listener). */
typealias MatchListAdapter = SportAdapter
