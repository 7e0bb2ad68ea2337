/*
 * Turns a click in the exclusion-limits dialog into one of the fragment's actions, chosen by the
 * action code: codes 0 and 1 close the dialog, 2 clears both choices and any other code starts the
 * save.
 */
package veltefen

import android.view.View
import androidx.lifecycle.viewModelScope
import app.viewmodel.SetSelfExclusionJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ClickListener(val fragment: ExclusionLimitsFragment, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                fragment.dismiss()
            }

            1 -> {
                fragment.dismiss()
            }

            // Clearing both widgets and both ids leaves the save branch below with nothing to
            // send, and both buttons stay disabled until a new pick turns them on again.
            2 -> {
                fragment.binding!!.tabFilter.reset()
                fragment.binding!!.dividerView.reset()
                fragment.limitsViewModel.selectedOption = null
                fragment.limitsViewModel.originalLimit = null
                fragment.binding!!.secondButton.isEnabled = false
                fragment.binding!!.firstButton.isEnabled = false
            }

            else -> {
                // The save starts only when one of the two ids is set, and the loading state shows
                // first. The fragment's session-ended and payment-error callbacks later switch it
                // off.
                if (fragment.limitsViewModel.originalLimit != null || fragment.limitsViewModel.selectedOption != null) {
                    fragment.setLoading(true)

                    fragment.limitsViewModel.viewModelScope.launch(Dispatchers.IO, block = SetSelfExclusionJob(fragment.limitsViewModel))
                }
            }

        }
    }
}
