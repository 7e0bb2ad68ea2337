package app.payments

import android.view.View
import androidx.lifecycle.viewModelScope
import be.evvaria.meridianbet.core.usecase.model.CreateBankAccountValue
import app.util.SharedUtils
import app.viewmodel.CreateBankAccountJob
import app.viewmodel.DeleteBankAccountJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Kind 0 only closes the dialog. Any other kind submits the pending bank account change.
 */
class BankAccountClickListener(val owner: BankAccountFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> owner.dismiss()
            else -> {
                val fragment = owner
                fragment.setLoading(true)
                val currentAccount = fragment.currentAccount
                // A marked account is deleted, otherwise a changed selection is submitted
                if (currentAccount != null) {
                    val viewModel = fragment.viewModel
                    // The 0L fallback applies only if currentAccount turns null after the check
                    // above.
                    val bankAccountId = fragment.currentAccount?.bankAccountId ?: 0L
                    viewModel.viewModelScope.launch(Dispatchers.IO, block = DeleteBankAccountJob(viewModel, bankAccountId, null))
                } else {
                    val selectedAccount = fragment.selectedAccount
                    val savedAccount = fragment.savedAccount
                    // Submits only when an account is selected and its id differs from the saved
                    // primary, so the saved account is not created again; otherwise nothing is sent.
                    if (selectedAccount != null && savedAccount?.bankAccountId != selectedAccount.bankAccountId) {
                        val value: CreateBankAccountValue = SharedUtils.toCreateValue(selectedAccount)
                        val viewModel = fragment.viewModel
                        viewModel.viewModelScope.launch(Dispatchers.IO, block = CreateBankAccountJob(viewModel, value, null))
                    } else {
                        fragment.setLoading(false)
                    }
                }
            }
        }
    }
}
