package jackpot.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.jackpot.ui.JackpotCharacterContent

/**
 * A jackpot's value in the given style, one character at a time: each character animates in anew
 * when the value changes, drawn by [JackpotCharacterContent].
 */
@Composable
fun AnimatedCount(modifier: Modifier, count: String, style: TextStyle) {
    // JackpotCharacterContent is the compiled form of the per-character content lambda.
    @Suppress("UNCHECKED_CAST")
    val characterContent = JackpotCharacterContent(style) as @Composable AnimatedContentScope.(Char) -> Unit
    Row(modifier) {
        count.forEach { character ->
            AnimatedContent(targetState = character, label = "jackpot", content = characterContent)
        }
    }
}
