package widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** An empty box drawn with [modifier] (the casino header's placeholder). */
@Composable
fun BoxLayout(modifier: Modifier = Modifier) {
    Box(modifier = modifier)
}
