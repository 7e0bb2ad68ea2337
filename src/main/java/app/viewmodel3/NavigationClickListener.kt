/*
 * Handles clicks on the ticket screen's refresh, drawer and navigation controls, with caseId
 * choosing the action. Every branch does nothing while the fragment reports JalveDor as locked.
 * Cases 0, 3, 4 and the default ask the ticket view model to fetch or reload, and the last three
 * do so through coroutines launched in viewModelScope on Dispatchers.IO. Cases 1 and 2 close the
 * right drawer, and case 2 also opens the EvtaVio screen unless it is already the main content.
 */
package app.viewmodel3

import android.view.View
import androidx.lifecycle.viewModelScope
import app.base.BaseActivity2
import app.evtavio.ticket.EvtaVioFragment
import app.ui.dialogs.ViewUtils
import app.viewmodel.ReloadAction
import app.viewmodel.InitialLoad
import app.viewmodel.RefreshFetch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NavigationClickListener(val fragment: TicketFragment, val caseId: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (caseId == 0) {
            if (!fragment.isJalveDorLocked()) {
                fragment.getTicketViewModel().fetchTickets()
            }
            return
        }
        if (caseId == 1) {
            if (!fragment.isJalveDorLocked()) {
                val activity = fragment.getActivity()
                // A null activity throws NullPointerException here, before the cast below. A
                // non-null activity of another type throws ClassCastException at that cast.
                if (activity == null) {
                    throw NullPointerException("null cannot be cast to non-null type be.evvaria.meridianbet.shared.ui.base.BaseActivity")
                }
                (activity as BaseActivity2).closeRightDrawerIfVisible()
            }
            return
        }
        if (caseId == 2) {
            if (!fragment.isJalveDorLocked()) {
                val drawerActivity = fragment.getActivity()
                if (drawerActivity == null) {
                    throw NullPointerException("null cannot be cast to non-null type be.evvaria.meridianbet.shared.ui.base.BaseActivity")
                }
                (drawerActivity as BaseActivity2).closeRightDrawerIfVisible()
                val navigator = fragment.getNavigator()
                var evtaVioVisible = false
                try {
                    evtaVioVisible = navigator.fragmentManager.findFragmentById(navigator.activity.mainContent) is EvtaVioFragment
                } catch (e: Exception) {
                    // A failed lookup counts as my bets not being shown
                }
                // When the lookup failed or found another fragment, EvtaVio is shown and bottom
                // item 40 is selected.
                if (!evtaVioVisible) {
                    fragment.getNavigator().showEvtaVio()
                    // This nullable cast skips selecting the bottom item when the activity is gone
                    // by this point.
                    val activity = fragment.getActivity() as BaseActivity2?
                    if (activity != null) {
                        activity.selectBottomItem(40)
                    }
                }
            }
            return
        }
        if (caseId == 3) {
            if (!fragment.isJalveDorLocked()) {
                val binding = fragment.binding!!
                // Case 3 and the default hide the error view before loading, while case 4 leaves
                // it as it is.
                ViewUtils.setVisible(binding.errorView, false)
                val viewModel = fragment.getTicketViewModel()
                viewModel.viewModelScope.launch(Dispatchers.IO, block = RefreshFetch(viewModel, null))
            }
            return
        }
        if (caseId == 4) {
            if (!fragment.isJalveDorLocked()) {
                val viewModel1 = fragment.getTicketViewModel()
                viewModel1.viewModelScope.launch(Dispatchers.IO, block = ReloadAction(viewModel1, null))
            }
            return
        }
        if (!fragment.isJalveDorLocked()) {
            val binding1 = fragment.binding!!
            ViewUtils.setVisible(binding1.errorView, false)
            val viewModel2 = fragment.getTicketViewModel()
            viewModel2.viewModelScope.launch(Dispatchers.IO, block = InitialLoad(viewModel2, null))
        }
    }
}
