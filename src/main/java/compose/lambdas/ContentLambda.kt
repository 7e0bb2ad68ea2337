/*
 * Composable content bodies picked by id. Each reads state.value at call time, so whatever
 * function was stored there most recently is the one that runs. Id 0 calls that function directly.
 * Id 1 wraps a new id 0 lambda in a layout using the FRAME_ACTION_0 modifier. Any other id calls
 * the function after reading ChatController.compositionLocal.
 */
package compose.lambdas

import app.chat.ModifierCompanion
import app.composable.ComposableLambdaFactory
import app.draw.PropertyModifiers
import app.image.Composer2
import app.image.MutableState
import app.layout.Strings

import kotlin.jvm.internal.Lambda

/**
 * Helper class for lambdas used in composition.
 */
class ContentLambda(val state: MutableState, val id: Int) : Lambda<Any>(2),
    Function2<Any, Any, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any,
        p2: Any
    ): Any = when (id) {
        0 -> {
            val composer2 = p1 as Composer2
            val p = p2 as Int

            // Skips only when the low two bits of p equal 2 and the composer reports skipping. For
            // example, p = 6 gives 6 and 3 = 2, so it may skip; p = 3 gives 3, so it always
            // renders.
            if ((p and 3) == 2 && composer2.isSkipping()) {
                composer2.skipToGroupEnd()
            } else {
                (state.value as Function2<Composer2, Int, Unit>).invoke(composer2, 0)
            }
            Unit
        }
        1 -> {
            val composer2 = p1 as Composer2
            val p = p2 as Int

            if ((p and 3) == 2 && composer2.isSkipping()) {
                composer2.skipToGroupEnd()
            } else {
                // The inner ContentLambda shares this state, so what it draws follows later
                // changes to state.value.
                Strings.layout(
                    PropertyModifiers.applyProperties(
                        ModifierCompanion,
                        false,
                        FrameLambda.FRAME_ACTION_0
                    ),
                    ComposableLambdaFactory.create(-533674951, ContentLambda(state, 0), composer2),
                    composer2,
                    48
                )
            }
            Unit
        }
        else -> {
            val composer = p1 as Composer2
            val p = p2 as Int

            if ((p and 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                ChatController.compositionLocal
                (state.value as Function2<Composer2, Int, Unit>).invoke(composer, 0)
            }
            Unit
        }
    }
}
