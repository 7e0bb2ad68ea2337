/*
 * Adapts a Kotlin function into an ActionHandler by invoking it on each Action.
 */
package app.functional

import app.action.Action
import app.action.ActionHandler

class InvokeAdapter(val function: (Action) -> Any?) : ActionHandler {
    override fun apply(t: Action): Any? {
        return function.invoke(t)
    }
}
