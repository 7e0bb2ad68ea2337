/*
 * Shows a deposit form as a dialog for one payment method. It inflates the layout, checks that its
 * views exist and gathers them into a PaymentFormBinding, then reads the method and provider ids
 * from the arguments and hands them to PaymentViewModel. When the view model publishes the method,
 * bindPaymentMethod fills the min/max labels, up to four preset amount chips, the instruction HTML
 * and one input row per deposit parameter. It also turns on the provider widget (LorvaNor,
 * WelbeVia, Monri, phone numbers) the method asks for and sets that widget's active flag. Those
 * flags, the amount row and the input rows decide updateSubmitButton, which every widget and
 * validation observer calls. Submitting gathers the rows' InputParameters and the active widgets'
 * data into PaymentViewModel.deposit, and a successful deposit or redirect state dismisses the
 * dialog.
 */
package app.payments.ui

import app.base2.BaseFragment2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.api.dto.request.GetMonriCardsRequest
import be.evvaria.meridianbet.core.api.dto.request.InputParameters
import be.evvaria.meridianbet.core.modelui.PaymentAmountRowUI
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import be.evvaria.meridianbet.core.modelui.MonriCardUI
import be.evvaria.meridianbet.core.modelui.WelbeViaCardUI
import be.evvaria.meridianbet.core.api.dto.response.payment.PhoneNumber
import be.evvaria.meridianbet.shared.ui.view.widget.lorvanor.LorvaNorWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.PaymentAmountRowWidget
import be.evvaria.meridianbet.shared.ui.view.widget.payments.AbstractPaymentWidget
import be.evvaria.meridianbet.shared.ui.view.widget.payments.monri.MonriCardsWidget
import be.evvaria.meridianbet.shared.ui.view.widget.payments.phonunumber.PhoneNumbersWidget
import be.evvaria.meridianbet.shared.ui.view.widget.payments.welbevia.WelbeViaWidget
import callbacks.EventCallback
import callbacks.PaymentCallbackHolder
import app.ui.binding.CardImageBinding
import app.ui.binding.PaymentFormBinding
import formatting.currencySymbol
import host.HostActivity
import image.ImageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import observers.observeData
import app.ui.payments.PaymentAutocompleteView
import app.ui.payments.PaymentTextInputView
import paymentmethods.BankTransferResult
import paymentmethods.OnValueEntered
import paymentmethods.RevalidateAll
import viewmodel.CheckInViewModel
import app.viewmodel.PaymentViewModel
import app.ui.dialogs.HtmlWebViewLoader
import app.ui.dialogs.setVisible
import payment.response.PaymentProviderResult

class DepositDialog : BaseFragment2() {

    /**
     * Set to true when the view model pushes an amount into the amount row through amountRowState.
     */
    private var amountEdited: Boolean = false
    /**
     * Guards the input rows so that a second paymentMethodState emission does not add them again.
     * It becomes true after the first bound method, even if that method added no row.
     */
    private var inputsAdded: Boolean = false

