/*
 * Collects a bank, an account holder name and a domestic account number split into three parts:
 * the bank prefix shown from the chosen bank, a middle input and a last input. setBank stores the
 * bank, then updateFilters enables the inputs and caps the length of the middle part, and validate
 * passes a Boolean to the callback from setCallback. onInputChanged compares a given number's
 * length with the expected length, moves focus to the last input once it is complete, and
 * revalidates. Everything that touches the binding needs onFinishInflate to have run first.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.payments

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.text.InputFilter
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.BankAccountUtil
import be.evvaria.meridianbet.core.modelui.event.BankConfigItemUI
import be.evvaria.meridianbet.core.usecase.model.CreateBankAccountValue
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.SharedCustomEditText2
import app.event3.WidgetCallback
import app.ui.binding.AddBankAccountBinding
import app.ui.dialogs.ViewUtils
import callbacks.EventCallback
import app.payments.AddBankAccountCallback
import app.payments.AddBankAccountClickListener
import app.payments.AddBankAccountView
import app.coroutine.result.BankAccountParts
import app.text.EventDispatcher

class AddBankAccountWidget : ConstraintLayout, AddBankAccountView {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, DEFAULT_VALUE)

    private var viewBinding: AddBankAccountBinding? = null
    private val binding get() = viewBinding!!

    @JvmField
    var listener: EventCallback? = null
    private var callback: EventCallback? = null
    @JvmField
    var bank: BankConfigItemUI? = null
    private val dispatcher = EventDispatcher(context, 11)

    /**
     * Expected length of the middle part for the current bank. It starts at 11 before any bank is
     * chosen and is replaced by updateFilters, where -1 means no length was detected.
     */
    private var expectedLength: Int = 11
    // Used when no account length could be detected (-1)
    private val fallbackLength = 13

    /**
     * Joins the three parts with no separator: prefix "160", middle "0000000000123" and last "45"
     * give "160000000000012345".
     */
    private val accountNumber: String
        get() = "${binding.bankPrefix.text}${binding.accountMiddleInput.text}${binding.accountLastInput.text}"

    private val accountParts: BankAccountParts
        get() = BankAccountParts(
            binding.bankPrefix.text.toString(),
            binding.accountMiddleInput.text.toString(),
            binding.accountLastInput.text.toString()
        )

    private val name: String get() = binding.nameInput.text?.toString() ?: ""

    override fun setCallback(eventCallback: EventCallback) {
        callback = eventCallback
    }

    /**
     * The bank id falls back to 0 when no bank is chosen. The joined number goes in the fourth
     * argument, with null after it.
     */
    override fun getRequest(): CreateBankAccountValue =
        CreateBankAccountValue(
            null,
            bank?.id ?: 0L,
            name,
            accountNumber,
            null,
            true
        )

    /**
     * Without a bank, both number inputs stay disabled, and the length filter and expectedLength
     * keep their previous values.
     */
    fun updateFilters() {
        binding.accountMiddleInput.isEnabled = bank != null
        binding.accountLastInput.isEnabled = bank != null
        bank?.let {
            expectedLength = (BankAccountUtil.detectAccountBalkanLength(
                it.prefix,
                it.validationRegex,
                accountParts
            ).first as Number).toInt()

            // Example: a detected length of 10 caps the middle input at 10 characters, while -1
            // caps it at the fallback of 13. Setting filters replaces any filters the input had
            // before.
            val targetLength = if (expectedLength == -1) fallbackLength else expectedLength
            binding.accountMiddleInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(targetLength))
        }
    }

    /**
     * The name and the account check are evaluated only once a bank is set, so with no bank the
     * callback always receives false.
     */
    fun validate() {
        var valid = false
        bank?.let {
            val regex = it.validationRegex
            valid = BankAccountUtil.isValidAccountNumber(
                regex ?: "",
                accountNumber,
                accountParts
            ) && binding.nameInput.text.toString().isNotEmpty()
        }

        // The control-number check runs only after the first check has passed, and only for banks
        // with a non-empty regex. Its result then replaces the earlier one, so a failing control
        // number turns the result to false.
        if (valid) {
            val regex = bank?.validationRegex
            if (!regex.isNullOrEmpty()) {
                valid = BankAccountUtil.validateControlNumber(accountNumber)
            }
        }
        callback?.invoke(valid)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val root = LayoutInflater.from(context).inflate(R.layout.add_bank_account, this, false)
        addView(root)

        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val accountLastInput = ViewBindings.findChildViewById<SharedCustomEditText2>(root, R.id.account_last_input)
            ?: throw missingView(R.id.account_last_input)
        val accountMiddleInput = ViewBindings.findChildViewById<SharedCustomEditText2>(root, R.id.account_middle_input)
            ?: throw missingView(R.id.account_middle_input)
        val nameInput = ViewBindings.findChildViewById<SharedCustomEditText2>(root, R.id.name_input)
            ?: throw missingView(R.id.name_input)
        // Required by the layout, but not kept in the binding
        ViewBindings.findChildViewById<Guideline>(root, R.id.add_bank_account_guideline_8) ?: throw missingView(R.id.add_bank_account_guideline_8)
        ViewBindings.findChildViewById<Guideline>(root, R.id.add_bank_account_guideline_9) ?: throw missingView(R.id.add_bank_account_guideline_9)
        val bankPickerIcon = ViewBindings.findChildViewById<ImageView>(root, R.id.bank_picker_icon)
            ?: throw missingView(R.id.bank_picker_icon)
        val accountIdLabel = ViewBindings.findChildViewById<TextView>(root, R.id.account_id_label)
            ?: throw missingView(R.id.account_id_label)
        val nameLabel = ViewBindings.findChildViewById<TextView>(root, R.id.name_label)
            ?: throw missingView(R.id.name_label)
        val bankPrefix = ViewBindings.findChildViewById<TextView>(root, R.id.bank_prefix)
            ?: throw missingView(R.id.bank_prefix)
        ViewBindings.findChildViewById<TextView>(root, R.id.add_bank_account_text_view_10) ?: throw missingView(R.id.add_bank_account_text_view_10)
        ViewBindings.findChildViewById<TextView>(root, R.id.add_bank_account_text_view_11) ?: throw missingView(R.id.add_bank_account_text_view_11)
        viewBinding = AddBankAccountBinding(
            root as ConstraintLayout, accountLastInput, accountMiddleInput, nameInput, bankPickerIcon,
            accountIdLabel, nameLabel, bankPrefix
        )

        binding.bankPrefix.setOnClickListener(AddBankAccountClickListener(this, 0))
        binding.bankPickerIcon.setOnClickListener(AddBankAccountClickListener(this, 1))

        ViewUtils.addTextWatcher(binding.nameInput, AddBankAccountCallback(this, 0))
        ViewUtils.addTextWatcher(binding.accountMiddleInput, AddBankAccountCallback(this, 1))
        ViewUtils.addTextWatcher(binding.accountLastInput, AddBankAccountCallback(this, 2))

        binding.nameLabel.text = dispatcher.invoke(R.string.bank_account_name) as CharSequence
        binding.accountIdLabel.text = dispatcher.invoke(R.string.bank_account_id) as CharSequence

        updateFilters()
    }

    override fun setBank(bankConfigItemUI: BankConfigItemUI) {
        bank = bankConfigItemUI
        updateFilters()
        // The prefix text is set before validate, so the joined number it checks already starts
        // with the new bank's prefix.
        binding.bankPrefix.text = bankConfigItemUI.prefix
        validate()
        // Focus moves to the middle input with the cursor after any text already there, ready for
        // typing.
        binding.accountMiddleInput.requestFocus()
        binding.accountMiddleInput.setSelection(binding.accountMiddleInput.text?.length ?: 0)
    }

    override fun setListeners(event: EventCallback) {
        listener = event
    }

    companion object {
        const val DEFAULT_VALUE = 0

        // Moves the focus to the last part once the middle part has its full length
        @JvmStatic
        fun onInputChanged(widget: AddBankAccountWidget, number: String) {
            // Example: with expectedLength 13, a 13-character number moves focus. With -1, the
            // move happens at the fallback length of 13, which is also the cap updateFilters sets
            // in that case.
            val isLengthComplete =
                widget.expectedLength == number.length ||
                    (widget.expectedLength == -1 && number.length == widget.fallbackLength)

            if (isLengthComplete) {
                widget.binding.accountLastInput.requestFocus()
                widget.binding.accountLastInput.setSelection(widget.binding.accountLastInput.text?.length ?: 0)
            }

            // Validation runs on every call, whether or not focus moved.
            widget.validate()
        }
    }
}
