// Obfuscated name of Compose text's FontWeight constants (package P0), joined to the real ones.
package P0

import androidx.compose.ui.text.font.FontWeight

object l_2 {
    @JvmField val i: FontWeight = FontWeight.W900
}
