/*
 * Dialog callbacks picked by id. Id 0 shows owner and returns a DialogDismissAction for it; any
 * other id runs owner.action and returns Unit. p1 is not read.
 */
package compose.lambdas

import app.dialog.DialogDismissAction

import kotlin.jvm.internal.Lambda

/**
 * Helper class for lambdas used in building dialogs.
 */
class DialogLambda(val owner: PellaDexHandler, val id: Int) : Lambda<Any>(1),
    Function1<Any, Any> {

    override fun invoke(p1: Any): Any = when(id) {
        0 -> {
            owner.show()
            DialogDismissAction(owner, 5)
        }
        else -> {
            owner.action.invoke()
            Unit
        }
    }
}
