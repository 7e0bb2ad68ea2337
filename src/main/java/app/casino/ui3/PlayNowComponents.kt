/*
 * Draws a stateless launch button: one centered row of icon and label whose visible area runs the
 * caller's launchGame callback when tapped, leaving all launch logic to the caller.
 */
package app.casino.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import be.evvaria.meridianbet.common.R
import app.config.StringResolver
import casino.games.GameLaunchLambda
import app.theme.MeridianTextStyles as AppTextStyles
import app.theme.LocalColors

/**
 * Full-width rounded "Play Now" button.
 *
 * Layout: [R.drawable.ic_play_now], 10dp spacer, translated "play_now_label" text.
 * Height 40dp, horizontal padding 70dp, corner radius 3dp.
 *
 * @param launchGame Invoked when the button is clicked.
 */
@Composable
fun PlayNowButton(
    launchGame: () -> Unit,
) {
    val localColors = LocalColors.current
    // Padding comes before background and clickable in the chain, so both the yellow fill and the
    // tap target are inset 70dp on each side; in a 360dp-wide parent the button is 220dp wide.
    Row(
        modifier = Modifier
            .height(40.dp)
            .fillMaxWidth()
            .padding(horizontal = 70.dp)
            .background(localColors.yellow_FACC01, RoundedCornerShape(3.dp))
            .clickable { launchGame() },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null content description keeps this decorative icon out of accessibility services, so
        // the text below is the only label announced.
        Icon(
            painter = painterResource(id = R.drawable.ic_play_now),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.width(10.dp))
        Text(
            text = StringResolver.getString("play_now_label"),
            style = AppTextStyles.hintText
        )
    }
}
