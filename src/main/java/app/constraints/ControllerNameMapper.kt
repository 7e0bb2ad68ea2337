package app.constraints

import app.controllers.ConstraintController

/** Maps a constraint controller to its simple class name. */
object ControllerNameMapper : (ConstraintController) -> String {

    /**
     * Uses the runtime class, so each implementation reports its own name.
     */
    override fun invoke(controller: ConstraintController): String = controller.javaClass.simpleName
}
