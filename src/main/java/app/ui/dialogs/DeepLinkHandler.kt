/*
 * Routes a parsed deep link or push target to the matching screen of BaseActivity2. The first tag
 * picks the action, and the second, third and fourth tags carry its arguments. For any real link,
 * deepLinkData is reset and the back stack is cleared before any route runs. Setting intent.data
 * to null marks the link as consumed; the id-based routes leave it set when the id is not a
 * positive number.
 */
package app.ui.dialogs

import android.os.Bundle
import account.password.ResetPasswordDialog
import app.base.BaseActivity2
import app.config.MoneyFormatter
import be.evvaria.meridianbet.common.enumumeration.MenuEvent
import parcel.model.ParcelableTags
import payment.response.UrlResponse
import java.util.Locale

fun BaseActivity2.handleDeepLink(data: ParcelableTags?) {
    // A null tag set or the "no" marker only clears the pending link and does not touch
    // navigation.
    if (data == null || data.first == "no") {
        deepLinkData = null
        return
    }
    deepLinkData = null
    navigationController.clearBackStack()
    when (data.first) {
        "sport_id" -> {
            // Missing or non-numeric ids become -1, so "abc" or "0" opens nothing and leaves
            // intent.data in place.
            val sportId = data.second?.toLongOrNull() ?: -1L
            if (sportId > 0) {
                navigationController.openSport(sportId, false, false)
                intent.data = null
            }
        }
        "account_activation" -> {
            val token = data.second ?: ""
            // A missing account id becomes 0 and a missing token becomes an empty string;
            // activation is attempted anyway.
            val accountId = data.third?.let { MoneyFormatter.parseInt(it) } ?: 0
            emailActivation(token, accountId)
            intent.data = null
        }
        "target_id" -> {
            // An unknown target kind, or a missing URL in the third tag, opens nothing but still
            // clears intent.data.
            when (data.second) {
                "OUT" -> data.third?.let { url -> openUrlInBrowser(this, url) }
                // A push's URL target (GameOrUrlLink) names no side, and opens in the app as IN does.
                "IN", "URL" -> data.third?.let { url -> openUrl(UrlResponse(url)) }
            }
            intent.data = null
        }
        "section_id" -> {
            // Side menu item ids
            val menuId = when (data.second?.lowercase(Locale.ROOT) ?: "") {
                "home" -> 9
                "next" -> 6
                "inplay", "in_play" -> 20
                "virtuals" -> 5
                "keno" -> 3
                "casino" -> 1
                "specials" -> 2
                "top_league" -> 8
                "bonus_leagues" -> 14
                "lucky6" -> 15
                "football_next" -> 6
                "deposit" -> 1002
                "registration" -> 1001
                "casinopromotion", "casino_promotion" -> 1003
                else -> -1000
            }
            // Unknown sections get -1000, which is still passed on as a menu click; several names
            // share an id, e.g. "next" and "football_next" both map to 6.
            menuIdToOpen = menuId
            menuIdToOpen?.let { onMenuItemClicked(MenuEvent.MenuItemClicked(it)) }
            closeDrawers()
            intent.data = null
        }
        "match_id" -> {
            val matchId = data.second?.toLongOrNull() ?: -1L
            if (matchId > 0) {
                onOpenEvent(matchId)
                intent.data = null
            }
        }
        "league_id" -> {
            val leagueId = data.second?.toLongOrNull() ?: -1L
            if (leagueId > 0) {
                getLeagueForOpenNotification(leagueId)
                intent.data = null
            }
        }
        "ticket_preview" -> {
            // Both ticket routes fetch the ticket by the id in the second tag, which is an empty
            // string when missing.
            navigationController.showTicketDetails(data.second ?: "", isTemporary = false, isHistory = false, shouldFetch = true)
            intent.data = null
        }
        "open_ticket" -> {
            navigationController.showTicketDetails(data.second ?: "", isTemporary = false, isHistory = false, shouldFetch = true)
            intent.data = null
        }
        "event_game" -> {
            // An absent game id becomes 0 and is still launched with the "DIRECT_FROM_URL" source.
            val gameId = data.second?.let { MoneyFormatter.parseInt(it) } ?: 0
            openCasinoGame(gameId, "DIRECT_FROM_URL")
            intent.data = null
        }
        "reset_password" -> {
            val code = data.second ?: ""
            val accountId = data.third?.let { MoneyFormatter.parseInt(it) } ?: 0
            val bundle = Bundle()
            bundle.putString("CODE", code)
            bundle.putString("username", data.fourth)
            bundle.putInt("ACCOUNT_ID", accountId)
            // An already shown reset dialog under the same tag is dismissed first, so a second
            // dialog with the new arguments is not stacked on it.
            val fragmentManager = navigationController.fragmentManager
            (fragmentManager.findFragmentByTag("RESET_PASSWORD_FRAGMENT") as? ResetPasswordDialog)?.dismiss()
            val dialog = ResetPasswordDialog()
            dialog.arguments = bundle
            (dialog as ResetPasswordDialog).show(fragmentManager, "RESET_PASSWORD_FRAGMENT")
            intent.data = null
        }
        "region_id" -> {
            val regionId = data.second?.toLongOrNull() ?: -1L
            if (regionId > 0) {
                getRegionForOpenNotification(regionId)
                intent.data = null
            }
        }
        else -> {
            // Unknown actions leave intent.data untouched.
            deepLinkData = null
        }
    }
}
