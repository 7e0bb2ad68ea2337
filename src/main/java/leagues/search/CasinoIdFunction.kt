package leagues.search

import android.view.MotionEvent
import android.view.View
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.CoroutineContext

/**
 * Two-argument callback chosen by kind. Kinds 1 and 2 build coroutine contexts; kinds above 2 map
 * a casino game to its id.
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
            1 -> return CombinedContext.a(p1 as String, p2 as CoroutineContext.Element)
            2 -> return CoroutineContext.DefaultImpls.a(p1 as CoroutineContext, p2 as CoroutineContext.Element)
            else -> {
                val index = p1 as Int
                val item = p2 as CasinoGameUI
                return item.id
            }
        }
    }
}
