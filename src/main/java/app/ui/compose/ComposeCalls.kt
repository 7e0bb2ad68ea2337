// Compose Material's Text, Button and ButtonDefaults.buttonColors in the compiled form that the
// hand-written compose groups of this package call (the joins of package M), and the renamed
// members of the Composer (runtime.CompositionRecorder) and the ConstraintLayout scope
// (constraint.ConstraintBuilder, c1.i_2) that they call.
package app.ui.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonElevation
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.constraintlayout.compose.ConstrainedLayoutReference

object TextComposable {
    @JvmField val text = M.e2_2::b
}

object ButtonStyles {
    @JvmField val colors = M.C_2::a
}

object Buttons {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun button(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, interactionSource: MutableInteractionSource?,
        elevation: ButtonElevation?, shape: Shape?, border: BorderStroke?, colors: ButtonColors?, contentPadding: PaddingValues?,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = M.V_2.a(onClick as () -> Unit, modifier, enabled, interactionSource, elevation, shape, border, colors, contentPadding,
        content, composer, changed, defaults)
}

fun Composer.canSkip(): Boolean = skipping
/** Ends the current node (true) or replace group (false). */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

fun c1.i_2.reset() = d()
fun c1.i_2.createRefs(): c1.i_2 = c()
val c1.i_2.scope: c1.i_2 get() = e
fun c1.i_2.createRef(): ConstrainedLayoutReference = b()
