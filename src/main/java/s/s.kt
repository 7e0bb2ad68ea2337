// Obfuscated helpers of Compose animation (package s): tween and spring, animateFloatAsState and enum numbers.
package s

import O.runComposable

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween

/**
 * tween (f) and spring (e) in their compiled form, with a mask of the parameters left at their
 * defaults (tween: bit 0 duration, 1 delay, 2 easing; spring: bit 0 damping ratio, 1 stiffness,
 * 2 visibility threshold).
 */
object d_2 {
    @JvmStatic
    fun f(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<Float> = tween(
        if (mask and 1 != 0) 300 else durationMillis,
        if (mask and 2 != 0) 0 else delayMillis,
        if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
    )

    @JvmStatic
    fun e(stiffness: Float, visibilityThreshold: Float?, mask: Int): SpringSpec<Float> = spring(
        Spring.DampingRatioNoBouncy,
        if (mask and 2 != 0) Spring.StiffnessMedium else stiffness,
        if (mask and 4 != 0) null else visibilityThreshold,
    )
}

/** animateFloatAsState(target, spec, label); mask bit 2 visibility threshold, 4 finished listener at their defaults. */
object g_2 {
    @JvmStatic
    fun a(
        targetValue: Float, animationSpec: androidx.compose.animation.core.AnimationSpec<Float>, label: String,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ): androidx.compose.runtime.State<Float> {
        var state: androidx.compose.runtime.State<Float>? = null
        composer.runComposable { state = androidx.compose.animation.core.animateFloatAsState(targetValue, animationSpec, label = label) }
        return state!!
    }
}

/** The numbers of an enum kept as numbers (1 to count; 0 stands for null), as its values(). */
object i_2 {
    @JvmStatic fun e(count: Int): IntArray = IntArray(count) { it + 1 }
}
