package app.payments.ui

import androidx.lifecycle.viewModelScope
import be.evvaria.meridianbet.core.api.dto.request.GetMonriCardsRequest
import be.evvaria.meridianbet.core.modelui.WelbeViaCardUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * What the deposit form does when a card dialog it opened is done, by [kind]: 29, a saved Viva
 * card was deleted, shows the remaining cards (the value handed in); 27, a saved Monri card is
 * being deleted, loads the method's saved cards again.
 */
class PaymentCallback(private val owner: Any?, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            29 -> {
                val dialog = owner as DepositDialog
                @Suppress("UNCHECKED_CAST")
                dialog.binding.welbeViaView.showSavedCards((p1 as List<WelbeViaCardUI>?) ?: emptyList(), false)
            }
            else -> onDeletingVault()
        }
    }

    fun onDeletingVault() {
        val dialog = owner as? DepositDialog ?: return
        val method = dialog.paymentMethod ?: return
        val viewModel = dialog.paymentViewModel
        val request = GetMonriCardsRequest(method.paymentProviderId, method.accountId, method.id)
        // The cards are loaded again once the deletion (the activity's view model, as the delete dialog's) answers.
        val deletion = androidx.lifecycle.ViewModelProvider(dialog.requireActivity())[app.viewmodel.PaymentViewModel::class.java].deleteCardResult
        deletion.value = null
        deletion.observe(dialog.viewLifecycleOwner, object : androidx.lifecycle.Observer<Any?> {
            override fun onChanged(value: Any?) {
                if (value == null) return
                deletion.removeObserver(this)
                viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.fetchSavedCards(request) }
            }
        })
    }
}
