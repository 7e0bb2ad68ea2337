/*
 * Runs one of several ticket-screen UI actions on the TicketFragment when invoked, with caseId
 * choosing which: disable the deposit pay-in button, show the dialog's loading state, open
 * deposit, or close the right drawer. Any caseId other than 0 to 3 repeats case 1's loading call.
 */
package app.viewmodel3

import app.base.BaseActivity2

class DialogActionLambda(val fragment: TicketFragment, val caseId: Int) : () -> Unit {
    override fun invoke() {
        if (caseId == 0) {
            // The !! throws NullPointerException if the fragment's binding is null when this runs.
            val binding = fragment.binding!!
            binding.payinWidget.setEnableButtonDepositPayin(false)
            return
        }
        if (caseId == 1) {
            val binding = fragment.binding!!
            binding.ticketDialogWidget.showLoading(null, true)
            return
        }
        if (caseId == 2) {
            fragment.getNavigator().showDeposit()
            val binding = fragment.binding!!
            binding.summaryWidget.listener = null
            return
        }
        if (caseId == 3) {
            val activity = fragment.getActivity()
            if (activity == null) {
                throw NullPointerException("null cannot be cast to non-null type be.evvaria.meridianbet.shared.ui.base.BaseActivity")
            }
            (activity as BaseActivity2).closeRightDrawerIfVisible()
            return
        }
        val binding = fragment.binding!!
        binding.ticketDialogWidget.showLoading(null, true)
    }
}
