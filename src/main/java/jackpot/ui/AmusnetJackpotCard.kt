package jackpot.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.casino.ui3.JackpotLambda
import app.jackpot.drawJackpot
import app.text.EventDispatcher
import be.evvaria.meridianbet.core.modelui.AmusnetJackpotUI

/**
 * An Amusnet jackpot's flippable card: the front shows the suit and its current level
 * (drawJackpot); while this jackpot is the selected one the card turns to its back, the wins and
 * the largest and latest win (JackpotLambda, case 1). A tap selects the jackpot, or clears the
 * selection when it is already selected.
 */
@Composable
fun AmusnetJackpotCard(
    amusnetJackpotUI: AmusnetJackpotUI,
    snackBar: EventDispatcher,
    selectedId: String,
    onClick: (String) -> Unit,
) {
    val selected = amusnetJackpotUI.id == selectedId
    val flipAnimation = animateFloatAsState(if (selected) 180.0f else 0.0f, tween(500), label = "flipAnimation")
    Box(
        Modifier
            .height(75.dp)
            .width(190.dp)
            .clickable { onClick(if (selected) "" else amusnetJackpotUI.id) }
            .graphicsLayer {
                rotationY = flipAnimation.value
                cameraDistance = 12.0f * density
            }
    ) {
        // The front is shown until the card has turned halfway.
        if (flipAnimation.value < 90.0f) {
            drawJackpot(amusnetJackpotUI)
        } else {
            val contentTracker = remember { mutableStateOf(Unit) }
            ConstraintLayout(Modifier.fillMaxSize().graphicsLayer { rotationY = flipAnimation.value }) {
                JackpotLambda(contentTracker, this, {}, amusnetJackpotUI, snackBar, 1).invoke(currentComposer, 0)
            }
        }
    }
}
