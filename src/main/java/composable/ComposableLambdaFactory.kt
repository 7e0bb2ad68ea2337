package composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda as runtimeComposableLambda

/** composableLambda (a tracked composable lambda remembered in the composition) in the compiled argument order. */
object ComposableLambdaFactory {
    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        runtimeComposableLambda(composer, key, true, block)
}
