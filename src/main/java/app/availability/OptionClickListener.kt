/*
 * Handles clicks in the availability dialog, and the selection code fixed at construction chooses
 * the action. Codes 0 to 2 set one of three availability modes on the dialog's view model, then
 * refresh section visibility and re-validate. Code 3 dismisses the dialog, and any other code
 * shows loading and starts the save on an IO coroutine.
 */
package app.availability

import android.view.View

import androidx.lifecycle.viewModelScope

import app.viewmodel.SetAvailabilityPeriodContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OptionClickListener(
    val fragment: AvailabilityPeriodDialog,
    val selection: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (selection) {
            0 -> {
                fragment.viewModel.availabilityMode = "ACTIVE_THROUGHOUT_THE_DAY"
                fragment.updateSectionVisibility()
                fragment.validateChange()
            }
            1 -> {
                fragment.viewModel.availabilityMode = "INACTIVE_THROUGHOUT_THE_DAY"
                fragment.updateSectionVisibility()
                fragment.validateChange()
            }
            2 -> {
                fragment.viewModel.availabilityMode = "ACTIVE_ON_SPECIFIC_TIME_FRAME"
                fragment.updateSectionVisibility()
                fragment.validateChange()
            }
            3 -> fragment.dismiss()
            else -> {
                // Loading is switched on here, on the click thread, before the background work is
                // started.
                fragment.setLoading(true)
                val viewModel = fragment.viewModel
                // The day is read from the dialog at click time and handed to the continuation
                // together with the view model, with null as the third argument.
                val day = fragment.day
                // launch the update for the day in the view model scope
                viewModel.viewModelScope.launch(Dispatchers.IO, block = SetAvailabilityPeriodContinuation(viewModel, day, null))
            }
        }
    }
}
