/*
 * Handles taps on the Monri payment dialog by integer kind: kind 0 builds a card payment
 * confirmation from the fragment's state and starts it, and every other kind dismisses the dialog.
 * The fragment's binding and params must be set before a kind-0 tap, since both are read here.
 */
package app.payments.ui

import android.view.View
import androidx.lifecycle.viewModelScope
import be.evvaria.meridianbet.core.usecase.model.MonriConfirmPaymentValue
import be.evvaria.meridianbet.core.usecase.model.MonriPaymentDetails
import be.evvaria.meridianbet.core.usecase.model.MonriTransactonDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.viewmodel.ConfirmPaymentContinuation

internal class MonriDialogClickListener(
    private val fragment: MonriPaymentDialogFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // Switches the dialog into its loading state before the request starts, so OK and
                // Cancel are out of reach while it runs.
                fragment.setLoading(true)
                fragment.run {
                    val viewModel = getPaymentViewModel()
                    // A missing params entry or a null field becomes an empty string. The client
                    // secret is embedded in the 3-D Secure return path and is also passed on its
                    // own.
                    val value = MonriConfirmPaymentValue(
                        MonriPaymentDetails(
                            amount,
                            currency ?: "",
                            paymentId ?: ""
                        ),
                        binding!!.cardsWidget.getData(),
                        MonriTransactonDetails(
                            params["country"] as String? ?: "",
                            params["customerUuid"] as String? ?: "",
                            params["email"] as String? ?: "",
                            params["fullName"] as String? ?: "",
                            params["orderInfo"] as String? ?: "",
                            params["address"] as String? ?: "",
                            params["city"] as String? ?: "",
                            params["zip"] as String? ?: "",
                            params["phone"] as String? ?: ""
                        ),
                        "/v2/js/3ds-pares-iframe.html?client_secret=" +
                            (params["clientSecret"] as String? ?: "") +
                            "&three_ds_controller=iframe",
                        params["clientSecret"] as String? ?: "",
                        params["accessToken"] as String? ?: "",
                        params["customerUuid"] as String? ?: "",
                        authenticityToken ?: ""
                    )
                    // Nothing waits for the result here. The loading state stays on until
                    // something calls setLoading(false), as the dialog's confirm handlers do.
                    viewModel.viewModelScope.launch(Dispatchers.IO, block = ConfirmPaymentContinuation(viewModel, value, null))
                }
            }
            1 -> {
                fragment.dismiss()
            }
            else -> {
                // The card row's kind 2 also lands here, so tapping that row closes the dialog.
                fragment.dismiss()
            }
        }
    }
}
