/*
 * Draws a dialog title bar: the uppercased title centered in the width left over, and a close icon
 * at the end that sends AppEvent.OnClose when tapped.
 */
package app.casino.screen2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.casino.events.AppEvent
import app.theme.MeridianTextStyles
import be.evvaria.meridianbet.common.R

@Composable
fun DialogHeader(title: String, event: (AppEvent) -> Unit) {
    Row(
        modifier = Modifier
            .padding(top = 30.dp, bottom = 23.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title.uppercase(),
            modifier = Modifier.weight(1f),
            style = MeridianTextStyles.headerTitle,
            textAlign = TextAlign.Center
        )
        Icon(
            painter = painterResource(id = R.drawable.ic_close_casino),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 20.dp)
                .clickable { event(AppEvent.OnClose) },
            tint = Color.Unspecified
        )
    }
}
