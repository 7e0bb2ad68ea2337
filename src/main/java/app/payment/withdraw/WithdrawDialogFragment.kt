/*
 * Shows a titleless dialog for withdrawing to one payment method. It binds the dialog layout by
 * hand, then reads the method id, name, image and currency from the arguments. Observers on four
 * view models write limits, balance, validation and payment results into the fields, and most of
 * them finish by calling updateSubmitButton. That method decides from the amount row, betshop,
 * bank account, phone, card and dynamic-row widgets whether submit is enabled. A submit click
 * disables the button and calls submitWithdrawal, while edits in the rows come back through
 * handlePaymentMethodEvent to be validated.
 */
package app.payment.withdraw

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import kotlinx.coroutines.channels.Channel
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.webkit.WebView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import app.common.R
import app.errors2.PaymentError
import app.payments.BankAccountClearEvent
import be.evvaria.meridianbet.core.api.dto.request.InputParameters
import be.evvaria.meridianbet.core.modelui.PaymentAmountRowUI
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import app.ui.dialogs.setVisibleOrHidden
import app.coroutine.result.observe
import app.coroutine.result.observeFirst
import app.image.ImageLoader
import app.outcome.Event
import app.outcome.LoadingState
import app.ui.binding.ButtonFormBinding
import app.ui.binding.CardImageBinding
import app.ui.binding.CasinoTransferItemBinding
import app.viewmodel.BankAccountViewModel
import app.viewmodel.CheckInViewModel
import app.viewmodel.MainViewModel
import app.viewmodel.PaymentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import paymentmethods.AmountChanged
import paymentmethods.BankTransferResult
import paymentmethods.OnValueEntered
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.PaymentAmountRowWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.TouchableConstraintLayout
import be.evvaria.meridianbet.shared.ui.view.widget.payments.AbstractPaymentWidget
import be.evvaria.meridianbet.shared.ui.view.widget.payments.MainBankTransferWidget
import be.evvaria.meridianbet.shared.ui.view.widget.payments.WithdrawAutocompleteTextViewWidget
import be.evvaria.meridianbet.shared.ui.view.widget.payments.phonunumber.PhoneNumbersWidget
import be.evvaria.meridianbet.shared.ui.view.widget.payments.welbevia.WelbeViaWidget as VivaNativeWidget

/**
 * The form state lives in plain fields, and observers, click listeners and WithdrawCallback
 * instances all read and write them.
 */
class WithdrawDialogFragment : Action() {
    private var _binding: CasinoTransferItemBinding? = null
    /**
     * This throws if it is read before onCreateView has assigned _binding, so every binding access
     * belongs in or after onCreateView.
     */
    val binding get() = _binding!!
    /**
     * These four start as "" and are overwritten in onViewCreated from the arguments. getString
     * yields null for a missing key. If the fragment has no arguments at all, they stay "".
     */
    var paymentMethodId: String? = ""
    var providerImage: String? = ""
    var paymentDisplayName: String? = ""
    var currency: String? = ""

    /**
     * This is overwritten both by the balance result and by the first amount-view-model result, so
     * whichever arrives last wins.
     */
    var amount = 0.0
    /**
     * Both limits are set only from limitResult's success branch and stay 0.0 until then.
     */
    var minimumAmount = 0.0
    var maximumAmount = 0.0
    /**
     * This is set by the bank transfer widget's listener, and only while that widget is visible.
     * When non-null, updateSubmitButton uses canSubmit alone and submitWithdrawal adds an
     * ACCOUNT_BANK_ID parameter.
     */
    var bankAccountId: String? = null
    var isBusy = false
    var isFirstLoad = true

    /**
     * This becomes true once a payment result succeeds.
     */
    var hasPendingRequest = false
    /**
     * When true, these make updateSubmitButton require the matching widget to be complete, and
     * make submitWithdrawal pass that widget's data.
     */
    var usePhoneNumber = false
    var useWelbeVia = false

