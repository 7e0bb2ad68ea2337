package app.ui.placeholder

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import app.theme.LocalColors

/** A blinking placeholder shown where content failed to load; a tap runs onRetry. */
@Composable
fun showBlinkingPlaceholder(onRetry: () -> Unit) {
    val transition = rememberInfiniteTransition(label = "placeholder")
    val alpha = transition.animateFloat(0.3f, 1f, infiniteRepeatable(tween(700), RepeatMode.Reverse), label = "alpha")
    Box(
        Modifier.fillMaxWidth().height(120.dp).alpha(alpha.value)
            .background(LocalColors.current.placeholderBackground, RoundedCornerShape(4.dp))
            .clickable { onRetry() }
    )
}
