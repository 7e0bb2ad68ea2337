/*
 * Draws one jackpot tile: the id picks a suit background, cropped to fill the space, and a text
 * color for the AnimatedCount that shows currentLevel in 24sp black-weight text.
 */
package app.jackpot

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.AmusnetJackpotUI
import jackpot.ui.AnimatedCount

@Composable
fun drawJackpot(amusnetJackpotUI: AmusnetJackpotUI) {
    // Ids other than the four listed fall back to the diamonds drawable.
    val imgRes = when (amusnetJackpotUI.id) {
      "SPADES" -> R.drawable.casino_amusnet_spades
      "CLUBS" -> R.drawable.casino_amusnet_clubs
      "DIAMONDS" -> R.drawable.casino_amusnet_diamonds
      "HEARTS" -> R.drawable.casino_amusnet_hearts
      else -> R.drawable.casino_amusnet_diamonds
    }
    Image(
      painter = painterResource(imgRes),
      contentDescription = null,
      modifier = Modifier.fillMaxSize(),
      contentScale = ContentScale.Crop,
      alpha = DefaultAlpha,
      colorFilter = null,
    )
    AnimatedCount(
      Modifier,
      amusnetJackpotUI.currentLevel,
      TextStyle(
        color = when (amusnetJackpotUI.id) {
          "SPADES" -> Color(android.graphics.Color.parseColor("#FFECB3"))
          "CLUBS" -> Color(android.graphics.Color.parseColor("#FFECB3"))
          "DIAMONDS" -> Color(android.graphics.Color.parseColor("#FEB4A0"))
          "HEARTS" -> Color(android.graphics.Color.parseColor("#FEB4A0"))
          else -> Color(android.graphics.Color.parseColor("#FFECB3"))
        },
        fontSize = 24.sp,
        fontWeight = FontWeight.Black
      )
    )
}