    val withdrawViewModel by viewModels<PaymentViewModel>()
    /**
     * This has no by, so it holds the Lazy itself and every use goes through .value. The other
     * three delegate. All four are scoped to this fragment by viewModels().
     */
    val paymentMethodViewModel = viewModels<BankAccountViewModel>()
    val paymentAmountViewModel by viewModels<CheckInViewModel>()
    private val walletViewModel by viewModels<MainViewModel>()

    /**
     * This is filled in onViewCreated with the four binding buttons. selectButtonByTag walks it.
     */
    val actionButtons = arrayListOf<Button>()

    var selectedPaymentMethod: PaymentMethodUI? = null
    /**
     * This is the outcome of the latest bank-account error, amount validation or limit check.
     * updateSubmitButton only reads it while bankAccountId is non-null.
     */
    var canSubmit = false

    /* The names the method binding (WithdrawCallback) reads and sets. */
    /** How many bank accounts the player has (the add-account sheet asks whether any exist). */
    var amountSupport = 0
    var bankTransferType: String? = null
    var allowDecimals = false
    var balance = 0.0
    var isBankAccountValid = false
    /**
     * This reads paymentMethodId at each access, so it follows later changes to that field.
     */
    val methodId: String? get() = paymentMethodId
    /** The identity check-in's app id, once the check-in a withdrawal needs is done. */
    val checkInFlowChannel = lazy { Channel<String>(Channel.CONFLATED) }

    fun viewModel() = withdrawViewModel

    /** A row of the method's form reports what was entered. */
    fun onInputResult(event: BankTransferResult) = handlePaymentMethodEvent(event)

    /** A betshop was picked: its field gives up the focus. */
    fun updateBetShopInput(input: EditText) = input.clearFocus()


    /**
     * This swaps the two action buttons for the progress bar and back. It leaves isEnabled alone,
     * so updateSubmitButton still decides whether submit can be pressed once it reappears.
     */
    fun setLoading(isLoading: Boolean) {
        binding.submitButton.setVisibleOrHidden(!isLoading)
        binding.cancelButton.setVisibleOrHidden(!isLoading)
        binding.progressBar.setVisibleOrHidden(isLoading)
    }

