package leagues.search

import android.view.MotionEvent
import android.view.View
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import kotlin.coroutines.CoroutineContext

/**
 * Two-argument callback chosen by kind. Kinds above 0 map a casino game to its id (the coroutine
 * context kinds 1 and 2 are library code: CasinoIdFunctionLibraryCode.kt).
 */
class CasinoIdFunction(
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val view = p1 as View
                val event = p2 as MotionEvent
                return Unit
            }
            else -> {
                val index = p1 as Int
                val item = p2 as CasinoGameUI
                return item.id
            }
        }
    }
}
