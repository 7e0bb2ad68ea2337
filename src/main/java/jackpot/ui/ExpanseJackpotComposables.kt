/*
 * Renders a jackpot card: a background image chosen by template id and stretched to fill the
 * space, with the uppercased template name and an animated amount centred above it. Both texts are
 * painted with the brush from templateGradient, so the background and the text colouring follow
 * the same template id. templateGradient gives ids 7 and 8 their own four-stop gradients and falls
 * back to a third for any other id, just as the background does.
 */
package jackpot.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.jackpotsocket.ExpanseJackpotUI

/**
 * The image and the Box are emitted as siblings with the image first, so in a parent that stacks
 * its children the texts draw over the background.
 */
@Composable
internal fun ExpanseJackpotContent(
    expanseJackpotUI: ExpanseJackpotUI,
) {
    // Template ids: 6 diamond, 7 platinum, 8 gold; anything else falls back to diamond
    Image(
        painter = painterResource(
            id = when (expanseJackpotUI.templateId) {
                6 -> R.drawable.casino_expanse_diamond_background
                7 -> R.drawable.casino_expanse_platinum_background
                8 -> R.drawable.casino_expanse_gold_background
                else -> R.drawable.casino_expanse_diamond_background
            }
        ),
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.FillBounds,
    )
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        // The column fills the width and centres its children, putting the name above the amount,
        // 15.dp down from the top.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 15.dp,
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = expanseJackpotUI.templateName.uppercase(),
                style = TextStyle(
                    brush = templateGradient(expanseJackpotUI.templateId),
                    fontWeight = FontWeight.Bold,
                    fontSize = 15.sp
                )
            )

            // The amount uses the same brush as the name but at 20.sp, so it reads larger than the
            // 15.sp title.
            AnimatedCount(
                modifier = Modifier,
                expanseJackpotUI.amount,
                style = TextStyle(
                    brush = templateGradient(expanseJackpotUI.templateId),
                    fontWeight = FontWeight.Bold,
                    fontSize = 20.sp
                ),
            )
        }
    }

}

/**
 * The 0.0 and 0.4 stops share a colour, so the first 40% of the span is flat before the shading
 * starts; with no start or end given, the gradient runs diagonally across the bounds of the drawn
 * text.
 */
fun templateGradient(templateId: Int): Brush =
    when (templateId) {
        // Only this branch returns to its opening colour at the 1.0 stop.
        7 -> Brush.linearGradient(
            0.0f to Color(android.graphics.Color.parseColor("#F9F9F9")),
            0.4f to Color(android.graphics.Color.parseColor("#F9F9F9")),
            0.8f to Color(android.graphics.Color.parseColor("#ACACAC")),
            1.0f to Color(android.graphics.Color.parseColor("#F9F9F9"))
        )
        8 -> Brush.linearGradient(
            0.0f to Color(android.graphics.Color.parseColor("#FFE7A0")),
            0.4f to Color(android.graphics.Color.parseColor("#FFE7A0")),
            0.8f to Color(android.graphics.Color.parseColor("#E2B90F")),
            1.0f to Color(android.graphics.Color.parseColor("#9E811D"))
        )
        else -> Brush.linearGradient(
            0.0f to Color(android.graphics.Color.parseColor("#B3D2FF")),
            0.4f to Color(android.graphics.Color.parseColor("#B3D2FF")),
            0.8f to Color(android.graphics.Color.parseColor("#08A0FF")),
            1.0f to Color(android.graphics.Color.parseColor("#29679F"))
        )

    }