    var buttonState = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it sits in onCreate
        // rather than in a view callback.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    /**
     * Some lookups are not kept, such as the barriers, groups and the divider; they only prove
     * those views exist. The kept views are passed positionally, so their order must match the
     * constructors of ButtonFormBinding and CasinoTransferItemBinding.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Binds the layout's views by hand; the first missing view throws with its resource name.
        fun missingView(parent: View, id: Int): Nothing {
            // getResourceName returns the package:type/entry form, so the exception names the
            // exact missing id.
            val resourceName = parent.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        val view = inflater.inflate(R.layout.dialog_withdraw, container, false)
        ViewBindings.findChildViewById<Barrier>(view, R.id.layout_button_form_view_1) ?: missingView(view, R.id.layout_button_form_view_1)
        val button1 = ViewBindings.findChildViewById<Button>(view, R.id.amount_step_first) ?: missingView(view, R.id.amount_step_first)
        val button2 = ViewBindings.findChildViewById<Button>(view, R.id.amount_step_fourth) ?: missingView(view, R.id.amount_step_fourth)
        val button3 = ViewBindings.findChildViewById<Button>(view, R.id.amount_step_second) ?: missingView(view, R.id.amount_step_second)
        val button4 = ViewBindings.findChildViewById<Button>(view, R.id.amount_step_third) ?: missingView(view, R.id.amount_step_third)
        val button5 = ViewBindings.findChildViewById<Button>(view, R.id.layout_account_ticket_first_button) ?: missingView(view, R.id.layout_account_ticket_first_button)
        val button6 = ViewBindings.findChildViewById<Button>(view, R.id.monri_ok_button) ?: missingView(view, R.id.monri_ok_button)
        val touchLayout = ViewBindings.findChildViewById<TouchableConstraintLayout>(view, R.id.deposit_content_layout)
            ?: missingView(view, R.id.deposit_content_layout)
        ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.double_actions_group) ?: missingView(view, R.id.double_actions_group)
        // The layout's root must be a NestedScrollView, or this cast throws ClassCastException.
        val rootView = view as NestedScrollView
        val paymentContainer = ViewBindings.findChildViewById<LinearLayout>(view, R.id.withdraw_form_container)
            ?: missingView(view, R.id.withdraw_form_container)
        ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.withdraw_content_layout) ?: missingView(view, R.id.withdraw_content_layout)
        val headerView = ViewBindings.findChildViewById<View>(view, R.id.payment_method_row) ?: missingView(view, R.id.payment_method_row)
        val cardImage = CardImageBinding.bind(headerView)
        val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress_bar)
            ?: missingView(view, R.id.progress_bar)
        val textView1 = ViewBindings.findChildViewById<TextView>(view, R.id.withdraw_account_id_label) ?: missingView(view, R.id.withdraw_account_id_label)
        val textView2 = ViewBindings.findChildViewById<TextView>(view, R.id.withdraw_enter_amount_label) ?: missingView(view, R.id.withdraw_enter_amount_label)
        val textView3 = ViewBindings.findChildViewById<TextView>(view, R.id.withdraw_name_label) ?: missingView(view, R.id.withdraw_name_label)
        val textView4 = ViewBindings.findChildViewById<TextView>(view, R.id.subtitle_label) ?: missingView(view, R.id.subtitle_label)
        val textView5 = ViewBindings.findChildViewById<TextView>(view, R.id.withdraw_note_text) ?: missingView(view, R.id.withdraw_note_text)
        ViewBindings.findChildViewById<View>(view, R.id.monri_divider_1) ?: missingView(view, R.id.monri_divider_1)
        val webView = ViewBindings.findChildViewById<WebView>(view, R.id.instructions_web_view) ?: missingView(view, R.id.instructions_web_view)
        val betShopWidget = ViewBindings.findChildViewById<WithdrawAutocompleteTextViewWidget>(view, R.id.withdraw_bet_shop_widget)
            ?: missingView(view, R.id.withdraw_bet_shop_widget)
        val bankTransferWidget = ViewBindings.findChildViewById<MainBankTransferWidget>(view, R.id.withdraw_bank_transfer_widget)
            ?: missingView(view, R.id.withdraw_bank_transfer_widget)
        val phoneNumbersWidget = ViewBindings.findChildViewById<PhoneNumbersWidget>(view, R.id.phone_numbers_widget)
            ?: missingView(view, R.id.phone_numbers_widget)
        val welbeViaWidget = ViewBindings.findChildViewById<VivaNativeWidget>(view, R.id.welbe_via_widget)
            ?: missingView(view, R.id.welbe_via_widget)
        val amountFormView = ViewBindings.findChildViewById<View>(view, R.id.withdraw_amount_form)
            ?: missingView(view, R.id.withdraw_amount_form)

        // The amount form's children are searched inside amountFormView only, not in the whole
        // dialog tree.
        ViewBindings.findChildViewById<Barrier>(amountFormView, R.id.layout_button_form_view_1)
            ?: missingView(amountFormView, R.id.layout_button_form_view_1)
        val withdrawAllButton = ViewBindings.findChildViewById<Button>(amountFormView, R.id.withdraw_all_button)
            ?: missingView(amountFormView, R.id.withdraw_all_button)
        val amountRow = ViewBindings.findChildViewById<PaymentAmountRowWidget>(amountFormView, R.id.input)
            ?: missingView(amountFormView, R.id.input)
        val formText1 = ViewBindings.findChildViewById<TextView>(amountFormView, R.id.withdraw_amount_label)
            ?: missingView(amountFormView, R.id.withdraw_amount_label)
        val formText2 = ViewBindings.findChildViewById<TextView>(amountFormView, R.id.withdraw_available_amount_label)
            ?: missingView(amountFormView, R.id.withdraw_available_amount_label)
        val formText3 = ViewBindings.findChildViewById<TextView>(amountFormView, R.id.withdraw_form_text_3)
            ?: missingView(amountFormView, R.id.withdraw_form_text_3)
        val formText4 = ViewBindings.findChildViewById<TextView>(amountFormView, R.id.withdraw_form_text_4)
            ?: missingView(amountFormView, R.id.withdraw_form_text_4)
        val formText5 = ViewBindings.findChildViewById<TextView>(amountFormView, R.id.layout_payment_text_input_label)
            ?: missingView(amountFormView, R.id.layout_payment_text_input_label)

        // The included form's root must be a ConstraintLayout for this cast to succeed.
        val amountForm = ButtonFormBinding(
            amountFormView as ConstraintLayout,
            withdrawAllButton, amountRow, formText1, formText2, formText3, formText4, formText5
        )
        _binding = CasinoTransferItemBinding(
            rootView, button1, button2, button3, button4, button5, button6, touchLayout,
            paymentContainer, cardImage, progressBar, textView1, textView2, textView3, textView4,
            textView5, webView, betShopWidget, bankTransferWidget, phoneNumbersWidget,
            welbeViaWidget, amountForm
        )
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The four quick-amount buttons that selectButtonByTag toggles.
        actionButtons.addAll(
            listOf(
                binding.button0, binding.button1, binding.button2, binding.button3
            )
        )

        arguments?.apply {
            paymentMethodId = getString("PAYMENT_METHOD_ID")
            paymentDisplayName = getString("PAYMENT_DISPLAY_NAME")
            providerImage = getString("PROVIDER_IMAGE")
            currency = getString("CURRENCY")
        }

        binding.run {
            amountForm.run {
                amountLabel.text = translate(R.string.label_amount)
                firstButton.text = translate(R.string.withdraw_all)
            }

            nameLabel.text = translate(R.string.label_name)
            accountIdLabel.text = translate(R.string.label_account_id)

            cancelButton.text = translate(R.string.withdraw_button_cancel)
            submitButton.text = translate(R.string.withdraw_button_withdraw)
            enterAmountLabel.text = translate(R.string.enter_the_amount)
        }

        binding.run {
            cardImage.run {
                ImageLoader.getInstance().load(providerImage).into(secondImage, null)
                text.text = paymentDisplayName
            }
        }

        binding.run {
            amountForm.amountRow.run {
                bindUi(
                    PaymentAmountRowUI(
                        "amount",
                        translate(R.string.label_add_withdraw_amount)
                    )
                )
                // The row's events are cast to BankTransferResult, so any other event type throws
                // here.
                event = { handlePaymentMethodEvent(it as BankTransferResult) }
            }

            amountForm.availableAmountLabel.text = translate(R.string.available_amount)
        }


        paymentMethodViewModel.value.run {
            // Whether one more bank account may be added (asked by Add new, WithdrawCallback kind
            // 27): the add form opens (kind 1), a refusal's message shows (kind 11).
            app.observers.observe(viewLifecycleOwner, errorLiveData, {
                setLoading(false)
                updateSubmitButton()
                WithdrawCallback(this@WithdrawDialogFragment, 1)(it)
            }, {
                // Only the error path clears canSubmit. The success path keeps its previous value
                // and hands the result to kind 1.
                canSubmit = false
                setLoading(false)
                updateSubmitButton()
                WithdrawCallback(this@WithdrawDialogFragment, 11)(it)
            })
        }

        withdrawViewModel.run {
            observe(statusResult, {
                binding.bankTransferWidget.statusText = it
            })
        }

        walletViewModel.run {
            observeFirst<Any?>(myAccountState, {
                updateSubmitButton()
            })
        }

        withdrawViewModel.run {
            // The amount row shows whether the amount passes (WithdrawCallback kinds 14 and 15).
            observe(validationResult, {
                canSubmit = it.valid
                setLoading(false)
                updateSubmitButton()
                // Kind 14 or 15 is chosen by validity, and both receive AMOUNT_INVALID. For
                // example, valid = true gives kind 14 and canSubmit = true.
                WithdrawCallback(this@WithdrawDialogFragment, if (it.valid) 14 else 15)(PaymentError.AMOUNT_INVALID)
            }, {
                canSubmit = false
                setLoading(false)
                updateSubmitButton()
                WithdrawCallback(this@WithdrawDialogFragment, 15)(PaymentError.AMOUNT_INVALID)
            })

            observe(limitResult, {
                minimumAmount = it.minimumAmount
                maximumAmount = it.maximumAmount
                // A null valid counts as false. For example, valid = null gives canSubmit = false
                // even though the limits are still stored.
                canSubmit = it.valid == true
                setLoading(false)
                updateSubmitButton()
            }, {
                canSubmit = false
                setLoading(false)
                updateSubmitButton()
            })

            // Success leaves submit disabled from its click, since this path skips
            // updateSubmitButton; only the error path re-evaluates it. The provider's answer is
            // shown (WithdrawCallback kind 18), a refusal's message too (kind 19).
            app.observers.observe(viewLifecycleOwner, paymentResult, {
                setLoading(false)
                hasPendingRequest = true
                WithdrawCallback(this@WithdrawDialogFragment, 18)(it)
            }, {
                setLoading(false)
                updateSubmitButton()
                WithdrawCallback(this@WithdrawDialogFragment, 19)(it)
            }, {
                // The third lambda handles the loading state, including the one submitWithdrawal
                // posts, and shows the progress bar.
                setLoading(true)
            })

            observe(balanceResult, {
                amount = it.balance
                // The label is the translated text, then " : ", then the Double's toString. A
                // balance of 125.0 shows as "… : 125.0".
                binding.amountForm.availableAmountLabel.text =
                    "${translate(R.string.available_amount)} : ${it.balance}"
            }, {
                updateSubmitButton()
            })
        }

        // The spinner follows the accounts-loading flag directly.
        observe(paymentMethodViewModel.value.accountsLoading, { isLoading ->
            setLoading(isLoading)
        })

        withdrawViewModel.run {
            // chatResult is also observed below with kind 12, so both handlers run for each method
            // result.
            observe(chatResult, {
                selectedPaymentMethod = it
                binding.cardImage.text.text = it.displayName
                setLoading(false)
                updateSubmitButton()
            }, {
                setLoading(false)
                updateSubmitButton()
            })
        }

        // The chosen method's form (its rows, quick amounts, betshops, bank account, saved numbers
        // and cards) and the answers its parts wait for.
        val owner = viewLifecycleOwner
        app.observers.observe(owner, withdrawViewModel.chatResult, WithdrawCallback(this, 12))
        app.observers.observe(owner, withdrawViewModel.inputValidationState, WithdrawCallback(this, 2), WithdrawCallback(this, 3))
        app.observers.observe(owner, withdrawViewModel.phoneNumbersLiveData, WithdrawCallback(this, 5), WithdrawCallback(this, 6))
        app.observers.observe(owner, withdrawViewModel.welbeViaCards, WithdrawCallback(this, 16), WithdrawCallback(this, 17))
        app.observers.observe(owner, paymentMethodViewModel.value.accountResult, WithdrawCallback(this, 4))
        app.observers.observe(owner, walletViewModel.accountResponse, WithdrawCallback(this, 13))
        // Loading starts only after every observer above is registered.
        paymentMethodViewModel.value.loadBankAccounts()
        walletViewModel.loadAccount()

        paymentAmountViewModel.run {
            observe(firstLiveData, {
                // The withdraw-all button is enabled only while the first amount result succeeds,
                // and its error disables it.
                binding.amountForm.firstButton.isEnabled = true
                amount = it.amount.toDouble()
            }, {
                binding.amountForm.firstButton.isEnabled = false
            })

            observe(secondLiveData, {
                updateSubmitButton()
            }, {
                updateSubmitButton()
            })
        }

        walletViewModel.triggerBalanceRefresh()

        // postValue delivers on the main thread later, not at once. A null id is sent as "".
        withdrawViewModel.methodIdLiveData.postValue(paymentMethodId ?: "")

        binding.run {
            submitButton.setOnClickListener {
                // Submit is disabled at the click to stop a second submit. Only a later
                // updateSubmitButton call, such as the one on the payment error path, can
                // re-enable it.
                submitButton.isEnabled = false
                submitWithdrawal()
            }
            cancelButton.setOnClickListener { dismiss() }
            // Tapping the method header also closes the dialog.
            cardImage.root.setOnClickListener { dismiss() }

            betShopWidget.setListener(WithdrawCallback(this@WithdrawDialogFragment, 26))
        }

        binding.amountForm.firstButton.setOnClickListener {
            // This passes -1.0 and true, whereas an AmountChanged event passes the row's own value
            // and false.
            withdrawViewModel.updateAmount(paymentMethodId, -1.0, true)
        }

        binding.bankTransferWidget.setListeners {
            // Add new (the label or its icon) asks whether one more account may be added.
            if (it is BankAccountClearEvent) WithdrawCallback(this@WithdrawDialogFragment, 27)(it)
            // The account the widget selected is the one paid to, when the method shows it.
            bankAccountId = binding.bankTransferWidget.bankAccount?.takeIf { binding.bankTransferWidget.visibility == View.VISIBLE }
                ?.bankAccountId?.toString()
            updateSubmitButton()
        }

        binding.run {
            // A touch on the content layout takes the focus away from the amount field.
            touchLayout.touchListener = {
                amountForm.amountRow.clearFocus()
            }
        }

        binding.phoneNumbersWidget.onNumberChanged {
            updateSubmitButton()
        }

        binding.welbeViaWidget.setCardSelectedListener {
            updateSubmitButton()
        }

        binding.welbeViaWidget.termsClickListener = {
            binding.webView.setVisibleOrHidden(true)
        }
    }

    /**
     * The checks run in order, and the first one that fails disables submit and returns. A
     * selected bank account ends the checks with canSubmit, so the phone, card and row checks are
     * skipped then. In the row loop, each passing row sets enabled and the first failing row
     * disables and stops. For example, with two rows where the second is required and empty, the
     * first sets true and the second sets false. With no rows, submit is enabled.
     */
    fun updateSubmitButton() {
        binding.run {
            val amountRow = amountForm.amountRow
            // An amount row with an error, or a value of 0.0, disables submit before anything else
            // is checked.
            if (amountRow.hasError || amountRow.getValue() == 0.0) {
                submitButton.isEnabled = false
                return
            }
            // Check betshop if visible
            if (betShopWidget.visibility == View.VISIBLE && betShopWidget.value == null) {
                submitButton.isEnabled = false
                return
            }
            // Check bank account if selected
            if (bankAccountId != null) {
                submitButton.isEnabled = canSubmit
                return
            }
            // Check phone if used
            if (usePhoneNumber && !phoneNumbersWidget.isComplete()) {
                submitButton.isEnabled = false
                return
            }
            // Check viva native if used
            if (useWelbeVia && !welbeViaWidget.isFormValid) {
                submitButton.isEnabled = false
                return
            }
            // Check dynamic payment widgets
            val container = binding.container
            for (i in 0 until container.childCount) {
                // Every child of the container must be an AbstractPaymentWidget, or this cast
                // throws.
                val child = container.getChildAt(i) as AbstractPaymentWidget
                // A row fails if it reports an error, or if it is required and its value is the
                // empty string.
                if (child.hasError() || (child.value.value == "" && child.value.required)) {
                    submitButton.isEnabled = false
                    break
                } else {
                    submitButton.isEnabled = true
                }
            }
            if (container.childCount == 0) {
                submitButton.isEnabled = true
            }
        }
    }

    /**
     * This builds the parameter list from the dynamic rows, skipping rows whose value is null. It
     * adds the bank account when one is selected, then starts the withdrawal. If paymentMethodId
     * is null, nothing is posted or launched.
     */
    fun submitWithdrawal() {
        val inputParameters = mutableListOf<InputParameters>()
        val container = binding.container
        for (i in 0 until container.childCount) {
            val child = container.getChildAt(i) as AbstractPaymentWidget
            child.value?.let { param ->
                inputParameters.add(param)
            }
        }
        // Add bank account if selected
        if (bankAccountId != null) {
            // The parameter takes the widget's current account id. That is the same account
            // bankAccountId was taken from while the widget is visible.
            binding.bankTransferWidget.bankAccount?.let { bankAccount ->
                inputParameters.add(
                    InputParameters(
                        "ACCOUNT_BANK_ID",
                        bankAccount.bankAccountId.toString()
                    )
                )
            }
        }

        paymentMethodId?.let { methodId ->
            val viewModel = withdrawViewModel
            // Every widget value is read here on the main thread, before the launch, because the
            // coroutine runs on IO and must not touch views.
            val withdrawAmount = binding.amountForm.amountRow.getValue()
            val betShop = binding.betShopWidget.value
            val bankAccount = bankAccountId
            val phoneData = if (usePhoneNumber) binding.phoneNumbersWidget.data else null
            val vivaData = if (useWelbeVia) binding.welbeViaWidget.data else null
            // A loading Event is posted before the request starts, so the paymentResult observer
            // can show progress.
            viewModel.paymentResult.postValue(Event(LoadingState(null, true)))
            // viewModelScope belongs to a view model scoped to this fragment. The request is
            // cancelled only when that view model is cleared, not when the view is recreated.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.withdraw(
                    methodId,
                    withdrawAmount,
                    inputParameters,
                    betShop,
                    bankAccount,
                    phoneData,
                    vivaData
                )
            }
        }
    }

    /**
     * An OnValueEntered event validates just that field, together with the current betshop. An
     * AmountChanged event updates the amount from the row, then launches one validation per
     * dynamic row with no betshop; three rows give three launches. Any other BankTransferResult is
     * ignored.
     */
    fun handlePaymentMethodEvent(paymentMethodEvent: BankTransferResult) {
        if (paymentMethodEvent is OnValueEntered) {
            val viewModel = withdrawViewModel
            val methodId = paymentMethodId
            val betShop = binding.betShopWidget.value
            val inputParameters = paymentMethodEvent.inputParameters
            // Values are captured before launch, and validation runs on the view model's own
            // dispatcher.
            viewModel.viewModelScope.launch(viewModel.dispatcher) {
                viewModel.validatePaymentMethodField(methodId, inputParameters, betShop)
            }
        } else if (paymentMethodEvent is AmountChanged) {
            withdrawViewModel.updateAmount(paymentMethodId, binding.amountForm.amountRow.getValue(), false)
            val container = binding.container
            for (i in 0 until container.childCount) {
                val child = container.getChildAt(i) as AbstractPaymentWidget
                val inputParameters = child.value
                val viewModel = withdrawViewModel
                val methodId = paymentMethodId
                viewModel.viewModelScope.launch(viewModel.dispatcher) {
                    viewModel.validatePaymentMethodField(methodId, inputParameters, null)
                }
            }
        }
    }

    /**
     * A button is selected when its tag equals the given one by ==, and all others are cleared. A
     * null tag selects every button whose tag is also null.
     */
    fun selectButtonByTag(tag: Any?) {
        actionButtons.forEachIndexed { _, button ->
            button.isSelected = button.tag == tag
        }
    }

    companion object {
        /**
         * An index past the end gives 0.0, while a negative index is not checked and must not be
         * passed. For example, doubleAt(1, [10, 20.5]) is 20.5, and stepLabel truncates it to
         * "20".
         */
        @JvmStatic
        fun doubleAt(index: Int, list: List<Number>): Double {
            return if (index < list.size) list[index].toDouble() else 0.0
        }

        /** A quick-amount button's label: the step's whole amount (0 past the end of the list). */
        @JvmStatic
        fun stepLabel(index: Int, list: List<Number>): String = doubleAt(index, list).toInt().toString()
    }

}