    /**
     * Null until onCreateView builds it. binding's !! throws NullPointerException if it is read
     * before then.
     */
    private var _binding: PaymentFormBinding? = null
    val binding get() = _binding!!
    /**
     * The last method given to bindPaymentMethod. It stays null until the first emission, or if
     * the state delivered null.
     */
    var paymentMethod: PaymentMethodUI? = null
    /**
     * Comes from the arguments and may be null or empty. bindPaymentMethod fills it from the
     * method when it is empty. Both submit paths send nothing while it is null, but an empty
     * string still goes through.
     */
    private var paymentMethodId: String? = ""
    private var providerImage: String? = ""
    private var displayName: String? = ""
    /**
     * Used only for the min/max label symbol. It is replaced by the method's alphabeticCode only
     * when the method id had to be taken from the method.
     */
    private var currency: String? = ""
    /**
     * Picks which view shows first: the collapsed method row, or the open amount form.
     */
    private var fastDepositEnabled: Boolean = false
    private var paymentProviderId: String? = ""
    /**
     * When true, the amount group and the min/max labels are hidden, the amount check is skipped,
     * and deposit is sent 0.0.
     */
    private var amountHidden: Boolean = false
    /**
     * bindPaymentMethod sets these four flags and never clears them. Each one adds its widget's
     * check to updateSubmitButton and its data to submitPayment.
     */
    private var lorvaNorActive: Boolean = false
    private var welbeViaActive: Boolean = false
    private var monriActive: Boolean = false
    private var phoneNumberActive: Boolean = false
    /**
     * The four preset chips in step order, indexes 0 to 3. Only updateButtonSelection uses them,
     * to mark the selected chip.
     */
    private val amountButtons = mutableListOf<Button>()
    /**
     * Both view models are scoped to this fragment through viewModels(), so they last across
     * configuration changes of the fragment.
     */
    val paymentViewModel: PaymentViewModel by viewModels()
    private val fastDepositViewModel: CheckInViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog style must be set here, before the dialog is created, for the no-title style
        // to take effect.
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching to the container. The root must be a NestedScrollView,
        // because the cast below throws ClassCastException otherwise.
        val view = inflater.inflate(R.layout.deposit_dialog, container, false)

        // Every listed child must exist in the layout; the first missing one fails with its resource name.
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Some lookups below keep no reference. They only make inflation fail early when those
        // views are missing from the layout.
        val titleText = requireChild<TextView>(R.id.amount_title_text)
        requireChild<Barrier>(R.id.layout_button_form_view_1)
        val headerView = requireChild<Button>(R.id.deposit_cancel_button)
        val buttonView = requireChild<Button>(R.id.deposit_submit_button)
        val firstButton = requireChild<Button>(R.id.amount_step_first)
        // The field names do not follow the ids. secondButton holds the fourth step chip, and
        // donateButton and checkBox hold the second and third. The chip order in amountButtons and
        // in bindPaymentMethod depends on this mapping.
        val secondButton = requireChild<Button>(R.id.amount_step_fourth)
        val donateButton = requireChild<Button>(R.id.amount_step_second)
        val checkBox = requireChild<Button>(R.id.amount_step_third)
        val timeStartView = requireChild<ImageView>(R.id.close_image)
        val contentView = requireChild<ConstraintLayout>(R.id.deposit_form_layout)
        requireChild<ConstraintLayout>(R.id.deposit_content_layout)
        val groupView = requireChild<Group>(R.id.amount_group)
        val timeEndView = requireChild<ConstraintLayout>(R.id.double_actions_group)
        requireChild<ImageView>(R.id.deposit_logo_image)
        val switchView = requireChild<LinearLayout>(R.id.payment_inputs_layout)
        val bodyText = requireChild<TextView>(R.id.max_amount_text)
        val hintText = requireChild<TextView>(R.id.min_amount_text)
        val scrollView = requireChild<PaymentAmountRowWidget>(R.id.amount_row_widget)
        // The method row is an included layout, wrapped through CardImageBinding to reach its
        // image and text.
        val rowWidget = CardImageBinding.bind(requireChild<View>(R.id.payment_method_row))
        val progressBar = requireChild<ProgressBar>(R.id.progress_bar)
        val amountText = requireChild<TextView>(R.id.tv_cookie_description)
        val feeText = requireChild<TextView>(R.id.title)
        requireChild<View>(R.id.layout_account_verification_view_7)
        requireChild<View>(R.id.layout_item_layout_2_view_3)
        val webView = requireChild<WebView>(R.id.instructions_web_view)
        val lorvaNorView = requireChild<LorvaNorWidget>(R.id.lorva_nor_widget)
        val monriCardsView = requireChild<MonriCardsWidget>(R.id.monri_cards_widget)
        val phoneNumbersView = requireChild<PhoneNumbersWidget>(R.id.phone_numbers_widget)
        val welbeViaView = requireChild<WelbeViaWidget>(R.id.welbe_via_widget)

