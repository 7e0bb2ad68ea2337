/*
 * Runs as a no-argument callable whose behaviour is fixed by the mode passed at construction. It
 * switches the visibility of the views in the FastRegisterViews binding. Modes 0 and 1 reapply the
 * widget's current checks and hide one view each. Modes 2, 3 and 4, and any other value, each show
 * exactly one of the four views (yettelWidget, cytetoTelecom, cytetoMts, blinkingWidget), hide the
 * other three, and then call hideItems on the widget.
 */
package app.fastregister

import app.ui.binding.FastRegisterViews
import app.ui.dialogs.setVisible
import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.FastRegisterWidget

class FastRegisterVisibilityAction(val views: FastRegisterViews, val widget: FastRegisterWidget, val mode: Int) : () -> Unit {

    /**
     * Takes the widget and views in the reverse order and forwards them to the primary
     * constructor, so both orders build the same action.
     */
    constructor(widget: FastRegisterWidget, views: FastRegisterViews, mode: Int) : this(views, widget, mode)

    override fun invoke() {
        when (mode) {
            // Mode 0 changes only cytetoMts and leaves the other three views as they are.
            0 ->
            {
                widget.setFastRegisterChecks(widget.checks)
                views.cytetoMts.setVisible(false)
            }
            // Mode 1 changes only blinkingWidget.
            1 -> {
                widget.setFastRegisterChecks(widget.checks)
                views.blinkingWidget.setVisible(false)
            }
            2 -> {
                val mode = FastRegisterWidget.DEFAULT_FLAG
                views.yettelWidget.setVisible(true)
                views.cytetoTelecom.setVisible(false)
                views.cytetoMts.setVisible(false)
                views.blinkingWidget.setVisible(false)

                // hideItems runs after the view toggles in each of the show-one branches.
                widget.hideItems()
            }

            3 -> {
                val mode = FastRegisterWidget.DEFAULT_FLAG
                views.cytetoTelecom.setVisible(true)
                views.cytetoMts.setVisible(false)
                views.yettelWidget.setVisible(false)
                views.blinkingWidget.setVisible(false)

                widget.hideItems()
            }

            4 -> {
                val mode = FastRegisterWidget.DEFAULT_FLAG

                views.cytetoMts.setVisible(true)
                views.cytetoTelecom.setVisible(false)
                views.yettelWidget.setVisible(false)
                views.blinkingWidget.setVisible(false)

                widget.hideItems()
            }

            else ->
            {
                val mode = FastRegisterWidget.DEFAULT_FLAG
                views.cytetoMts.setVisible(false)
                views.cytetoTelecom.setVisible(false)
                views.yettelWidget.setVisible(false)
                views.blinkingWidget.setVisible(true)

                widget.hideItems()
            }
        }

    }
}
