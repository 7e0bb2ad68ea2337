/*
 * Collects a bank, an account holder name and an IBAN for a new bank account, and reports whether
 * they form a valid entry by passing a Boolean to the callback set through setCallback. The
 * binding is built in onFinishInflate, so setBank and validate must come after it. Choosing a bank
 * through setBank enables the IBAN input, updates the selector text and revalidates. getRequest
 * then packs the current inputs into a CreateBankAccountValue.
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
import be.evvaria.meridianbet.core.modelui.event.BankConfigItemUI
import be.evvaria.meridianbet.core.usecase.model.CreateBankAccountValue
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.SharedCustomEditText2
import app.event3.WidgetCallback
import app.ui.binding.AddBankAccountEUBinding
import app.ui.dialogs.ViewUtils
import callbacks.EventCallback
import app.ui.payments.ClickActionListener
import app.payments.AddBankAccountEUCallback
import app.payments.AddBankAccountView
import app.text.EventDispatcher
import java.util.regex.Pattern

class AddBankAccountEUWidget : ConstraintLayout, AddBankAccountView {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, DEFAULT_VALUE)

    private var viewBinding: AddBankAccountEUBinding? = null
    private val binding get() = viewBinding!!

    var listener: EventCallback? = null
    private var callback: EventCallback? = null
    private var bank: BankConfigItemUI? = null
    val selectedBank: BankConfigItemUI? get() = bank
    private val dispatcher = EventDispatcher(context, 11)

    private val accountIban: String get() = binding.ibanInput.text?.toString() ?: ""
    private val accountNumber: String get() = binding.ibanInput.text?.toString() ?: ""
    private val name: String get() = binding.nameInput.text?.toString() ?: ""

    override fun setCallback(eventCallback: EventCallback) {
        callback = eventCallback
    }

    /**
     * The bank id is null while no bank has been chosen.
     */
    override fun getRequest(): CreateBankAccountValue =
        CreateBankAccountValue(
            null,
            bank?.id,
            name,
            accountIban,
            accountIban,
            true
        )

    /**
     * Passes true only when the name is non-empty, a bank is set and the IBAN fits that bank's
     * rule. Otherwise false is passed, so the callback sees every result, not just successes.
     */
    fun validate() {
        var valid = false
        if (binding.nameInput.text.toString().isNotEmpty()) {
            val regex = bank?.validationRegex
            // With a regex, the whole IBAN must match, since matches() anchors both ends: for
            // "[A-Z]{2}\\d{2}", "BE12" passes but "BE123" fails. Without a regex, any non-empty
            // text passes. An invalid pattern makes Pattern.compile throw.
            val matchesRegex = if (!regex.isNullOrEmpty()) {
                Pattern.compile(regex).matcher(binding.ibanInput.text.toString()).matches()
            } else {
                binding.ibanInput.text.toString().isNotEmpty()
            }
            // With no bank the regex is null and only the non-empty check ran, so this bank test
            // is what rejects that case.
            if (matchesRegex && bank != null) valid = true
        }
        callback?.invoke(valid)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val root = LayoutInflater.from(context).inflate(R.layout.add_bank_account_eu, this, false)
        addView(root)

        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val ibanInput = ViewBindings.findChildViewById<SharedCustomEditText2>(root, R.id.iban_input)
            ?: throw missingView(R.id.iban_input)
        val nameInput = ViewBindings.findChildViewById<SharedCustomEditText2>(root, R.id.name_input)
            ?: throw missingView(R.id.name_input)
        // Required by the layout, but not kept in the binding
        ViewBindings.findChildViewById<ImageView>(root, R.id.bank_picker_icon) ?: throw missingView(R.id.bank_picker_icon)
        val ibanLabel = ViewBindings.findChildViewById<TextView>(root, R.id.iban_label)
            ?: throw missingView(R.id.iban_label)
        val nameLabel = ViewBindings.findChildViewById<TextView>(root, R.id.name_label)
            ?: throw missingView(R.id.name_label)
        val bankSelector = ViewBindings.findChildViewById<TextView>(root, R.id.bank_prefix)
            ?: throw missingView(R.id.bank_prefix)
        val bankLabel = ViewBindings.findChildViewById<TextView>(root, R.id.bank_label)
            ?: throw missingView(R.id.bank_label)
        viewBinding = AddBankAccountEUBinding(
            root as ConstraintLayout, ibanInput, nameInput, ibanLabel, nameLabel, bankSelector, bankLabel
        )

        ViewUtils.addTextWatcher(binding.nameInput, AddBankAccountEUCallback(this, 0))
        ViewUtils.addTextWatcher(binding.ibanInput, AddBankAccountEUCallback(this, 1))
        binding.bankSelector.setOnClickListener(ClickActionListener(this, 6))

        binding.nameLabel.text = dispatcher.invoke(R.string.bank_account_name) as CharSequence
        binding.bankLabel.text = dispatcher.invoke(R.string.bank_choose_bank) as CharSequence
        binding.ibanLabel.text = dispatcher.invoke(R.string.bank_account_iban) as CharSequence

        // On first inflation bank is still null here, so the IBAN input starts disabled until
        // setBank supplies one.
        binding.ibanInput.isEnabled = bank != null
    }

    override fun setBank(item: BankConfigItemUI) {
        bank = item
        binding.ibanInput.isEnabled = bank != null
        // The prefix and its separator appear only when the prefix is non-empty: prefix "12" with
        // name "Bank" gives "12 - Bank", and a null prefix gives "Bank".
        binding.bankSelector.text = item.prefix.orEmpty() + (if (!item.prefix.isNullOrEmpty()) " - " else "") + item.bankName
        validate()
    }

    override fun setListeners(event: EventCallback) {
        listener = event
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
