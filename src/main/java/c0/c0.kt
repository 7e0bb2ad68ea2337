// Obfuscated names of Compose UI (package c0), joined to the real classes: Modifier and Alignment.
package c0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

typealias p_2 = Modifier
typealias c_2 = Alignment
typealias e_2 = Alignment.Horizontal
typealias f_2 = Alignment.Vertical

/** Modifier.then. */
fun Modifier.I(other: Modifier): Modifier = then(other)

/** Modifier's companion, the empty modifier. */
object m_2 {
    @JvmField val d: Modifier = Modifier
}

/** Alignment's constants. */
object b {
    @JvmField val a: Alignment = Alignment.TopStart
    @JvmField val e: Alignment = Alignment.Center
    @JvmField val j: Alignment.Vertical = Alignment.Top
    @JvmField val k: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val m: Alignment.Horizontal = Alignment.Start
    @JvmField val n: Alignment.Horizontal = Alignment.CenterHorizontally
}

object a_2 {
    /** Resolves the composed parts of a modifier in the current composition. */
    @JvmStatic fun d(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
