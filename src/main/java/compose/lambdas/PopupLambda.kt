package compose.lambdas

import android.os.Looper

import app.dispatch.ActionRunnable
import app.node.NodeOwner
import app.unit.ContentSize

import kotlin.jvm.internal.Lambda

/**
 * Helper class for lambdas used in the Popup.
 */
class PopupLambda(val popup: PopupView, val id: Int) : Lambda<Any>(1),
    Function1<Any, Any> {

    override fun invoke(p1: Any): Any = when(id) {
        0 -> {
            // Throws NullPointerException when findParent returns null.
            popup.setParentNode((p1 as NodeOwner).findParent()!!)
            Unit
        }
        1 -> {
            // The size is stored before updateLayout so the new layout uses it.
            popup.popupContentSize = p1 as ContentSize
            popup.updateLayout()
            Unit
        }
        else -> {
            val action = p1 as Function0<*>
            val handler = popup.handler
            // Runs the action directly when already on the view's thread, otherwise posts it there
            if (handler?.looper == Looper.myLooper()) {
                action.invoke()
            } else {
                // With a null handler nothing is posted, and the action does not run from this
                // branch.
                popup.handler?.post(ActionRunnable(action, 1))
            }
            Unit
        }
    }
}
