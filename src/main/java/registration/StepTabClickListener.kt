package registration

import android.view.View
import be.evvaria.meridianbet.shared.ui.view.widget.registration.RegisterStepsTab

/**
 * Step 0 always opens page 1. Page 2 needs step 1 valid, and page 3 needs steps 1 and 2 valid. A
 * null entry counts as not valid. Steps go to the tab's listener 0-based.
 */
class StepTabClickListener(val tab: RegisterStepsTab, val step: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (step) {
            0 -> {
                tab.onStepSelected?.invoke(0)
            }

            1 -> {
                if (tab.stepValid[1] == true) {
                    tab.onStepSelected?.invoke(1)
                }
            }

            else -> {
                if (tab.stepValid[1] == true && tab.stepValid[2] == true) {
                    tab.onStepSelected?.invoke(2)
                }
            }
        }
    }
}
