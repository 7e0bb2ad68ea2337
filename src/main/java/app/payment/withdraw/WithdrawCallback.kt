/*
 * Turns asynchronous results, errors and widget events from the withdraw screen into state and
 * view changes on WithdrawDialogFragment. Each instance is fixed to one fragment and one integer
 * id, and invoke runs only the branch for that id. Branches share the fragment's fields, such as
 * amountSupport, selectedPaymentMethod, the amount bounds, hasPendingRequest and
 * isBankAccountValid. Most branches that change a field's validity end by calling
 * updateSubmitButton, so the submit button's state is recomputed from that shared state. The
 * payment-method branch wires new instances of this class (ids 21, 22, 24 and 25) onto the widgets
 * it builds, so later events come back through this same dispatcher.
 */
package app.payment.withdraw

import actions.ActivityCallback
import app.base.BaseActivity2
import checkin.event.CheckInGetIdEvent
import checkin.event.CheckInGetIdEventError
import checkin.event.CheckInGetIdEventSuccess
import checkin.event.ResultIdle
import checkin.event.ResultNone
import callbacks.EventCallback
import app.config.MoneyFormatter
import app.config.StringResolver
import app.errors2.JalveDorEvent
import app.errors2.MessageException as ErrorMessage
import app.errors2.PaymentError
import app.errors2.ApiError2
import be.evvaria.meridianbet.core.api.dto.response.payment.PhoneNumber
import be.evvaria.meridianbet.core.modelui.BankAccountUI
import be.evvaria.meridianbet.core.modelui.WelbeViaCardUI
import app.errors2.PaymentValidationError
import app.host.HostActivity
import payment.response.PaymentProviderResult
import paymentmethods.BankTransferResult
import app.payments.ui2.DeletePaymentMethodDialog
import Logger2.AppConfigHolder
import app.ui.payments.PaymentAutocompleteView
import app.ui.payments.PaymentTextInputView
import app.ui.dialogs.HtmlWebViewLoader
import app.ui.dialogs.setVisible
import app.webdialog.WebDialogFragment

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.BetShopUI
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import be.evvaria.meridianbet.shared.ui.view.widget.payments.AbstractPaymentWidget
import app.payments.BankAccountClearEvent
import app.payments.BankAccountValidateEvent
import app.payments.ChooseBankEvent
import be.evvaria.meridianbet.shared.ui.view.widget.payments.CreateBankAccountBottomSheet
import app.payments.OnSelectedBetShop
import app.payments.OpenChooseBank

/**
 * One class serves as many distinct listeners; for example WithdrawCallback(fragment, 25) forwards
 * a form row's input to onInputResult, and WithdrawCallback(fragment, 24) opens instruction links.
 */
