/*
 * Shared single-argument frame callbacks picked by id. Ids 0 and 3 put a marker into the
 * DrawScope. Ids 1, 2 and 4 do nothing and return Unit. Any other id treats the argument as a
 * PopupView and refreshes its layout. The companion holds one shared instance for each id from 0
 * to 5.
 */
package compose.lambdas

import app.draw.CompositionKeys
import app.draw.DrawScope

import kotlin.jvm.internal.Lambda

/**
 * Helper class for single-argument lambdas, chosen by [id].
 */
class FrameLambda(arity: Int, val id: Int) : Lambda<Any>(arity),
    Function1<Any, Any> {

    override fun invoke(p1: Any): Any = when(id) {
        0 -> {
            (p1 as DrawScope)[CompositionKeys.contentMarker] = Unit
            Unit
        }
        1 -> Unit
        2 -> Unit
        3 -> {
            (p1 as DrawScope)[CompositionKeys.containerMarker] = Unit
            Unit
        }
        4 -> Unit
        else -> {
            val p: PopupView = (p1 as PopupView)

            // The layout is refreshed only while the popup is attached; a detached popup is left
            // unchanged.
            if (p.isAttachedToWindow) {
                p.updateLayout()
            }
            Unit
        }
    }

    companion object {

        @JvmField
        val FRAME_ACTION_0: FrameLambda = FrameLambda(1, 0)
        @JvmField
        val FRAME_ACTION_1: FrameLambda = FrameLambda(1, 1)
        @JvmField
        val FRAME_ACTION_2: FrameLambda = FrameLambda(1, 2)
        @JvmField
        val FRAME_ACTION_3: FrameLambda = FrameLambda(1, 3)
        @JvmField
        val FRAME_ACTION_4: FrameLambda = FrameLambda(1, 4)
        @JvmField
        val FRAME_ACTION_5: FrameLambda = FrameLambda(1, 5)
    }
}
