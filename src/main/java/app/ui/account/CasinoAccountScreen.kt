/*
 * Compose helpers for the casino account area: a fixed-height header placeholder, and a wrapper
 * that reads the observed account state. The wrapper derives login status, balance text and the
 * active promotion id from that state and hands them to CasinoScreen.
 */
package app.ui.account

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import app.casino.nav.CasinoScreen
import app.casino.ui.ScreenHandle as ScreenController
import callbacks.EventCallback
import app.theme.LocalColors
import widgets.BoxLayout
import app.outcome.StateHandler
import app.outcome.SuccessState

// Full-width header area of the header height, filled with the theme colour.
@Composable
fun HeaderPlaceholder() {
    BoxLayout(
        modifier = Modifier
            .height(dimensionResource(R.dimen.header_height))
            .fillMaxWidth()
            .background(LocalColors.current.dark_blue_80000000, RectangleShape),
    )
}

// Passes the login state, the displayed balance and the active casino promotion of the user to the casino screen.
@Composable
fun CasinoAccountBalance(
    visible: Boolean,
    activity: CasinoActivity,
    event: EventCallback,
    user: State<StateHandler<MyAccountUI?>?>,
    pages: List<Any?>,
    pageIndex: Int,
    scrollState: ScrollState,
    controller: ScreenController?,
) {
    // Reading user.value during composition makes this recompose whenever the account state
    // changes.
    val userState = user.value?.state
    // Only a success with a non-null account counts as logged in; loading, error or a success
    // carrying null all give false.
    val isLogged = userState is SuccessState && userState.data != null
    val myAccount = (userState as? SuccessState)?.data
    // getDisplayBalance receives the account's hide-balance flag; with no account or no balances
    // the text is empty.
    val walletBalance = myAccount?.let { it.balances?.getDisplayBalance(it.isBalanceHidden) } ?: ""
    val openCasinoGame = myAccount?.activeCasinoPromotionId
    // The three trailing arguments are always null here.
    CasinoScreen(activity, isLogged, walletBalance, event, scrollState, openCasinoGame, controller, null, null, null)
}
