/*
 * Switches the home screen between two boost lists when one of two tab buttons is clicked. Mode 0
 * shows events whose boosterType is "BET_BOOST", and any other mode shows "SINGLE_BOOST". Clicking
 * a tab that is already selected does nothing. Otherwise the listener records the tab index in
 * homeViewModel.boosterPost, selects that button and clears the other. It then sets the adapter's
 * selection limit and hands it the filtered list from HomeStateCache.
 */
package app.braratro.ui

import android.view.View
import app.mapper.getMaxSelectionCount
import app.viewmodel.HomeStateCache

class BoostTypeClickListener(
    private val viewModel: HomeOverviewFragment,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // The !! throws if the binding is null, so clicks must only arrive while the view
                // binding exists.
                val b = viewModel.binding!!
                if (b.braraTroOneBtn.isSelected) {
                } else {
                    // The picked tab is remembered where the boost list updates read it (boosterPost).
                    viewModel.homeViewModel.boosterPost = 0
                    // This branch runs only when the button is unselected, so the toggle always
                    // sets it to true.
                    b.braraTroOneBtn.isSelected = !b.braraTroOneBtn.isSelected
                    b.braraTroTwoBtn.isSelected = false

                    val filteredBraraTroEvents =
                        HomeStateCache.braraTroEvents.filter { it.boosterType == "BET_BOOST" }
                    // The limit is computed from the same filtered list that is submitted next. If
                    // the weak reference has been cleared, both calls are skipped without error.
                    viewModel.weakBraraTroAdapter?.get()?.maxSelections =
                        getMaxSelectionCount(filteredBraraTroEvents)
                    viewModel.weakBraraTroAdapter?.get()?.submitList(filteredBraraTroEvents)
                }
            }

            else -> {
                val b = viewModel.binding!!
                if (b.braraTroTwoBtn.isSelected) {
                } else {
                    viewModel.homeViewModel.boosterPost = 1
                    b.braraTroTwoBtn.isSelected = !b.braraTroTwoBtn.isSelected
                    b.braraTroOneBtn.isSelected = false

                    val filteredSingleBoostEvents =
                        HomeStateCache.braraTroEvents.filter { it.boosterType == "SINGLE_BOOST" }
                    viewModel.weakBraraTroAdapter?.get()?.maxSelections =
                        getMaxSelectionCount(filteredSingleBoostEvents)
                    viewModel.weakBraraTroAdapter?.get()?.submitList(filteredSingleBoostEvents)
                }
            }
        }
    }
}

/** The bet boost / single boost tabs of the home screen. */
typealias BraraTroTabClickListener = BoostTypeClickListener
