// Obfuscated names of Compose animation's enter/exit transitions (package r), joined to the real
// classes. The compiled calls build a transition from its data (M_2) holding a fade (G_2); that is
// fadeIn/fadeOut with the fade's spec and initial/target alpha.
package r

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

/** A fade: the alpha it starts from (enter) or ends at (exit), and its spec. */
class G_2(@JvmField val alpha: Float, @JvmField val spec: FiniteAnimationSpec<Float>)

/** A transition's data; only the fade is given by the app's calls (mask 62: the rest default). */
class M_2(
    @JvmField val fade: G_2?, slide: Any?, changeSize: Any?, scale: Any?, hold: Boolean, effects: Any?, mask: Int,
)

fun E_2(data: M_2): EnterTransition = data.fade?.let { fadeIn(it.spec, it.alpha) } ?: EnterTransition.None

fun F_2(data: M_2): ExitTransition = data.fade?.let { fadeOut(it.spec, it.alpha) } ?: ExitTransition.None
