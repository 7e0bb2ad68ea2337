package registration

import android.view.View
import be.evvaria.meridianbet.shared.ui.view.widget.registration.RegisterStepsTab

/**
 * Step 0 always opens page 1. Page 2 needs step 1 valid, and page 3 needs steps 1 and 2 valid. A
 * null entry counts as not valid.
 */
class StepTabClickListener(val tab: RegisterStepsTab, val step: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (step) {
            0 -> {
                tab.onStepSelected?.invoke(1)
            }

            1 -> {
                if (tab.isStepValid[1] == true) {
                    tab.onStepSelected?.invoke(2)
                }
            }

            else -> {
                if (tab.isStepValid[1] == true && tab.isStepValid[2] == true) {
                    tab.onStepSelected?.invoke(3)
                }
            }
        }
    }
}
