/*
 * Defines the closed set of actions the left menu can emit, with each subclass carrying only the
 * values a handler needs, such as ids, a locale or a navigation item. Because the class is sealed,
 * a when over it can cover every case without an else branch.
 */
package be.evvaria.meridianbet.core.modelui.event

import android.view.View
import be.evvaria.meridianbet.core.modelui.NavigationItemUI
import java.util.Locale

sealed class LeftMenuEvent {
    data class OnSelectedOdd(val odd: String) : LeftMenuEvent()
    data class ShowSoftKeyboard(val view: View) : LeftMenuEvent()
    data class OnHeaderClicked(val categoryName: String) : LeftMenuEvent()
    /**
     * These actions carry no data, so each is a single shared object and is matched by identity.
     */
    object CloseDrawers : LeftMenuEvent()
    object SignOut : LeftMenuEvent()
    data class OpenSearchLeague(val leagueId: Long, val regionId: Long, val sportId: Long) : LeftMenuEvent()
    data class OpenSearchEvent(val eventId: Long) : LeftMenuEvent()
    data class OnClickLanguage(val locale: Locale, val language: String) : LeftMenuEvent()
    /**
     * This takes the same three ids as OpenSearchLeague, so handlers can only tell the two apart
     * by type.
     */
    data class OnAntepostClicked(val leagueId: Long, val regionId: Long, val sportId: Long) : LeftMenuEvent()
    data class OnOddsItemClicked(val data : ProfileDialogEvent) : LeftMenuEvent()
    data class MenuItemClicked(val itemId: Int) : LeftMenuEvent()
    data class OnLeftSideBarItemClicked(val item: NavigationItemUI) : LeftMenuEvent()
    data class OnLeftSideBarOpenCasinoGame(val item: NavigationItemUI) : LeftMenuEvent()
    data class DeleteFavoriteLeague(val leagueId: Long, val sportId: Long) : LeftMenuEvent()
}
