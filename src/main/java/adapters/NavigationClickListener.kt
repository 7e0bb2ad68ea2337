package adapters

import android.view.View
import be.evvaria.meridianbet.core.modelui.NavigationHeaderUI
import be.evvaria.meridianbet.core.modelui.NavigationItemUI
import be.evvaria.meridianbet.core.modelui.NavigationUI
import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent

/**
 * A tap on a left-menu row, handed to the menu's listener: kind 0 a category header (folds it),
 * any other kind an item (a casino game when it names one, else its page, league or link).
 */
class NavigationClickListener(
    private val adapter: NavigationAdapter,
    private val item: NavigationUI,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val event = when (kind) {
            0 -> LeftMenuEvent.OnHeaderClicked((item as NavigationHeaderUI).categoryTitle)
            else -> {
                val menuItem = item as NavigationItemUI
                if (menuItem.gameId != null) LeftMenuEvent.OnLeftSideBarOpenCasinoGame(menuItem)
                else LeftMenuEvent.OnLeftSideBarItemClicked(menuItem)
            }
        }
        adapter.listener.invoke(event)
    }
}
