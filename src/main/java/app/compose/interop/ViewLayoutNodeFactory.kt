/*
 * Each call creates a new ComposeViewHolder from the stored arguments and returns its layoutNode.
 * A view that is not a B0.p0_2 makes the call throw.
 */
package app.compose.interop

import android.content.Context
import android.view.View
import androidx.compose.runtime.CompositionContext

class ViewLayoutNodeFactory(
    private val context: Context,
    private val initBlock: (Context) -> View,
    private val compositionContext: CompositionContext,
    private val parentContext: Y.k_2,
    private val rootId: Int,
    private val view: View,
) : Function0<Any?> {
    override fun invoke(): Any? =
        ComposeViewHolder(
            context,
            initBlock,
            compositionContext,
            parentContext,
            rootId,
            view as B0.p0_2,
        ).layoutNode
}
