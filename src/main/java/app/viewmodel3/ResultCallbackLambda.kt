/*
 * Reacts to a result for the TicketFragment, with caseId choosing the reaction. Case 0 acts only
 * on a non-null result: it resets the dialog widget, clears the ticket live data, sends
 * EmptyEventE and closes the drawers. Every other caseId ignores the result, deactivates the
 * status widget and hides the ticket dialogs.
 */
package app.viewmodel3

import app.base.BaseActivity2
import app.ticket.EmptyEventE.INSTANCE as EmptyEventE

class ResultCallbackLambda(val fragment: TicketFragment, val caseId: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        if (caseId == 0) {
            if (result != null) {
                val binding = fragment.binding!!
                binding.ticketDialogWidget.update(false, "")
                val ticketLiveData = fragment.getTicketViewModel().ticketLiveData
                var baseActivity: BaseActivity2? = null
                // postValue hands the null to observers later on the main thread, not during this
                // call.
                ticketLiveData.postValue(null)
                fragment.handleEvent(EmptyEventE)
                val activity = fragment.getActivity()
                if (activity is BaseActivity2) {
                    baseActivity = activity
                }
                baseActivity?.closeDrawers()
            }
            return
        }
        val binding1 = fragment.binding
        binding1!!.statusWidget.setActive(false)
        fragment.hideTicketDialogs()
    }
}
