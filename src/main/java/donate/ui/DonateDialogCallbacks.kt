/*
 * Routes the donation dialog's callbacks by mode. The modes cover preset-selection reset, the send
 * result, amount validation, the account fee display, summary dismissal, the donator checkbox,
 * opening a link, sending the donation, and the donators list. On a successful validation (mode
 * 2), a confirmation opens with a ConfirmDialogPresenter as its confirm action. Mode 8 launches
 * MakeDonationCoroutine on IO. The send result (mode 1) toggles loading and, once loading is
 * finished, fires dismissCallback and shows a summary that mode 4 or 5 closes by dismissing the
 * dialog.
 */
package donate.ui

import actions.ConfirmDialogPresenter
import android.widget.CheckBox
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity2
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.modelui.SendDonationUI
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.InputRowWidget
import dialog.ConfirmDialog
import app.donation.DonatorsAdapter
import app.errors2.CacheState
import app.errors2.PaymentError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import formatting.toMoneyString
import app.delay.MainNavigator
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import config.Strings
import app.ui.dialogs.openUrlInBrowser
import app.ui.dialogs.parseDoubleOrZero
import app.ui.dialogs.setVisible
import app.ui.dialogs.showConfirmDialog
import app.viewmodel.MakeDonationCoroutine
import java.util.Locale

