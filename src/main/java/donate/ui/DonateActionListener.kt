/*
 * Handles three kinds of event for DonateFundsFragment, chosen by mode: a tapped donation opens a
 * DonationDialogFragment, a donation-list result fills the adapter or shows an error, and a
 * dismissal from that dialog reloads the list. Mode 0 sets the dialog's dismissCallback to a
 * mode-2 instance, so finishing the dialog starts a fresh load.
 */
package donate.ui

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import be.evvaria.meridianbet.core.modelui.DonationUI
import com.bumptech.glide.e_2
import app.donation.DonationAdapter
import app.donation.OnDonationClicked
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import viewmodel.LoadDonationsCoroutine

class DonateActionListener(
    private val owner: DonateFundsFragment,
    private val mode: Int
) : (Any?) -> Unit {

    /**
     * Each branch casts p1 to the payload its mode expects, and a mismatched payload throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?) = when (mode) {
        0 -> {
            val event = p1 as OnDonationClicked
            val donationUI = event.donationUI
            val ownerFragment = owner

            // Keeps the selected donation in a static holder
            e_2.h = donationUI
            val navigator = ownerFragment.mainNavigator()
            val fragment = DonationDialogFragment().apply {
                dismissCallback = DonateActionListener(ownerFragment, 2)
            }
            fragment.show(navigator.fragmentManager, "MAKE_DONATIONS")
            Unit
        }

        1 -> {
            val result = p1 as ResultState<List<DonationUI>>
            val resultOwner = owner
            when (result) {
                is SuccessState -> {
                    val data = result.data
                    // A success with null data leaves the current list untouched.
                    if (data != null) {
                        val binding = resultOwner.binding!!
                        val adapter = (binding.donateFundsList as RecyclerView).adapter as? DonationAdapter
                        adapter?.submitList(data)
                    }
                }

                is ErrorState -> {
                    resultOwner.showError(result.error)
                }
            }
            Unit
        }

        else -> {
            // Mode 2 accepts only Unit, which the dialog sends through dismissCallback.
            p1 as Unit
            val dialogOwner = owner
            val viewModel = dialogOwner.viewModel
            // The reload runs on the IO dispatcher in the view model's scope rather than the
            // dialog's.
            viewModel.viewModelScope.launch(Dispatchers.IO, block = LoadDonationsCoroutine(viewModel))
            Unit
        }
    }
}
