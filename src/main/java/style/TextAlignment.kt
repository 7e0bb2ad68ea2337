package style

import androidx.compose.ui.text.style.TextAlign

/** TextAlign from its compiled value (V0.i_2). */
fun TextAlignment(value: Int): TextAlign = V0.i_2(value)
