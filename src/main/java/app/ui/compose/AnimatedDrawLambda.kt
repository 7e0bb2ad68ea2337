/*
 * Fills a DrawingScope with the fixed color, passing it a numeric value read as a Float. Kind 0
 * gets that value by calling source as a Function0, and any other kind reads the value of source
 * as a ReadableState.
 */
package app.ui.compose

import draw.DrawingScope
import kotlin.jvm.internal.Lambda
import runtime.ReadableState

class AnimatedDrawLambda(
    @JvmField val source: Any?,
    @JvmField val kind: Int,
    @JvmField val color: Long,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                with(p1 as DrawingScope) {
                    // A non-Number result throws ClassCastException at this cast.
                    val progress = ((source as Function0<*>).invoke() as Number).toFloat()
                    DrawingScope.fillColor(this, color, 0L, progress, null, 118)
                }
            }

            else -> {
                with(p1 as DrawingScope) {
                    val progress = ((source as ReadableState).value as Number).toFloat()
                    DrawingScope.fillColor(this, color, 0L, progress, null, 118)
                }
            }
        }
        return Unit
    }
}
