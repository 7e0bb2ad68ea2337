// Obfuscated name of Compose text's TextStyle in its compiled form (package K0).
package K0

import M.color
import M.textUnit
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * TextStyle in its compiled form: colour (packed), font size (packed) and weight; mask bit 0
 * colour, 1 font size, 2 weight left at their defaults. The compiled callers leave every other
 * parameter at its default.
 */
fun J_2(
    color: Long, fontSize: Long, fontWeight: FontWeight?, unused1: Long, unused2: Any?, unused3: Int, unused4: Long, mask: Int,
): TextStyle = TextStyle(
    color = if (mask and 1 != 0) androidx.compose.ui.graphics.Color.Unspecified else color(color),
    fontSize = if (mask and 2 != 0) androidx.compose.ui.unit.TextUnit.Unspecified else textUnit(fontSize),
    fontWeight = if (mask and 4 != 0) null else fontWeight,
)
