package app.viewmodel

import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.room.model.BraraTroEventUI

/**
 * The last lists the home screen showed, kept for the process so a recreated screen shows them at
 * once instead of placeholders.
 */
object HomeStateCache {
    var braraTroEvents: List<BraraTroEventUI> = emptyList()
    var pendingEvents: List<Any?> = emptyList()
    var cachedEvents: List<EventRowUI> = emptyList()
    var cachedEventRows: List<EventRowUI> = emptyList()
    var featuredEvents: List<Any> = emptyList()
    var topSports: List<Any> = emptyList()
    var casinoCategories: List<Any> = emptyList()
    var casinoTabs: List<Any> = emptyList()
    var sportsEvents: List<Any> = emptyList()
    var casinoGames: List<Any> = emptyList()
    var matches: List<Any> = emptyList()
}
