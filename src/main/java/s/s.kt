// Obfuscated helpers of Compose animation (package s): tween, spring and easings.
package s

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween

object x_2 {
    @JvmField val a: Easing = FastOutSlowInEasing
    @JvmField val b: Easing = LinearEasing
}

/**
 * tween (f) and spring (e) in their compiled form, with a mask of the parameters left at their
 * defaults (tween: bit 0 duration, 1 delay, 2 easing; spring: bit 0 damping ratio, 1 stiffness,
 * 2 visibility threshold).
 */
object d_2 {
    @JvmStatic
    fun <T> f(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<T> = tween(
        if (mask and 1 != 0) 300 else durationMillis,
        if (mask and 2 != 0) 0 else delayMillis,
        if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
    )

    @JvmStatic
    fun <T> e(stiffness: Float, visibilityThreshold: T?, mask: Int): SpringSpec<T> = spring(
        Spring.DampingRatioNoBouncy,
        if (mask and 2 != 0) Spring.StiffnessMedium else stiffness,
        if (mask and 4 != 0) null else visibilityThreshold,
    )
}