        val root = view as NestedScrollView
        // The arguments are positional, so their order must match PaymentFormBinding's constructor
        // parameters.
        _binding = PaymentFormBinding(
            root, titleText, headerView, buttonView,
            firstButton, secondButton, donateButton, checkBox,
            timeStartView, contentView, groupView, timeEndView, switchView,
            bodyText, hintText, scrollView, rowWidget, progressBar, amountText,
            feeText, webView, lorvaNorView, monriCardsView, phoneNumbersView,
            welbeViaView
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clears the shared callback holder each time the view is created, before any observer is
        // attached.
        PaymentCallbackHolder.callback = null

        // Listed in step order: index 0 is firstButton and index 3 is secondButton.
        amountButtons.addAll(
            listOf(
                binding.firstButton,
                binding.donateButton,
                binding.checkBox,
                binding.secondButton
            )
        )

        // A missing key gives null for the string fields and false for FAST_DEPOSIT_ENABLED. With
        // no arguments at all, the fields keep their initial empty or false values.
        arguments?.let {
            paymentMethodId = it.getString(DepositDialog.PAYMENT_METHOD_ID)
            displayName = it.getString(DepositDialog.PAYMENT_DISPLAY_NAME)
            providerImage = it.getString(DepositDialog.PROVIDER_IMAGE)
            currency = it.getString(DepositDialog.CURRENCY)
            fastDepositEnabled = it.getBoolean(DepositDialog.FAST_DEPOSIT_ENABLED)
            paymentProviderId = it.getString(DepositDialog.PAYMENT_PROVIDER_ID)
        }

        binding.titleText.text = translate(R.string.amount_you_want_to_deposit)
        // Placeholder labels. bindPaymentMethod replaces them with the actual limits once the
        // method arrives.
        binding.hintText.text = translate(R.string.min_amount)
        binding.bodyText.text = translate(R.string.max_amount)

        binding.headerView.text = translate(R.string.button_cancel)
        binding.buttonView.text = translate(R.string.label_deposit)

        binding.feeText.text = translate(R.string.fast_deposit_label)
        binding.amountText.text = translate(R.string.low_balance_description)

        // Fills the collapsed method row with the provider image and display name passed in the
        // arguments.
        ImageLoader.get().load(providerImage).into(binding.rowWidget.secondImage, null)
        binding.rowWidget.text.setText(displayName)

        // The amount row is keyed "amount". Its event callback recomputes the submit button.
        binding.scrollView.bindUi(PaymentAmountRowUI("amount", translate(R.string.enter_deposit_amount)))
        binding.scrollView.event = {
            updateSubmitButton()
        }

        // Only the success path binds the form. Both error paths just hide the progress bar so the
        // buttons come back.
        observeData(
            paymentViewModel.paymentMethodState,
            onSuccess = { paymentMethod ->
                bindPaymentMethod(paymentMethod as PaymentMethodUI?)
            },
            onError = {
                setProgressVisible(false)
            },
            onServerError = {
                setProgressVisible(false)
            }
        )

        // Writes the pushed value into the amount row as text through toString.
        observeData(
            paymentViewModel.amountRowState,
            onSuccess = {
                amountEdited = true
                binding.scrollView.setText(it.toString())
            }
        )

        // Marks the chip whose tag matches the selected amount.
        observeData(
            paymentViewModel.selectedAmountState,
            onSuccess = {
                updateButtonSelection(it)
            }
        )

        // An amount validation result recomputes the submit button.
        observeData(
            paymentViewModel.amountValidationState,
            onSuccess = {
                updateSubmitButton()
            },
            onError = { setProgressVisible(false) }
        )

        // Success and failure both recompute the submit button, because either outcome can change
        // whether the rows pass.
        observeData(
            paymentViewModel.inputValidationState,
            onSuccess = {
                updateSubmitButton()
            },
            onError = { updateSubmitButton() }
        )

        // A successful deposit shows the progress bar and then dismisses the dialog. A failure
        // hides the progress bar and passes the error to handleError.
        observeData(
            paymentViewModel.depositState,
            onSuccess = {
                setProgressVisible(true)
                // The provider's answer (its page, instructions or SDK parameters) opens in the host.
                (it as? PaymentProviderResult)?.let { answer -> showPaymentResult(answer, true) }
                dismissAllowingStateLoss()
            },
            onError = {
                setProgressVisible(false)
                handleError(it)
            }
        )

        // The state carries a Boolean that shows or hides the progress bar while the LorvaNor step
        // runs.
        observeData(
            paymentViewModel.lorvaNorState,
            onSuccess = {
                setProgressVisible(it as Boolean)
            }, onError = { setProgressVisible(false) }
        )

        // The saved cards and numbers the method's own form offers.
        observeData(paymentViewModel.lorvaNorCards, CardActionsHandler(this, 0))
        // A null list becomes empty, and only MonriCardUI items reach the widget.
        observeData(paymentViewModel.cardsResult, { binding.monriCardsView.showSavedCards((it as List<*>?).orEmpty().filterIsInstance<MonriCardUI>()) })
        // The WelbeVia widget is made visible whenever a card list arrives, even an empty one.
        observeData(paymentViewModel.welbeViaCards, {
            binding.welbeViaView.showSavedCards((it as List<*>?).orEmpty().filterIsInstance<WelbeViaCardUI>(), false)
            binding.welbeViaView.setVisible(true)
        })
        observeData(paymentViewModel.phoneNumbersLiveData, {
            // Keeps only PhoneNumber items. mapNotNull drops any entry whose phoneNumber is null.
            binding.phoneNumbersView.setNumbers((it as List<*>?).orEmpty().mapNotNull { n -> (n as? PhoneNumber)?.phoneNumber }, false)
        })

        // Same progress handling as lorvaNorState, driven by the WelbeVia flow.
        observeData(
            paymentViewModel.welbeViaState,
            onSuccess = { setProgressVisible(it as Boolean) },
            onError = { setProgressVisible(false) }
        )

        // A redirect that succeeds hides the progress bar and closes the dialog.
        observeData(
            paymentViewModel.redirectState,
            onSuccess = {
                setProgressVisible(false)
                dismissAllowingStateLoss()
            },
            onError = { setProgressVisible(false) }
        )

        // Once fast deposit succeeds, the form is hidden and a zero-amount deposit is sent with
        // only the input rows.
        observeData(
            fastDepositViewModel.fastDepositState,
            onSuccess = {
                binding.contentView.setVisible(false)
                submitWithoutAmount()
            }
        )

        // Shows the progress bar while the fast deposit request runs, and hides it again if that
        // request fails.
        observeData(
            fastDepositViewModel.fastDepositProgress,
            onSuccess = {
                setProgressVisible(true)
            },
            onError = {
                setProgressVisible(false)
            }
        )

        // The close icon and the cancel button both dismiss without submitting.
        binding.timeStartView.setOnClickListener { dismiss() }
        binding.buttonView.setOnClickListener { submitPayment() }
        binding.headerView.setOnClickListener { dismiss() }

        // Tapping the collapsed method row opens the amount form in its place. This is the path
        // taken when fast deposit is off.
        binding.rowWidget.root.setOnClickListener {
            binding.contentView.setVisible(true)
            binding.rowWidget.root.setVisible(false)
        }

        // Each provider widget's change recomputes the submit button.
        binding.lorvaNorView.validityListener = { updateSubmitButton() }
        binding.welbeViaView.setCardSelectedListener { updateSubmitButton() }
        // A saved Viva card's delete icon also asks to delete the card (CardActionsHandler kind 4).
        val vivaCardRemoved = binding.welbeViaView.onCardRemoved
        binding.welbeViaView.onCardRemoved = { vivaCardRemoved?.invoke(it); CardActionsHandler(this, 4)(it) }
        binding.welbeViaView.termsClickListener = { }
        binding.lorvaNorView.termsClickHandler = { }
        // A saved card's icon asks to delete the card (CardActionsHandler kind 3).
        binding.lorvaNorView.setCardActionListener { CardActionsHandler(this, 3)(it) }

        // A saved card's mark asks to delete the card (CardActionsHandler's Monri kind, 7).
        binding.monriCardsView.setOnCardClick { CardActionsHandler(this, 7)(it) }
        // Every checkbox change recomputes the submit button.
        binding.monriCardsView.setCheckboxListener { isChecked ->
            if (isChecked == true) {
                updateSubmitButton()
            }
            updateSubmitButton()
        }
        binding.phoneNumbersView.setOnNumberChanged {
            updateSubmitButton()
        }

        // Initial visibility: with fast deposit on, the form shows at once; otherwise the method
        // row shows first.
        binding.rowWidget.root.setVisible(!fastDepositEnabled)
        binding.contentView.setVisible(fastDepositEnabled)
        // The fast-deposit title and its low-balance text show on that path only.
        binding.feeText.setVisible(fastDepositEnabled)
        binding.amountText.setVisible(fastDepositEnabled)

        // postValue delivers on the main thread later. orEmpty sends "" for a null id.
        paymentViewModel.methodIdState.postValue(paymentMethodId.orEmpty())
        paymentViewModel.providerIdState.postValue(paymentProviderId.orEmpty())
        // The provider's method is read from the stored methods, which the deposit list's opening downloads.
        if (paymentMethodId.isNullOrEmpty() && !paymentProviderId.isNullOrEmpty()) paymentViewModel.loadPaymentMethods()
    }

