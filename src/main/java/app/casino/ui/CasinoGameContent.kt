/*
 * Shows the game's web screen inside the given padding and the system bar insets, passing in the
 * activity's promo flag, URL and HTML. Back goes to the activity and closing goes to the view
 * model. The two CasinoGameCallback instances are passed as the URL-change handler (code 2) and
 * the web-view handler (code 3).
 */
package app.casino.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.viewmodel.CasinoGameViewModel
import be.evvaria.meridianbet.casino.CasinoGameActivity
import casino.web.GameWebScreen

@Composable
fun CasinoGameContent(
    activity: CasinoGameActivity,
    casinoViewModel: CasinoGameViewModel,
    paddingValues: PaddingValues,
) {
    GameWebScreen(
        Modifier.padding(paddingValues).systemBarsPadding(),
        activity.isCasinoPromo,
        activity.urlToShow,
        activity.htmlToShow,
        { activity.onBackPressed() },
        { casinoViewModel.onGameClosed(activity) },
        CasinoGameCallback(activity, 2),
        CasinoGameCallback(activity, 3),
        null,
    )
}
