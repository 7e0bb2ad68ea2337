/*
 * Runs PromotionState.animate with a 500 ms linear tween in the calling coroutine.
 */
package casino.sections

import androidx.compose.animation.core.tween
import promotions.PromotionState
import androidx.compose.animation.core.LinearEasing

suspend fun delayedEmitCoroutine(flow: PromotionState) {
    flow.animate(tween(durationMillis = 500, easing = LinearEasing))
}
