package app.ui.placeholder

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import app.theme.LocalColors
import kotlinx.coroutines.delay

/** A blinking placeholder shown where content failed to load; a tap runs onRetry. */
@Composable
fun showBlinkingPlaceholder(onRetry: () -> Unit) {
    // It blinks by a timed toggle, not a frame-driven infinite animation, so no frame is asked for
    // between blinks (a host that runs frames until none is due is not held by it).
    var dim by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) { while (true) { delay(700); dim = !dim } }
    Box(
        Modifier.fillMaxWidth().height(120.dp).alpha(if (dim) 0.3f else 1f)
            .background(LocalColors.current.placeholderBackground, RoundedCornerShape(4.dp))
            .clickable { onRetry() }
    )
}