    /**
     * Checks run in a fixed order and stop at the first failure: each active widget
     * (`lorvaNorActive`, `welbeViaActive`, `monriActive`, `phoneNumberActive`), then the amount
     * unless `amountHidden`, then every dynamic input in `switchView`.
     */
    fun updateSubmitButton() {
        // Any failing check disables the button and returns, so the later checks never run.
        binding.buttonView.run {
            if (lorvaNorActive) {
                if (!binding.lorvaNorView.isFormValid()) {
                    isEnabled = false
                    return
                }
            }
            if (welbeViaActive) {
                if (!binding.welbeViaView.isFormValid) {
                    isEnabled = false
                    return
                }
            }

            if (monriActive) {
                if (!binding.monriCardsView.isValid()) {
                    isEnabled = false
                    return
                }
            }

            if (phoneNumberActive) {
                if (!binding.phoneNumbersView.isComplete()) {
                    isEnabled = false
                    return
                }
            }
            if (!amountHidden) {
                // An amount of exactly 0.0 counts as missing, the same as a row that reports an
                // error.
                val amountInvalid = binding.scrollView.hasError || binding.scrollView.getValue() == 0.0
                if (amountInvalid) {
                    isEnabled = false
                    return
                }
            }
            // With no input rows, passing all the earlier checks enables the button.
            val count = binding.switchView.childCount
            if (count == 0) {
                isEnabled = true
                return
            }

            // Each child is cast to AbstractPaymentWidget. For example, an optional row with ""
            // passes, while a required row with "" or any row with an error disables the button.
            for (i in 0 until binding.switchView.childCount) {
                val item = binding.switchView.getChildAt(i) as AbstractPaymentWidget
                // getValue() is dereferenced with !!, so a row with no value throws here.
                // submitPayment instead skips such rows.
                if (item.hasError() || (item.getValue()!!.value == "" && item.getValue()!!.required)) {
                    isEnabled = false
                    break
                }
                // Re-enabled after each passing row. The break keeps the false set by the first
                // failing row.
                isEnabled = true
            }
        }
    }