internal class WithdrawCallback(
    private val fragment: WithdrawDialogFragment,
    private val callbackId: Int,
) : EventCallback {
    /**
     * p1 is untyped, and each branch casts it to the type its id expects, so a value of another
     * type throws ClassCastException at that cast. Every branch returns Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (callbackId) {
            // Ids 0 and 25 both pass a BankTransferResult to onInputResult.
            0 -> fragment.onInputResult(p1 as BankTransferResult)
            1 -> {
                val navigator = fragment.navigator
                // amountSupport is the account count stored by id 4, so a value of 2 makes
                // hasBankAccounts true for the sheet.
                val hasBankAccounts = fragment.amountSupport > 0
                // When AppConfigHolder has no config, the sheet gets an empty CSS string.
                val bankTransferStyleCSS = AppConfigHolder.config?.bankTransferStyleCSS ?: ""
                val dialog = CreateBankAccountBottomSheet()
                // A non-cancelable sheet can't be dismissed with back or an outside tap.
                dialog.isCancelable = false
                dialog.hasBankAccounts = hasBankAccounts
                dialog.styleCss = bankTransferStyleCSS
                dialog.show(navigator.fragmentManager, "BOTTOM_SHEET_CREATE_BANK_ACCOUNT")
            }
            2 -> {
                val rowId = p1 as String
                val form = fragment.binding.withdrawPaymentMethodForm
                // Every payment widget row with this rowId is cleared, text input and
                // autocomplete alike.
                for (i in 0 until form.childCount) {
                    val childAt = form.getChildAt(i)
                    if (childAt is AbstractPaymentWidget && childAt.rowId == rowId) {
                        childAt.setErrorState(false)
                    }
                }
                // Recomputed after clearing, so the button reflects rows that are no longer in
                // error.
                fragment.updateSubmitButton()
            }
            3 -> {
                val error = p1 as JalveDorEvent
                // Only a PaymentValidationError marks rows, namely those whose rowId equals the
                // error's row; any other event just refreshes the submit state.
                if (error is PaymentValidationError) {
                    val form = fragment.binding.withdrawPaymentMethodForm
                    for (i in 0 until form.childCount) {
                        val widget = form.getChildAt(i) as AbstractPaymentWidget
                        if (widget.rowId == error.paymentRowError.rowId) {
                            widget.setErrorState(true)
                        }
                    }
                }
                fragment.updateSubmitButton()
            }
            4 -> {
                val bankAccounts = p1 as List<*>?
                fragment.amountSupport = bankAccounts?.size ?: 0
                // Entries that aren't BankAccountUI are dropped before display.
                fragment.binding.withdrawMainBankAccountWidget.showBankAccounts(bankAccounts.orEmpty().filterIsInstance<BankAccountUI>())
            }
            5 -> {
                val options = p1 as List<*>?
                fragment.binding.widgetPhoneNumbers.hideLoading(false)
                fragment.binding.widgetPhoneNumbers.setNumbers(options.orEmpty().mapNotNull { (it as? PhoneNumber)?.phoneNumber }, true)
                fragment.binding.widgetPhoneNumbers.setVisible(true)
            }
            6 -> {
                val error = p1 as JalveDorEvent
                // The loading state is stopped before the error is handled, so the phone widget
                // doesn't stay busy.
                fragment.binding.widgetPhoneNumbers.hideLoading(false)
                fragment.handleError(error)
            }
            7 -> {
                // Null and ResultNone change nothing. ResultIdle is shown as a cancellation using
                // the resolved "check_in_canceled" text. An error shows its own message. Success
                // sends appId into checkInFlowChannel with trySend, which doesn't suspend and
                // discards its result, so a full or closed channel drops the id.
                when (val event = p1 as CheckInGetIdEvent?) {
                    null -> Unit
                    ResultIdle -> {
                        fragment.setLoading(false)
                        fragment.handleError(ErrorMessage(StringResolver.resolve("check_in_canceled")))
                    }
                    is CheckInGetIdEventError -> {
                        fragment.setLoading(false)
                        fragment.handleError(ErrorMessage(event.message))
                    }
                    ResultNone -> Unit
                    is CheckInGetIdEventSuccess -> fragment.checkInFlowChannel.value.trySend(event.appId)
                }
            }
            8 -> {
                // Here the error is handled before loading stops; id 10 does the same two steps in
                // the opposite order.
                fragment.handleError(p1 as JalveDorEvent)
                fragment.setLoading(false)
            }
            9 -> fragment.submitWithdrawal()
            10 -> {
                val error = p1 as JalveDorEvent
                fragment.setLoading(false)
                fragment.handleError(error)
            }
            // The error is shown only when the host activity is a BaseActivity2; otherwise it is
            // ignored.
            11 -> (fragment.activity as? BaseActivity2)?.showError(p1 as JalveDorEvent)
            12 -> {
                // A null method is stored as the selection, but all view setup below is skipped.
                val paymentMethod = p1 as PaymentMethodUI?
                fragment.selectedPaymentMethod = paymentMethod
                if (paymentMethod != null) {
                    fragment.binding.withdrawMainBankAccountWidget.setVisible(paymentMethod.visibleBankTransferWidget())
                    fragment.bankTransferType = paymentMethod.bankTransferType
                    // Posting Unit asks the payment method view model for a fresh bank account
                    // request.
                    fragment.paymentMethodViewModel.value.bankAccountsRequest.postValue(Unit)
                    fragment.allowDecimals = paymentMethod.allowDecimalsForWithdraw
                    // A missing range sets both bounds to 0.0, which hides the min and max labels,
                    // since those show only when their bound is greater than 0.
                    fragment.maximumAmount = paymentMethod.withdrawalAmountRange?.max ?: 0.0
                    fragment.minimumAmount = paymentMethod.withdrawalAmountRange?.min ?: 0.0
                    val betShop = paymentMethod.retailBetshopPaymentInfos.map { betshop ->
                        val city = betshop.city.orEmpty()
                        val address = betshop.displayName.orEmpty()
                        val street = betshop.street.orEmpty()
                        // Example: city "C", displayName "S", street "R" gives "C, S, R"; with an
                        // empty city it gives "S, R"; if only street is set, it gives just "R".
                        val cityWithAddress = city + address
                        BetShopUI(
                            betShopId = betshop.betshopId,
                            companyId = betshop.companyId,
                            marketId = betshop.marketId,
                            // "city, name, street", with a separator only after a non-empty prefix
                            name = city +
                                (if (city.isNotEmpty()) ", $address" else address) +
                                (if (cityWithAddress.isNotEmpty()) ", $street" else street),
                            street = betshop.street,
                            phone = betshop.phone,
                            fax = betshop.fax,
                            city = betshop.city,
                            currency = betshop.currency,
                            paymentType = betshop.paymentType,
                            min = betshop.min,
                        )
                    }
                    fragment.binding.withdrawAutocompleteTextViewWidget.updateBetShops(betShop)
                    fragment.binding.withdrawAutocompleteTextViewWidget.setVisible(paymentMethod.showRetail())
                    // The amount field accepts decimals only when the method allows them for
                    // withdrawals.
                    fragment.binding.paymentButtonInput.withdrawBottomSheetAmount.applyDigitsFilter(paymentMethod.allowDecimalsForWithdraw)
                    fragment.binding.paymentButtonInput.withdrawBottomSheetMaxAmount.setVisible(fragment.maximumAmount > 0)
                    fragment.binding.paymentButtonInput.withdrawBottomSheetMinAmount.setVisible(fragment.minimumAmount > 0)

                    // The min and max labels use fragment.currency, while the quick-amount buttons
                    // below use the method's currency.alphabeticCode.
                    fragment.binding.paymentButtonInput.withdrawBottomSheetMinAmount.text =
                        fragment.translate(R.string.min_amount) + " " + MoneyFormatter.formatAmount(fragment.minimumAmount) + " " + MoneyFormatter.currencySymbol(fragment.currency)
                    fragment.binding.paymentButtonInput.withdrawBottomSheetMaxAmount.text =
                        fragment.translate(R.string.max_amount) + " " + MoneyFormatter.formatAmount(fragment.maximumAmount) + " " + MoneyFormatter.currencySymbol(fragment.currency)
                    // The input form and the retail bet shop autocomplete are mutually exclusive.
                    fragment.binding.withdrawPaymentMethodForm.setVisible(!paymentMethod.showRetail())
                    val quickAmounts = paymentMethod.withdrawalAmountRange?.steps.orEmpty()
                    // Button n is shown only when steps has at least n entries; for example, two
                    // steps show buttons 1 and 2. Steps past the fourth get no button.
                    fragment.binding.withdrawButton1.setVisible(quickAmounts.isNotEmpty())
                    fragment.binding.withdrawButton2.setVisible(quickAmounts.size > 1)
                    fragment.binding.withdrawButton3.setVisible(quickAmounts.size > 2)
                    fragment.binding.withdrawButton4.setVisible(quickAmounts.size > 3)
                    // Labels are set even on hidden buttons; stepLabel receives the index and the
                    // whole step list.
                    fragment.binding.withdrawButton1.text = WithdrawDialogFragment.stepLabel(0, quickAmounts) + " " + MoneyFormatter.currencySymbol(paymentMethod.currency.alphabeticCode)
                    fragment.binding.withdrawButton2.text = WithdrawDialogFragment.stepLabel(1, quickAmounts) + " " + MoneyFormatter.currencySymbol(paymentMethod.currency.alphabeticCode)
                    fragment.binding.withdrawButton3.text = WithdrawDialogFragment.stepLabel(2, quickAmounts) + " " + MoneyFormatter.currencySymbol(paymentMethod.currency.alphabeticCode)
                    fragment.binding.withdrawButton4.text = WithdrawDialogFragment.stepLabel(3, quickAmounts) + " " + MoneyFormatter.currencySymbol(paymentMethod.currency.alphabeticCode)
                    // Each listener gets the same step list and its own index.
                    fragment.binding.withdrawButton1.setOnClickListener(QuickAmountClickListener(fragment, quickAmounts, 0))
                    fragment.binding.withdrawButton2.setOnClickListener(QuickAmountClickListener(fragment, quickAmounts, 1))
                    fragment.binding.withdrawButton3.setOnClickListener(QuickAmountClickListener(fragment, quickAmounts, 2))
                    fragment.binding.withdrawButton4.setOnClickListener(QuickAmountClickListener(fragment, quickAmounts, 3))
                    // A null WITHDRAW instruction loads as empty HTML; links tapped in it are
                    // routed to id 24.
                    val instruction = paymentMethod.getInstruction("WITHDRAW")
                    fragment.binding.withdrawPaymentInstructionsWebView.setVisible(true)
                    // The fragment's context must be a HostActivity, or this cast throws.
                    HtmlWebViewLoader(
                        fragment.context as HostActivity,
                        fragment.binding.withdrawPaymentInstructionsWebView,
                        instruction.orEmpty(),
                        WithdrawCallback(fragment, 24),
                    )
                    // Because hasPendingRequest stays true once set here, a later selection in
                    // this branch doesn't add form rows again.
                    if (!fragment.hasPendingRequest) {
                        // SOURCE_OF_FUNDS params are left out for phone-number payments, where
                        // widgetPhoneNumbers takes that value and its regex.
                        val inputParamsList = paymentMethod.withdrawInputParams.filterIndexed { _, it ->
                            it.type != "SOURCE_OF_FUNDS" || !paymentMethod.isPhoneNumberPayment()
                        }
                        // Viva native takes its input through widgetWelbeVia, so no form rows
                        // are built for it.
                        val displayRows = if (paymentMethod.isWelbeVia()) emptyList() else inputParamsList
                        // Retail methods get no rows even when params exist.
                        if (displayRows.isNotEmpty() && !paymentMethod.showRetail()) {
                            // ENUM params get an autocomplete view and all others get a text
                            // input; both report their input through id 25.
                            displayRows.forEach { inputParams ->
                                val paymentMethodWidget = when (inputParams.valueType) {
                                    "ENUM" -> PaymentAutocompleteView(fragment.requireContext(), WithdrawCallback(fragment, 25))
                                    else -> PaymentTextInputView(fragment.requireContext(), WithdrawCallback(fragment, 25))
                                }
                                paymentMethodWidget.bindPaymentMethod(inputParams, paymentMethod)
                                fragment.binding.withdrawPaymentMethodForm.addView(paymentMethodWidget)
                            }
                        }
                        // The flag is set even when no rows were built.
                        fragment.hasPendingRequest = true
                    }
                    if (paymentMethod.isPhoneNumberPayment()) {
                        fragment.binding.widgetPhoneNumbers.setVisible(true)
                        fragment.binding.widgetPhoneNumbers.setHint(paymentMethod)
                        // The regex comes from paymentInputWithdrawParams, a different list from
                        // withdrawInputParams. The pattern is null when no SOURCE_OF_FUNDS entry
                        // exists.
                        fragment.binding.widgetPhoneNumbers.pattern =
                            paymentMethod.paymentInputWithdrawParams.find { it.type == "SOURCE_OF_FUNDS" }?.regexValidation
                        fragment.viewModel().fetchPhoneNumbers(paymentMethod.paymentProviderId, "withdraw")
                        fragment.usePhoneNumber = true
                        // Validity changes go to id 21, which only refreshes the submit button.
                        fragment.binding.widgetPhoneNumbers.onValidChanged = { WithdrawCallback(fragment, 21)(it) }
                    }
                    if (paymentMethod.isWelbeVia()) {
                        fragment.binding.widgetWelbeVia.bindPaymentMethod(paymentMethod)
                        fragment.viewModel().fetch(paymentMethod)
                        fragment.useWelbeVia = true
                        // Id 22, like id 21, ignores the flag and only refreshes the submit
                        // button.
                        fragment.binding.widgetWelbeVia.validityListener = WithdrawCallback(fragment, 22)
                    }
                }
            }
            13 -> {
                val myAccount = p1 as MyAccountUI?
                fragment.balance = myAccount?.balances?.standardBalanceAmount ?: 0.0
                // With a null account, the string templates render the name as "null null".
                fragment.binding.accountName.text = "${myAccount?.firstName} ${myAccount?.lastName}"
                // A missing account id is shown as the literal text "null".
                fragment.binding.accountId.text = myAccount?.accountId?.toString() ?: "null"
                fragment.binding.paymentButtonInput.withdrawBottomSheetBalance.text = myAccount?.balances?.getDisplayBalance(myAccount.isBalanceHidden) ?: ""
            }
            14 -> {
                // Ids 14 and 15 set and clear the amount field's error state; id 15's event is
                // only type-checked by its cast.
                fragment.binding.paymentButtonInput.withdrawBottomSheetAmount.setErrorState(false)
                fragment.updateSubmitButton()
            }
            15 -> {
                p1 as JalveDorEvent
                fragment.binding.paymentButtonInput.withdrawBottomSheetAmount.setErrorState(true)
                fragment.updateSubmitButton()
            }
            16 -> {
                val cards = p1 as List<*>?
                fragment.binding.widgetWelbeVia.showSavedCards(cards.orEmpty().filterIsInstance<WelbeViaCardUI>(), true)
                fragment.binding.widgetWelbeVia.setVisible(true)
            }
            17 -> fragment.handleError(p1 as JalveDorEvent)
            18 -> {
                val paymentProviderResult = p1 as PaymentProviderResult?
                fragment.setLoading(false)
                if (paymentProviderResult != null) {
                    fragment.showPaymentResult(paymentProviderResult, true)
                }
                fragment.dismiss()
            }
            19 -> {
                val error = p1 as JalveDorEvent
                fragment.setLoading(false)
                // An ApiError2 shows the user message built from its errorResponse, while other
                // errors go to handleError.
                when (error) {
                    is ApiError2 -> fragment.showMessage(error.errorResponse.getUserMessage(fragment.requireContext(), error), true)
                    else -> fragment.handleError(error)
                }
            }
            20 -> {
                val phoneNumbers = p1 as List<*>?
                fragment.binding.widgetPhoneNumbers.setNumbers(phoneNumbers.orEmpty().mapNotNull { (it as? PhoneNumber)?.phoneNumber }, true)
                fragment.binding.widgetPhoneNumbers.setVisible(true)
            }
            21 -> {
                // The Boolean is only type-checked; the submit button state is recomputed from the
                // fragment's own state.
                p1 as Boolean
                fragment.updateSubmitButton()
            }
            22 -> {
                p1 as Boolean
                fragment.updateSubmitButton()
            }
            23 -> {
                val cards = p1 as List<*>?
                fragment.binding.widgetWelbeVia.showSavedCards(cards.orEmpty().filterIsInstance<WelbeViaCardUI>(), true)
                fragment.binding.widgetWelbeVia.setVisible(true)
            }
            24 -> {
                // Opens a link from the payment instructions in an HTML dialog
                val url = p1 as String
                // No dialog opens if the fragment is no longer attached to an activity.
                val activity = fragment.activity
                if (activity != null) {
                    val dialog = WebDialogFragment()
                    dialog.url = url
                    dialog.htmlContent = null
                    dialog.showToolbar = true
                    dialog.isFullScreen = false
                    // The URL opens inside the app in a non-fullscreen dialog with a toolbar.
                    // Closing it goes to ActivityCallback with id 25 on the activity, not to this
                    // class.
                    dialog.openInBrowser = false
                    dialog.title = null
                    dialog.redirectUrl = null
                    dialog.extraHeaders = HashMap()
                    dialog.onClose = ActivityCallback(activity, 25)
                    dialog.show(activity.supportFragmentManager, "ShowHtmlUrlDialog")
                }
            }
            25 -> fragment.onInputResult(p1 as BankTransferResult)
            26 -> {
                // When a bet shop is chosen, the fragment takes the autocomplete's current input.
                // clearInput is told whether a selection exists, and the amount is validated again
                // with the false flag either way.
                val selectedBetShop = (p1 as OnSelectedBetShop).betShopUI
                if (selectedBetShop != null) {
                    fragment.updateBetShopInput(fragment.binding.withdrawAutocompleteTextViewWidget.input)
                }
                fragment.binding.withdrawAutocompleteTextViewWidget.clearInput(selectedBetShop != null)
                fragment.viewModel().validateAmount(fragment.methodId, fragment.binding.paymentButtonInput.withdrawBottomSheetAmount.getValue(), false)
            }
            // OpenChooseBank changes nothing here, ChooseBankEvent is handed to the payment method
            // view model, and a validate event stores its enabled flag before refreshing the
            // button.
            27 -> when (val event = p1 as BankAccountClearEvent) {
                is OpenChooseBank -> Unit
                is ChooseBankEvent -> fragment.paymentMethodViewModel.value.chooseBank()
                is BankAccountValidateEvent -> {
                    fragment.isBankAccountValid = event.enabled
                    fragment.updateSubmitButton()
                }
            }
            else -> {
                // Every id not matched above lands here, treating p1 as a phone number to delete.
                // On confirmation, the result is routed to id 20 to redraw the number list.
                val phoneNumber = p1 as String
                val dialog = DeletePaymentMethodDialog()
                dialog.paymentId = phoneNumber
                dialog.paymentType = "withdraw"
                dialog.paymentMethod = fragment.selectedPaymentMethod
                dialog.onConfirm = { WithdrawCallback(fragment, 20)(it) }
                dialog.show(fragment.parentFragmentManager, "DeletePhoneNumberBottomSheet")
            }
        }
        return Unit
    }
}
