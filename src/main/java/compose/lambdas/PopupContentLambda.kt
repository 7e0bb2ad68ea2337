/*
 * Calls ChatController.popup again with the captured state, content, properties and modifier,
 * taking the composer from p1. The lowest bit of changed is set before updateChangedFlags, so 4
 * becomes 5 and 5 stays 5.
 */
package compose.lambdas

import app.composable.ComposableContent
import app.image.Composer2
import app.image.ComposerKt

import kotlin.jvm.internal.Lambda

/**
 * Helper class for lambdas used in the popup content.
 */
class PopupContentLambda(
    val state: AppEvent,
    val content: Function0<Any>,
    val properties: ModifierState,
    val modifier: ComposableContent,
    val changed: Int,
    val changedMask: Int,
) : Lambda<Any>(2), Function2<Any, Any, Any> {

    override fun invoke(
        p1: Any,
        p2: Any,
    ): Any =
        ChatController.popup(
            state,
            content,
            properties,
            modifier,
            p1 as Composer2,
            ComposerKt.updateChangedFlags(changed or 1),
            changedMask
        )
}
