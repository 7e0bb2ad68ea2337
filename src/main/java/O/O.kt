// Obfuscated names of the Compose runtime (package O), joined to the real classes.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package O

import androidx.compose.runtime.Composer

object m_2 {
    /** The write half of Updater.set for the composite key hash. */
    @JvmStatic
    fun n(hash: Int, composer: Composer, value: Int, block: Any?) {
        composer.updateRememberedValue(hash)
        @Suppress("UNCHECKED_CAST")
        composer.apply(value, block as Any.(Int) -> Unit)
    }
}

/**
 * Runs composable content in the composition of this composer. The compiled calls written out
 * in the tree pass the composer by hand; this hands it to the real composable functions.
 */
@Suppress("UNCHECKED_CAST")
fun Composer.runComposable(content: @androidx.compose.runtime.Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(this, 1)
}
