/*
 * Stores the arguments for Layout2.sizedLayout and acts as a composable-style function of a
 * Composer2 and an Int, forwarding them on each invocation.
 */
package app.ui.compose

import app.content.ComposableContent
import app.image.Composer2
import app.image.adjustChangedFlags

class ComposeSizedLambda(
    private val minSize: Long,
    private val maxSize: Long,
    private val enabled: Boolean,
    private val content: ComposableContent,
    private val changedFlags: Int,
) : (Composer2, Int) -> Unit {

    override fun invoke(composer: Composer2, changed: Int) {
        // The stored flags get bit 0 forced on before adjustChangedFlags. For example, 6 becomes
        // 7, while 7 stays 7.
        Layout2.sizedLayout(
            minSize = minSize,
            maxSize = maxSize,
            enabled = enabled,
            content = content,
            composer = composer,
            changedFlags = adjustChangedFlags(changedFlags or 1),
        )
    }
}
