// Obfuscated helper of Compose UI semantics (package I0).
package I0

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

object k_2 {
    /** Modifier.semantics. */
    @JvmStatic
    fun a(modifier: Modifier, mergeDescendants: Boolean, properties: (SemanticsPropertyReceiver) -> Unit): Modifier =
        modifier.semantics(mergeDescendants, properties)
}