    /**
     * OnValueEntered validates the one row that reported. RevalidateAll resends the amount and
     * validates every row. Every other event is ignored.
     */
    fun handlePaymentEvent(paymentMethodEvent: BankTransferResult) {
        when (paymentMethodEvent) {
            is OnValueEntered -> {
                val viewModel = paymentViewModel
                // The id is copied into a local, so the coroutine uses the id current at launch.
                val methodId = paymentMethodId
                val inputParameters = paymentMethodEvent.inputParameters
                // Runs validation on the view model's own scope and dispatcher. Results come back
                // through inputValidationState.
                viewModel.viewModelScope.launch(viewModel.dispatcher) {
                    viewModel.validatePaymentMethod(methodId, inputParameters)
                }
            }

            is RevalidateAll -> {
                // Resends the current amount with the flag set to true, so the amount is validated
                // again alongside the rows.
                paymentViewModel.updateAmount(
                    paymentMethodId,
                    binding.scrollView.getValue(),
                    true
                )
                // Launches one validation coroutine per input row, each with that row's current
                // parameters.
                binding.switchView.children.forEach { item ->
                    val inputParameters = (item as AbstractPaymentWidget).getValue()!!
                    val viewModel = paymentViewModel
                    val methodId = paymentMethodId
                    viewModel.viewModelScope.launch(viewModel.dispatcher) {
                        viewModel.validatePaymentMethod(methodId, inputParameters)
                    }
                }
            }

            else -> Unit
        }
    }