class DonateDialogCallbacks(
    private val dialog: DonationDialogFragment,
    private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) = when (mode) {
        0 -> {
            // The string payload is only cast and never read, and "-1" is passed to
            // updateSelectedButton whatever arrives.
            p1 as String
            val ownerDialog = dialog
            ownerDialog.updateSelectedButton("-1")
            Unit
        }

        1 -> {
            val result = p1 as ResultState<SendDonationUI>
            val ownerDialog = dialog
            when (result) {
                is SuccessState -> {
                    ownerDialog.showLoading(result.isLoading)
                    // While isLoading is true only the loading state changes. The callback and
                    // summary run once a non-loading success arrives.
                    if (!result.isLoading) {
                        // When the dialog was opened from DonateFundsFragment, this callback is
                        // DonateActionListener mode 2, which reloads the donations list.
                        ownerDialog.dismissCallback?.invoke(Unit)
                        val data = result.data
                        val message = data?.message
                        val amount = if (data != null) data.amount.toMoneyString() else null
                        val currency = Strings.currency
                        // The comparison ignores case: "eur" or "EUR" becomes the euro sign, while
                        // for example "USD" is shown as is.
                        val currencySymbol = if (currency.uppercase(Locale.ROOT) == "EUR") "\u20ac" else currency
                        val fullMessage = "$message $amount $currencySymbol"
                        ownerDialog.baseActivity?.showConfirmDialog(
                            title = ownerDialog.translate(R.string.label_donation_header),
                            subtitle = fullMessage,
                            hideCancel = true,
                            onNegative = DonateDialogCallbacks(ownerDialog, 4)
                        )
                    }
                }

                is ErrorState -> {
                    // On error, loading is turned off and a failure message is shown with cancel
                    // visible; mode 5 dismisses the dialog when it closes.
                    ownerDialog.showLoading(false)
                    ownerDialog.baseActivity?.showConfirmDialog(
                        title = ownerDialog.translate(R.string.label_donation_header),
                        subtitle = ownerDialog.translate(R.string.label_donation_not_successfully_realized),
                        hideCancel = false,
                        onNegative = DonateDialogCallbacks(ownerDialog, 5)
                    )
                }
            }
            Unit
        }

        2 -> {
            val result = p1 as ResultState<*>
            val ownerDialog = dialog
            when (result) {
                is SuccessState -> {
                    // Mode 2 receives the amount validation result. Success builds the
                    // confirmation, and an error marks the field or opens login.
                    val title = ownerDialog.translate(R.string.label_confirm_donation)
                    val prompt = ownerDialog.translate(R.string.label_are_you_sure_to_donate)
                    // The amount in the prompt is read again from the input field, not taken from
                    // the validation result.
                    val amount = (ownerDialog.binding!!.switchView as InputRowWidget).value
                        .parseDoubleOrZero()
                    val currency = Strings.currency
                    val currencySymbol = if (currency.uppercase(Locale.ROOT) == "EUR") "\u20ac" else currency
                    val fullMessage = "$prompt $amount $currencySymbol ?"
                    // Without an attached activity, no confirmation is shown.
                    ownerDialog.baseActivity?.let { activity ->
                        val onConfirm = ConfirmDialogPresenter(ownerDialog, 20)
                        ConfirmDialog().also { confirmDialog ->
                            confirmDialog.title = title
                            // The subtitle stays empty; the prompt, amount, currency and question
                            // mark all go into message.
                            confirmDialog.subtitle = ""
                            confirmDialog.message = fullMessage
                            confirmDialog.onConfirm = onConfirm
                            confirmDialog.show(activity.supportFragmentManager, "ARE_YOU_SURE_DIALOG")
                        }
                    }
                }

                is ErrorState -> {
                    val error = result.error
                    // Errors other than these three leave the dialog unchanged, since this when
                    // has no else branch.
                    when (error) {
                        PaymentError.AMOUNT_INVALID -> {
                            (ownerDialog.binding!!.switchView as InputRowWidget).invalidBackground()
                        }

                        PaymentError.AMOUNT_REQUIRED -> {
                            val binding = ownerDialog.binding!!
                            (binding.switchView as InputRowWidget).invalidBackground()
                        }

                        CacheState -> {
                            MainNavigator.showLogin(ownerDialog.mainNavigator)
                        }
                    }
                }
            }
            Unit
        }

        3 -> {
            // Mode 3 takes a nullable account. A null account hides the available-balance group
            // and leaves the fee text as it was.
            val account = p1 as MyAccountUI?
            val ownerDialog = dialog
            val binding = ownerDialog.requireBindingOrThrow()
            val showFee = account != null
            binding.groupAvaliable.setVisible(showFee)
            if (account != null) {
                val balances = account.balances
                // Missing balances fall back to the literal "0.00"; otherwise
                // standardBalanceAmount is formatted with toMoneyString.
                val formattedFee = balances?.let { it.standardBalanceAmount.toMoneyString() } ?: "0.00"
                val currentBinding = ownerDialog.binding!!
                currentBinding.feeText.text = formattedFee
            }
            Unit
        }

        4 -> {
            // Modes 4 and 5 ignore the Boolean they receive and always dismiss the dialog.
            p1 as Boolean
            val ownerDialog = dialog
            ownerDialog.dismiss()
            Unit
        }

        5 -> {
            p1 as Boolean
            val ownerDialog = dialog
            ownerDialog.dismiss()
            Unit
        }

        6 -> {
            val hasDonation = p1 as Boolean
            val ownerDialog = dialog
            // The checkbox state is stored on the dialog before the donators section's visibility
            // is refreshed.
            ownerDialog.hasDonation = hasDonation
            ownerDialog.updateDonatorsVisibility()
            Unit
        }

        7 -> {
            val transaction = p1 as String
            val ownerDialog = dialog
            (ownerDialog.activity as? BaseActivity2)
                ?.let { baseActivity ->
                    baseActivity.openUrlInBrowser(transaction)
                }
            Unit
        }

        8 -> {
            p1 as Unit
            val ownerDialog = dialog
            val viewModel = ownerDialog.getDonationViewModel()
            // Mode 8 reads the amount, checkbox and transaction details from the current views. It
            // throws if the binding is null.
            val amount = (ownerDialog.binding!!.switchView as InputRowWidget).value
                .parseDoubleOrZero()
            // The checkbox state is passed on as isAnonymous.
            val hasDonation = (ownerDialog.binding!!.hasDonatorsCheckBox as CheckBox).isChecked
            // A missing donation or missing transaction details becomes an empty message.
            val transaction = ownerDialog.donation?.transactionDetails ?: ""
            viewModel.viewModelScope.launch(
                Dispatchers.IO,
                block = { MakeDonationCoroutine(
                    viewModel = viewModel,
                    amount = amount,
                    isAnonymous = hasDonation,
                    message = transaction
                ).run() }
            )
            Unit
        }

        else -> {
            // This branch serves every mode not listed above, including values outside 0 to 8, and
            // expects a list result for the donators list.
            val result = p1 as ResultState<List<Any>>
            val ownerDialog = dialog
            when (result) {
                is SuccessState -> {
                    // Null and empty data both count as having no donators.
                    ownerDialog.hasDonators = result.data?.isNotEmpty() == true
                    ownerDialog.updateDonatorsVisibility()
                    val binding = ownerDialog.binding!!
                    val adapter = (binding.donatorsList as RecyclerView).adapter as? DonatorsAdapter
                    adapter?.let { donatorsAdapter ->
                        donatorsAdapter.items = result.data.orEmpty()
                        donatorsAdapter.onActionUpdate()
                    }
                }

                is ErrorState -> {
                    ownerDialog.showError(result.error)
                }
            }
            Unit
        }
    }

    /**
     * Throws NullPointerException when the dialog's binding is null.
     */
    private fun DonationDialogFragment.requireBindingOrThrow() = binding!!
}
