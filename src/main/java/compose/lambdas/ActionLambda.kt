/*
 * Runs one of two no-argument actions picked by id. Id 0 passes its captured values to
 * PopupView.update and returns Unit. Any other id builds an Attributes value and returns whatever
 * TaskDispatcher.getProjection gives for it. Captured fields are held as Any? and cast only when
 * invoked, so a wrong type fails with ClassCastException at call time.
 */
package compose.lambdas

import analytics.TaskDispatcher
import app.data.WorkInfoDao
import app.holder.ValueHolder
import app.model.PlaceholderViewHolder
import app.options.OptionSource
import app.settings.Attributes
import app.unit.LayoutOption

import kotlin.jvm.internal.Lambda

/**
 * Helper class for no-argument lambdas, chosen by [id].
 */
class ActionLambda(val receiver: Any?,
                   val onAction: Any?,
                   val state: Any?,
                   val composer: Any?,
                   val instance: Any?,
                   val id: Int
) : Lambda<Any?>(0), Function0<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when(id) {
        0 -> {
            val popup = receiver as PopupView
            popup.update(
                onAction as Function0<Unit>,
                state as ModifierState,
                composer as String,
                instance as LayoutOption
            )
            Unit
        }
        else -> {
            // receiver must be a ValueHolder whose value is a TaskDispatcher.
            val scope = (receiver as ValueHolder).value as TaskDispatcher
            // getEntry may return null; the safe call below then passes a null target into the
            // inner copy.
            val entry = (composer as WorkInfoDao).getEntry()
            // Two copies nest: the inner one applies the entry's target to state, and the outer
            // one applies the current option from instance to that result.
            val attributes = Attributes.copy(
                Attributes.copy(
                    state as Attributes,
                    null,
                    false,
                    null,
                    entry?.getTarget(),
                    31
                ),
                null,
                (instance as OptionSource).currentOption(),
                null,
                null,
                59
            )

            scope.getProjection(
                onAction as PlaceholderViewHolder,
                attributes
            )
        }
    }

}