    /**
     * Collects each row's parameters, skipping rows whose getValue() is null, and sends them with
     * the amount and each active widget's data.
     */
    fun submitPayment() {
        val parameters = mutableListOf<InputParameters>()

        for (i in 0 until binding.switchView.childCount) {
            (binding.switchView.getChildAt(i) as AbstractPaymentWidget).getValue()?.let { param ->
                parameters.add(param)
            }
        }

        // Nothing is sent while the method id is null. Inactive widgets contribute null.
        paymentMethodId?.let {
            paymentViewModel.deposit(
                amount = if (amountHidden) 0.0 else binding.scrollView.getValue(),
                parameter = parameters,
                methodId = it,
                securePayment = if (lorvaNorActive) binding.lorvaNorView.getData() else null,
                monriPayment = if (monriActive) binding.monriCardsView.getData() else null,
                phoneNumber = if (phoneNumberActive) binding.phoneNumbersView.data else null,
                vivaPayment = if (welbeViaActive) binding.welbeViaView.data else null
            )
        }
    }

    /**
     * The fast deposit path: the same row collection, but amount 0.0 and no widget data.
     */
    fun submitWithoutAmount() {
        val parameters = mutableListOf<InputParameters>()

        for (i in 0 until binding.switchView.childCount) {
            (binding.switchView.getChildAt(i) as AbstractPaymentWidget).getValue()?.let { param ->
                parameters.add(param)
            }
        }
        paymentMethodId?.let {
            paymentViewModel.deposit(
                amount = 0.0,
                parameter = parameters,
                methodId = it,
                securePayment = null,
                monriPayment = null,
                phoneNumber = null,
                vivaPayment = null
            )
        }
    }

    /**
     * Swaps the submit and cancel buttons for the progress bar, and back.
     */
    fun setProgressVisible(visible: Boolean) {
        binding.buttonView.setVisible(!visible)
        binding.headerView.setVisible(!visible)
        binding.progressBar.setVisible(visible)
    }

