/*
 * Bank account section of a payout form. Its views are built in onFinishInflate, so the binding
 * exists only after the widget is inflated from XML; the statusText setter and showBankAccounts
 * use the binding and fail before then. showBankAccounts stores the accounts, picks the default
 * one, passes both to the child account widget and reports through listener whether an account is
 * chosen.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.payments

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.BankAccountUI
import binding.MainBankTransferBinding
import app.ui.dialogs.setVisible
import app.payments.BankAccountValidateEvent
import app.payments.MainBankTransferClickListener
import app.payments.PayoutLambda
import translation.ResourceTranslator

class MainBankTransferWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {
    private val translator = ResourceTranslator(context, 11)
    private var bankAccounts: List<BankAccountUI> = emptyList()
    /**
     * Set to false after the first showBankAccounts call, so only that first list prefers the
     * primary account.
     */
    private var preferPrimary: Boolean = true
    @JvmField
    var listener: ((Any) -> Unit)? = null
    private lateinit var binding: MainBankTransferBinding
    var bankAccount: BankAccountUI? = null
    /** The status line under the picker (the withdraw dialog's statusResult); hidden while empty. */
    var statusText: String? = null
        set(value) {
            field = value
            // If the layout has no status_text view, the value is stored but nothing is shown.
            binding.root.findViewById<TextView>(R.id.status_text)?.run {
                text = value
                setVisible(!value.isNullOrEmpty())
            }
        }

    companion object {
        const val defaultValue = 0
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val view =
            LayoutInflater.from(context).inflate(R.layout.main_bank_transfer, this, false)
        addView(view)
        val accountWidget = ViewBindings.findChildViewById<BankAccountAutocompleteTextWidget>(view, R.id.account_widget)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.account_widget)))
        val dropdownIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.dropdown_icon)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.dropdown_icon)))
        val addNewText = ViewBindings.findChildViewById<TextView>(view, R.id.add_new_text)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.add_new_text)))
        val titleText = ViewBindings.findChildViewById<TextView>(view, R.id.title_text_2)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.title_text_2)))
        binding = MainBankTransferBinding(view as ConstraintLayout, accountWidget, dropdownIcon, addNewText, titleText)

        // localize
        binding.titleText.setText(translator(R.string.bank_account_title))
        binding.addNewText.setText(translator(R.string.bank_account_add_new))

        // listeners
        binding.addNewText.setOnClickListener(MainBankTransferClickListener(this, 0))
        binding.dropdownIcon.setOnClickListener(MainBankTransferClickListener(this, 1))
        binding.accountWidget.event = PayoutLambda(this, 0)
    }

    /**
     * Example: on the first call with [A, B (primary)] the choice is B; a later call with the same
     * list picks A, the first entry. An empty list clears the choice and hides the account widget.
     */
    fun showBankAccounts(accounts: List<BankAccountUI>) {
        bankAccounts = accounts
        bankAccount = if (accounts.isEmpty()) {
            null
        } else if (preferPrimary) {
            accounts.firstOrNull { it.primary } ?: accounts[0]
        } else {
            accounts[0]
        }
        preferPrimary = false
        binding.accountWidget.setVisible(accounts.isNotEmpty())
        binding.accountWidget.setAccounts(accounts, bankAccount)
        // Reports false when the list was empty; nothing is sent if no listener is set.
        listener?.invoke(BankAccountValidateEvent(bankAccount != null))
    }

    /**
     * Same as assigning listener directly.
     */
    fun setListeners(event: (Any) -> Unit) {
        listener = event
    }
}
