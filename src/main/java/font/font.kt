// Renamed name of Compose text's FontWeight constants (package font).
package font

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField val BOLD: FontWeight = FontWeight.Bold
}