    /**
     * Can run on every paymentMethodState emission. Labels, chips and flags are reapplied each
     * time, but the input rows are added only once.
     */
    fun bindPaymentMethod(method: PaymentMethodUI?) {
        paymentMethod = method
        method?.let {
            // The casino's fast deposit names only its provider: the method found for it gives the id and currency.
            if (paymentMethodId.isNullOrEmpty()) { paymentMethodId = it.id; currency = it.currency.alphabeticCode }
            // A missing range gives 0.0 and hides that label. For example, min 10.0 with no max
            // shows only the min label. toInt truncates, so 12.5 is shown as 12.
            val maxAmount = it.depositAmountRange?.max ?: 0.0
            val minAmount = it.depositAmountRange?.min ?: 0.0
            binding.scrollView.applyDigitsFilter(it.allowDecimalsForDeposit)
            binding.hintText.setVisible(minAmount > 0.0)
            binding.bodyText.setVisible(maxAmount > 0.0)

            // The limits use the currency field, while the chips use the method's own
            // alphabeticCode. The two can differ when the currency came from the arguments.
            binding.hintText.text =
                "${translate(R.string.min_amount)} ${minAmount.toInt()} ${currencySymbol(currency)}"
            binding.bodyText.text =
                "${translate(R.string.max_amount)} ${maxAmount.toInt()} ${currencySymbol(currency)}"

            // For example, steps [10, 20, 50] show firstButton, donateButton and checkBox and hide
            // secondButton. The hidden chip's text becomes "0" plus the symbol through
            // valueAtOrZero.
            val amountSteps = it.depositAmountRange?.steps.orEmpty()
            binding.apply {
                firstButton.setVisible(amountSteps.isNotEmpty())
                donateButton.setVisible(amountSteps.size > 1)
                checkBox.setVisible(amountSteps.size > 2)
                secondButton.setVisible(amountSteps.size > 3)
            }

            binding.firstButton.text = "${valueAtOrZero(0, amountSteps).toInt()} ${
                currencySymbol(it.currency.alphabeticCode)
            }"
            binding.donateButton.text = "${valueAtOrZero(1, amountSteps).toInt()} ${
                currencySymbol(it.currency.alphabeticCode)
            }"
            binding.checkBox.text = "${valueAtOrZero(2, amountSteps).toInt()} ${
                currencySymbol(it.currency.alphabeticCode)
            }"
            binding.secondButton.text = "${valueAtOrZero(3, amountSteps).toInt()} ${
                currencySymbol(it.currency.alphabeticCode)
            }"

            // Each chip's listener gets the full step list and its own index, 0 to 3 in step
            // order.
            binding.firstButton.setOnClickListener(AmountChipClickListener(this, amountSteps, 0))
            binding.donateButton.setOnClickListener(AmountChipClickListener(this, amountSteps, 1))
            binding.checkBox.setOnClickListener(AmountChipClickListener(this, amountSteps, 2))
            binding.secondButton.setOnClickListener(AmountChipClickListener(this, amountSteps, 3))
            // Hides the whole form, including submit, cancel and the progress bar. The
            // instructions web view is still shown after this.
            if (it.hideAll()) {
                binding.titleText.setVisible(false)
                binding.hintText.setVisible(false)
                binding.bodyText.setVisible(false)
                binding.scrollView.setVisible(false)
                binding.timeEndView.setVisible(false)
                binding.switchView.setVisible(false)
                binding.buttonView.setVisible(false)
                binding.headerView.setVisible(false)
                binding.progressBar.setVisible(false)
            }

            // The web view is always shown, and a null instruction loads as "". The context is
            // cast to HostActivity, which throws if the host is another activity.
            val instruction = it.getInstruction("DEPOSIT")
            binding.webView.setVisible(true)

            HtmlWebViewLoader(
                context as HostActivity,
                binding.webView,
                instruction.orEmpty()
            ) { }

            // The input rows are built only on the first bind, and only into an empty container.
            if (!inputsAdded) {
                // Card tokens and, for phone-number payments, the funding source get their own widgets.
                val depositInput = it.paymentInputDepositParams.filterNot { param ->
                    param.type == "PAN_TOKEN" || (param.type == "SOURCE_OF_FUNDS" && it.isPhoneNumberPayment())
                }
                // Builds one row per parameter, in the order the parameters are listed.
                if (binding.switchView.childCount == 0 && depositInput.isNotEmpty()) {
                    for (i in depositInput.indices) {
                        val valueType = depositInput[i].valueType
                        val context = requireContext()
                        // The input rows report what was entered (OnValueEntered); it is validated,
                        // and the submit button is recomputed.
                        val onValidityChanged = EventCallback { event ->
                            handlePaymentEvent(event as BankTransferResult)
                            updateSubmitButton()
                        }
                        // "ENUM" parameters get an autocomplete row. Every other value type gets a
                        // text input.
                        val item: AbstractPaymentWidget = when (valueType) {
                            "ENUM" -> PaymentAutocompleteView(context, onValidityChanged)
                            else -> PaymentTextInputView(context, onValidityChanged)
                        }
                        // Each row is bound to its parameter and the method before it is added to
                        // the container.
                        item.bindPaymentMethod(depositInput[i], it)
                        binding.switchView.addView(item)
                    }
                }
                inputsAdded = true
            }

            // Hides the amount group when amountHidden is set, and also hides the limit labels
            // that were shown above.
            binding.groupView.setVisible(!amountHidden)
            if (amountHidden) {
                binding.bodyText.setVisible(false)
                binding.hintText.setVisible(false)
            }

            // The LorvaNor widget is set up, the merchant is fetched on the IO dispatcher, and a
            // successful token submits the payment directly.
            val lorvaNorLogin = it.isLorvaNor()
            if (lorvaNorLogin) {
                binding.lorvaNorView.setPaymentMethod(it)
                val viewModel = paymentViewModel
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.fetchLorvaNorMerchant()
                }
                lorvaNorActive = true
                binding.lorvaNorView.tokenStatusListener = { isSuccess ->
                    if (isSuccess) {
                        submitPayment()
                    }
                }
            }

            // For WelbeVia, the saved-card URL is fetched on IO. Success submits the payment, and
            // failure only recomputes the button.
            val welbeVia = it.isWelbeVia()
            if (welbeVia) {
                binding.welbeViaView.bindPaymentMethod(it)
                val viewModel = paymentViewModel
                val selectedMethod = it
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.fetchSavedCardUrl(selectedMethod)
                }
                welbeViaActive = true
                binding.welbeViaView.paymentStatusListener = { isSuccess ->
                    if (isSuccess) {
                        submitPayment()
                    } else {
                        updateSubmitButton()
                    }
                }
            }

            // The saved-card request is built from the method's provider, account and method ids.
            // Results arrive through cardsResult.
            val monriActionActive = it.isMonri()
            if (monriActionActive) {
                binding.monriCardsView.setVisible(true)
                binding.monriCardsView.bindPaymentMethod(it)
                val viewModel = paymentViewModel
                val request = GetMonriCardsRequest(
                    it.paymentProviderId,
                    it.accountId,
                    it.id
                )
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.fetchSavedCards(request)
                }
                monriActive = true
                // A change in the card widget's validity recomputes the button with all the checks
                // in `updateSubmitButton`.
                binding.monriCardsView.setOnValidityChanged { _ ->
                    updateSubmitButton()
                }
            }
            // The phone widget's pattern comes from the first SOURCE_OF_FUNDS parameter and may be
            // null. That is the same parameter the row filter left out.
            if (it.isPhoneNumberPayment()) {
                binding.phoneNumbersView.setVisible(true)
                binding.phoneNumbersView.setHint(it)
                val regex =
                    it.paymentInputDepositParams.firstOrNull { param -> param.type == "SOURCE_OF_FUNDS" }?.regexValidation
                binding.phoneNumbersView.pattern = regex
                // Starts the provider's payment flow with the "deposit" direction. The saved
                // numbers arrive through phoneNumbersLiveData.
                paymentViewModel.startPayment(it.paymentProviderId, "deposit")
                phoneNumberActive = true
                binding.phoneNumbersView.onValidChanged = {
                    updateSubmitButton()
                }
            }
        }
    }

    fun updateButtonSelection(selectedValue: Any?) {
        // Selects only the chips whose tag equals the value. A null value therefore selects every
        // chip that has no tag.
        amountButtons.forEach { it.isSelected = it.tag == selectedValue }
    }

    companion object {
        /**
         * Argument keys read in onViewCreated.
         */
        private const val PAYMENT_DISPLAY_NAME = "PAYMENT_DISPLAY_NAME"
        private const val PROVIDER_IMAGE = "PROVIDER_IMAGE"
        private const val PAYMENT_METHOD_ID = "PAYMENT_METHOD_ID"
        private const val CURRENCY = "CURRENCY"
        private const val FAST_DEPOSIT_ENABLED = "FAST_DEPOSIT_ENABLED"
        private const val PAYMENT_PROVIDER_ID = "PAYMENT_PROVIDER_ID"

        /**
         * Returns element index as a Double, or 0.0 when index is past the end. For example, index
         * 1 of [10, 20] gives 20.0, and index 3 of [10, 20, 50] gives 0.0. Elements must be
         * Numbers or the cast throws.
         */
        @JvmStatic
        fun valueAtOrZero(index: Int, list: List<*>): Double {
            return if (index < list.size) (list[index] as Number).toDouble() else 0.0
        }
    }
}
