package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import app.repository.withdrawalPaymentMethods
import be.evvaria.meridianbet.core.usecase.model.GetPaymentsMethodValue
import app.util.postResult
import be.evvaria.meridianbet.core.api.dto.request.DeleteMonriCardRequest
import be.evvaria.meridianbet.core.api.dto.request.GetMonriCardsRequest
import be.evvaria.meridianbet.core.modelui.BetShopUI
import be.evvaria.meridianbet.core.modelui.MonriCardUI
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import be.evvaria.meridianbet.core.usecase.model.DeleteVivaSecureCardValue
import app.actions.ActionHandler
import app.continuation.PaymentDepositViewModel
import app.continuation.PaymentLocalDataSource
import app.continuation.PaymentPrefetchLoader
import app.continuation.PaymentSyncTask
import app.event.DomainUseCases
import app.limit.AccessLimitManager
import app.limit.ApplicationDataSource
import app.outcome.StateHandler
import app.outcome.SuccessState
import app.usecase.AppUseCases
import payment.PaymentAmountValidator
import payment.PaymentAmountValidity
import be.evvaria.meridianbet.core.usecase.model.LorvaNorValue
import be.evvaria.meridianbet.core.usecase.model.MonriPanTokenValue
import be.evvaria.meridianbet.core.usecase.model.WelbeViaValue
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import be.evvaria.meridianbet.core.api.dto.request.InputParameters
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import app.config3.FenretiaCountries
import app.outcome.ErrorState
import app.outcome.ResultState
import app.payments.ui.DepositMerchantUI
import app.payments.ui.DepositTokenUI
import be.evvaria.meridianbet.core.modelui.FenretiaAllowedCountriesUI
import be.evvaria.meridianbet.core.room.model.MyAccountModel
import java.util.Locale
import app.error2.ErrorResponse
import app.errors2.ApiError2
import app.errors2.CacheState
import app.mapper.toWithdrawResult
import app.payment.WithdrawBalanceUI
import app.payment.WithdrawLimitUI
import app.payment.WithdrawStates
import app.repository.PaymentMethodByIdFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.api.dto.request.InputParametersRequest
import be.evvaria.meridianbet.core.api.dto.request.PaymentDepositWithdrawV2Request
import be.evvaria.meridianbet.core.api.dto.request.PaymentWithdrawLocationRequest
import be.evvaria.meridianbet.core.api.dto.request.toRequest
import be.evvaria.meridianbet.core.api.dto.response.limit.mapToResponse
import be.evvaria.meridianbet.core.modelui.PaymentWithdrawReponseUI
import be.evvaria.meridianbet.core.usecase.model.ValidatePaymentAmountValue

/**
 * Every job launched below is given this ViewModel itself, not single use cases, and runs on the
 * injected dispatcher.
 */
class PaymentViewModel(
    val stopGameUseCase: PaymentLocalDataSource,
    val isTurboUseCase: PaymentSyncTask,
    val processCouponsUseCase: PaymentSyncTask,
    val paymentRepository: PaymentDepositViewModel,
    val getBannerLimitsUseCase: PaymentLocalDataSource,
    val getLimitsUseCase: ActionHandler,
    val getNonRealityChecksUseCase: AppUseCases,
    val verifyProfileUseCase: app.events.ActionHandler,
    val getWithdrawLimitInfoUseCase: PaymentPrefetchLoader,
    val getPaymentProvidersUseCase: app.events.ActionHandler,
    val postPaymentUseCase: DomainUseCases,
    val updateAmountUseCase: PaymentSyncTask,
    val validatePaymentAmountUseCase: PaymentAmountValidator,
    val getPaymentProviderUseCase: PaymentPrefetchLoader,
    val getCurrentBanItUseCase: ApplicationDataSource,
    val verifyUseCase: DomainUseCases,
    val getDataUseCase: AccessLimitManager,
    val getProfileUseCase: PaymentSyncTask,
    val getLimitGroupListUseCase: PaymentLocalDataSource,
    val setActiveLimitUseCase: PaymentLocalDataSource,
    val removeLimitUseCase: PaymentLocalDataSource,
    val suspendLimitUseCase: PaymentLocalDataSource,
    val getAccTokensUseCase: PaymentLocalDataSource,
    val getNewAccTokensUseCase: PaymentLocalDataSource,
    val changePasswordUseCase: PaymentLocalDataSource,
    val getLimitHistoryUseCase: PaymentLocalDataSource,
    val sendHAPVerificationUseCase: ActionHandler,
    val getPopupCountUseCase: app.events.ActionHandler,
    val getLimitListUseCase: DomainUseCases,
    val setLimitUseCase: PaymentLocalDataSource,
    val getEssentialPanTokenUseCase: PaymentLocalDataSource,
    val confirmNewAccountUseCase: PaymentSyncTask,
    val getAccountDataUseCase: DomainUseCases,
    val dispatcher: CoroutineDispatcher
) : ViewModel() {

    // These holders are typed Any, so observers must cast whatever value is posted to them.
    val paymentState = MutableLiveData<Any>()
    val paymentResult = MutableLiveData<Any>()
    val providersState = MutableLiveData<Any>()
    val providerState = MutableLiveData<Any>()
    val phoneNumbersState = MutableLiveData<Any>()
    val amountValidationState = MutableLiveData<Any>()
    val withdrawLimitState = MutableLiveData<Any>()
    val profileState = MutableLiveData<Any>()
    val verificationState = MutableLiveData<Any>()
    val limitsState = MutableLiveData<Any>()
    val bannerLimitsState = MutableLiveData<Any>()
    val accountDataState = MutableLiveData<Any>()
    val accTokensState = MutableLiveData<Any>()
    val newAccTokensState = MutableLiveData<Any>()
    val popupCountState = MutableLiveData<Any>()
    val limitGroupsState = MutableLiveData<Any>()
    val passwordChangeState = MutableLiveData<Any>()
    val accountConfirmationState = MutableLiveData<Any>()
    val hapVerificationState = MutableLiveData<Any>()
    val realityChecksState = MutableLiveData<Any>()
    val depositMethodsTrigger = MutableLiveData<String>()
    // Each value set on a trigger drops the previous source and builds a new one from
    // PaymentLiveDataFactory. The second argument, 0 to 5, picks the source.
    val depositMethods = depositMethodsTrigger.switchMap(PaymentLiveDataFactory(this, 0))
    val withdrawMethodsTrigger = MutableLiveData<Unit>()
    val withdrawMethods = withdrawMethodsTrigger.switchMap(PaymentLiveDataFactory(this, 1))
    val savedCardsTrigger = MutableLiveData<Unit>()
    val savedCards = savedCardsTrigger.switchMap(PaymentLiveDataFactory(this, 2))
    val limitInfoTrigger = MutableLiveData<Unit>()
    val limitInfo = limitInfoTrigger.switchMap(PaymentLiveDataFactory(this, 3))
    val banStatusTrigger = MutableLiveData<Unit>()
    val banStatus = banStatusTrigger.switchMap(PaymentLiveDataFactory(this, 4))
    val activeLimitsTrigger = MutableLiveData<Unit>()
    val activeLimits = activeLimitsTrigger.switchMap(PaymentLiveDataFactory(this, 5))
    val pendingRequests = ArrayList<Any>()

    // The job runs in viewModelScope, so it is cancelled when this ViewModel is cleared. query may
    // be null and is passed on as it is.
    fun startPayment(paymentProviderId: String, query: String?) {
        viewModelScope.launch(dispatcher) {
            getPaymentPhoneNumbersJob(paymentProviderId, query ?: "")
        }
    }
    // amount is passed on unchanged and is not validated here. callback, the secure values and
    // currency may all be null.
    fun deposit(amount: Double, parameter: List<InputParameters>?, methodId: String, securePayment: LorvaNorValue?, monriPayment: MonriPanTokenValue?, phoneNumber: String?, vivaPayment: WelbeViaValue?) {
        // Set with postValue before the coroutine starts, so it reaches observers ahead of the
        // result. If paymentState is posted again before the main thread dispatches this value,
        // only the later value is delivered.
        paymentState.postValue(StateHandler(SuccessState(null, true)))
        viewModelScope.launch(dispatcher) {
            postPaymentCoroutine(this@PaymentViewModel, methodId, amount, parameter?.let { ArrayList(it) }, securePayment, monriPayment, phoneNumber, vivaPayment)
        }
    }
    // Each call starts its own coroutine, and earlier validations are not cancelled.
    fun updateAmount(providerId: String?, amount: Double, isDeposit: Boolean) {
        viewModelScope.launch(dispatcher) {
            ValidatePaymentAmountCoroutine(this@PaymentViewModel, providerId, amount, isDeposit)()
        }
        if (!isDeposit) viewModelScope.launch(dispatcher) { postWithdrawLimit(providerId, amount) }
    }

    /* ================= DEPOSIT DIALOG ================= */

    /** The method and provider the deposit dialog opened with. */
    val methodIdState = MutableLiveData<String>()
    val providerIdState: MutableLiveData<String> get() = depositMethodsTrigger
    /**
     * The stored payment method of methodIdState (as the screens show it), after a loading state; with no method id (the
     * casino's fast deposit names only its provider), the provider's method (depositMethods).
     */
    val paymentMethodState: LiveData<Any?> = MediatorLiveData<Any?>().apply {
        addSource(methodIdState.switchMap { id ->
            flow<Any?> { PaymentMethodByIdFlow(stopGameUseCase.repository.paymentMethodLocalDataSource, id)(this) }.asLiveData()
        }) { if (methodIdState.value != "" || providerIdState.value.isNullOrEmpty()) value = it }
        addSource(depositMethods) { if (methodIdState.value == "") value = it }
    }
    /** The amount a quick-amount button picked. */
    val selectedAmountState = MutableLiveData<Double>()
    val amountRowState = MutableLiveData<Any?>()
    val inputValidationState = MutableLiveData<Any?>()
    /** The deposit result. */
    val depositState: MutableLiveData<Any> get() = paymentState
    val lorvaNorState = MutableLiveData<Any?>()
    val welbeViaState = MutableLiveData<Any?>()
    /** The player's saved LorvaNor and Viva cards, which the deposit form offers. */
    val lorvaNorCards = MutableLiveData<Any?>()
    val welbeViaCards = MutableLiveData<Any?>()
    val redirectState = MutableLiveData<Any?>()
    /** The result of deleting a saved card. */
    val deleteCardResult = MutableLiveData<Any?>()
    val phoneNumbersLiveData: MutableLiveData<Any> get() = phoneNumbersState
    @Suppress("UNCHECKED_CAST")
    val validationResult: MutableLiveData<PaymentAmountValidity> get() = amountValidationState as MutableLiveData<PaymentAmountValidity>
    /** The payments action handler (PAYMENTS kind): it reloads the pending payments. */
    val actionHandler: ActionHandler get() = getLimitsUseCase
    /** The host's names: a post loads the pending payments, which pendingPayments then holds. */
    val loadPaymentsTrigger: MutableLiveData<Unit> get() = banStatusTrigger
    val pendingPayments get() = banStatus

    /* ================= NAMES THE PAYMENT SCREENS AND JOBS READ ================= */

    /** The payment service (the remote source of the stored payment methods). */
    val paymentApi get() = stopGameUseCase.repository.paymentMethodRemoteDataSource
    /** The chosen payment method's id, as the screens post it; paymentMethod brings the method. */
    val selectedPaymentMethodId: MutableLiveData<String> get() = methodIdState
    val paymentMethodIdRequest: MutableLiveData<String> get() = methodIdState
    val methodIdLiveData: MutableLiveData<String> get() = methodIdState
    /** The same, each state handed on as an event (the crypto and instruction screens read events). */
    val paymentMethod: LiveData<Any?> = paymentMethodState.map { state -> (state as? ResultState<*>)?.let { StateHandler(it) } ?: state }
    val paymentMethodResult: LiveData<Any?> get() = paymentMethodState
    /** The saved Monri cards (FetchMonriCardsContinuation) and the confirmed Monri payment. */
    val cardsResult = MutableLiveData<Any?>()
    val confirmResult = MutableLiveData<Any?>()
    /** The Monri confirmation's names in its job (ConfirmPaymentContinuation): the payment use cases and confirmResult. */
    val confirmPaymentUseCase: DomainUseCases get() = postPaymentUseCase
    val confirmPaymentLiveData: MutableLiveData<Any?> get() = confirmResult
    val coinspaidProviderResult = MutableLiveData<Any?>()
    val singleUseToken = MutableLiveData<Any?>()
    /** The result of releasing the reserved funds (the cancel-reservation summary). */
    val verifyState = MutableLiveData<Any?>()
    /** The status of the last payment (PaymentStatusUI); resetPaymentStatus clears it once shown. */
    val depositResult: MutableLiveData<Any> get() = paymentResult

    fun resetPaymentStatus() {
        paymentResult.postValue(StateHandler(SuccessState(null)))
    }

    /** Validates one input row of the method's form (its required and regex rules). */
    suspend fun validatePaymentMethod(methodId: String?, params: InputParameters) =
        ValidatePaymentMethodCoroutine(this, methodId ?: "", params, null)()

    suspend fun validatePaymentMethodField(methodId: String?, params: InputParameters, betShop: BetShopUI?) =
        ValidatePaymentMethodCoroutine(this, methodId ?: "", params, betShop)()

    /** The player's saved LorvaNor cards; they reach lorvaNorCards. */
    suspend fun fetchLorvaNorMerchant() {
        postResult(paymentApi.getLorvaNorCards(), lorvaNorCards)
    }

    /** The saved Viva cards of the method; they reach welbeViaCards. */
    suspend fun fetchSavedCardUrl(method: PaymentMethodUI) = FetchSavedCardUrlAction(this, method).invoke()

    /** The saved Monri cards; they reach cardsResult. */
    suspend fun fetchSavedCards(request: GetMonriCardsRequest) = FetchMonriCardsContinuation(this, request)()

    suspend fun deleteVivaCard(value: DeleteVivaSecureCardValue) = DeleteVivaSecureCard(this, value)()

    /** Expires the saved Monri card of the method; the outcome reaches deleteCardResult. */
    fun deleteCard(method: PaymentMethodUI, card: MonriCardUI) {
        val request = DeleteMonriCardRequest(card.panToken, method.paymentProviderId, method.accountId, method.id)
        viewModelScope.launch(dispatcher, block = DeleteMonriCardJob(this, request))
    }

    /** The crypto (Coinspaid) deposit details of the provider, account and method. */
    /** The service point the player picked in the payment details dialog. */
    val selectedServicePoint = MutableLiveData<Any?>()

    /**
     * The payment details dialog's ok: the location chosen in its list is sent for the payment
     * (PaymentWithdrawLocationSend); paymentResult shows loading until the answer is posted.
     */
    fun sendWithdrawLocation(paymentId: String, locationId: Int) {
        paymentResult.postValue(StateHandler(SuccessState(null, true)))
        viewModelScope.launch(dispatcher, block = PaymentWithdrawLocationSend(this, paymentId, locationId))
    }

    fun loadCoinspaidProvider(paymentProviderId: String, accountId: String, paymentId: String) {
        viewModelScope.launch(dispatcher) { CoinspaidProviderLoader(this@PaymentViewModel, paymentProviderId, accountId, paymentId).invokeSuspend() }
    }

    /** Releases the player's reserved funds (cancels the pending reservation); verifyState shows it. */
    fun awaitStateJob() {
        viewModelScope.launch(dispatcher) { postResult(stopGameUseCase.fetchCancelReservation(), verifyState) }
    }

    /* The withdraw and deposit dialogs. */

    /** Posted when the withdraw dialog opens: withdrawState then holds the pending payments. */
    val unitResult: MutableLiveData<Unit> get() = banStatusTrigger
    val withdrawState get() = banStatus
    /** Posted to load the withdrawal methods into notifyEvent. */
    val loadTrigger = MutableLiveData<Unit>()
    val notifyEvent: LiveData<Any?> = loadTrigger.switchMap {
        liveData<Any?> {
            val local = stopGameUseCase.repository.paymentMethodLocalDataSource
            emitSource(withdrawalPaymentMethods(local, GetPaymentsMethodValue(ArrayList())).asLiveData())
        }
    }
    /** Posted to download the payment methods again (the payments role's task). */
    val refreshTrigger = MutableLiveData<Unit>()
    /** The deposit methods (GetPaymentsMethodLiveData), loaded when paymentMethodsRequest is posted. */
    val paymentMethodsRequest: MutableLiveData<Unit> get() = activeLimitsTrigger
    val depositPaymentMethods get() = activeLimits
    private val refreshObserver = Observer<Unit> { loadPaymentMethods() }

    init {
        refreshTrigger.observeForever(refreshObserver)
    }

    override fun onCleared() {
        refreshTrigger.removeObserver(refreshObserver)
        super.onCleared()
    }

    /** Downloads the payment methods and stores them; the stored lists then follow. */
    fun loadPaymentMethods() {
        viewModelScope.launch(dispatcher) { getAccountDataUseCase.runTask() }
    }

    /** After the pending payments were listed, the payment methods are stored again. */
    fun setCheckedPaymentMethodsIfAny() = collectStateJob()

    /** A payment status was shown: the access limits are reset (AwaitQueueDrain). */
    fun awaitQueueDrain() {
        viewModelScope.launch(dispatcher) { AwaitQueueDrain(this@PaymentViewModel)() }
    }

    /** The payment methods are downloaded and stored again (CollectStateJob). */
    fun collectStateJob() {
        viewModelScope.launch(dispatcher, block = CollectStateJob(this))
    }

    /** The payment data source of the phone numbers and saved cards. */
    val paymentUseCase: PaymentLocalDataSource get() = stopGameUseCase

    /* ================= THE DEPOSIT METHOD LIST (DepositDialogFragment) ================= */

    /** The signed-in player's stored account, read when the list opens. */
    private val userObject = MutableLiveData<MyAccountModel?>()
    /** Posted when the list opens: merchantData then brings the player's reference (his account id). */
    val userRequest = MutableLiveData<Unit>()
    val merchantData: LiveData<Any?> = userRequest.switchMap { userObject.map<MyAccountModel?, Any?> { DepositMerchantUI(it?.accountId?.toString()) } }
    /** Each finished deposit of this view model (loading states left out): success and the provider's answer. */
    val depositTokenResult: LiveData<Any?> = MediatorLiveData<Any?>().apply {
        addSource(paymentState) { posted ->
            when (val state = (posted as? StateHandler<*>)?.state) {
                is SuccessState<*> -> if (!state.isLoading) value = DepositTokenUI(true, state.data)
                is ErrorState -> value = DepositTokenUI(false, state.error)
                else -> Unit
            }
        }
    }
    /** Whether the last deposit went through. */
    val depositCompleted: LiveData<Any?> = depositTokenResult.map<Any?, Any?> { (it as DepositTokenUI).success }
    /** Posted when the list opens: from then on depositError brings each deposit's error. */
    val depositLimitsRequest = MutableLiveData<Unit>()
    val depositError: LiveData<Any?> = depositLimitsRequest.switchMap {
        MediatorLiveData<Any?>().apply { addSource(depositTokenResult) { if (it is DepositTokenUI && !it.success) value = it.data } }
    }
    /** The deposit filter the main view model last handed on. */
    val depositFilter = MutableLiveData<Any?>()

    /** Reads the signed-in player's stored account (userObject). */
    fun parseUserObject() {
        viewModelScope.launch(dispatcher) { userObject.postValue(paymentRepository.myAccountRepository.getMyAccount()) }
    }

    fun filterDeposit(data: Any?) {
        depositFilter.postValue(data)
    }

    /* ================= THE FENRETIA CARD DEPOSIT (FenretiaDepositDialog) ================= */

    /** The card form's rows (FenretiaFormLoader); the dialog reads them as betResult. */
    val fenretiaRows = MutableLiveData<Any?>()
    val betResult: LiveData<Any?> get() = fenretiaRows
    /** The countries the card form accepts. */
    val kycResult = MutableLiveData<Any?>()
    /** The pay button's check of the filled form: success, or the empty fields (FenretiaCountriesEvent). */
    val withdrawResult: MutableLiveData<Any?> get() = singleUseToken

    private var fenretiaForm: Job? = null

    fun getFenretiaForm() {
        fenretiaForm = viewModelScope.launch(dispatcher) { FenretiaFormLoader(this@PaymentViewModel).loadForm() }
    }

    /**
     * Loads the accepted countries, each with its name in the device's language, once the form's rows are posted: the form hands
     * the list to its country row (FenretiaWidget.setCountries), which exists only once the rows are built.
     */
    fun refreshImei() {
        viewModelScope.launch(dispatcher) {
            fenretiaForm?.join()
            kycResult.postValue(StateHandler(SuccessState(FenretiaCountries.codes.map { FenretiaAllowedCountriesUI(it, Locale("", it).displayCountry) })))
        }
    }

    /** Checks one field of the card form; its errors reach depositResult (FenretiaErrorEvent). */
    fun generateEditTextErrors(fieldId: String, fieldValue: String?) {
        val value = fieldValue ?: return
        viewModelScope.launch(dispatcher) { FenretiaRowValidationCoroutine(this@PaymentViewModel, fieldId, value)() }
    }

    /** The pay button: the filled form is checked for the payment; the outcome reaches withdrawResult. */
    fun generateSingleUseToken(values: Map<String, Any?>, paymentId: Int) {
        val params = HashMap<String, Any>().apply { values.forEach { (key, value) -> put(key, value?.toString().orEmpty()) } }
        viewModelScope.launch(dispatcher) { GenerateSingleUseTokenCoroutine(this@PaymentViewModel, params, paymentId)() }
    }

    /* ================= THE WITHDRAW DIALOG (WithdrawDialogFragment) ================= */

    /** The chosen method's withdrawal range and whether the last typed amount passes its check. */
    val limitResult = MutableLiveData<WithdrawLimitUI>()
    /** The state the server gave the last withdrawal (its paymentState): the bank transfer widget's status line. */
    val statusResult = MutableLiveData<String>()
    /** The player's balance, read when the withdraw dialog posts its method (methodIdLiveData). */
    val balanceResult: LiveData<WithdrawBalanceUI> = methodIdState.switchMap {
        liveData {
            val balance = paymentRepository.myAccountRepository.getMyAccount()?.balances?.standardBalanceAmount ?: 0.0
            emit(WithdrawBalanceUI(balance))
        }
    }

    /** The chosen method of methodIdLiveData as the withdraw dialog shows it: its stored row, followed while it changes. */
    val chatResult: LiveData<PaymentMethodUI> = methodIdState.switchMap { id ->
        val local = stopGameUseCase.repository.paymentMethodLocalDataSource
        flow<Any?> { PaymentMethodByIdFlow(local, id)(this) }
            .mapNotNull { (it as? SuccessState<*>)?.data as? PaymentMethodUI }
            .asLiveData()
    }

    /* The withdraw form's method binding (WithdrawCallback) names. */
    /** The player's saved numbers for the provider; they reach phoneNumbersLiveData. */
    fun fetchPhoneNumbers(paymentProviderId: String, type: String) = startPayment(paymentProviderId, type)

    /** The method's saved Viva cards; they reach welbeViaCards. */
    fun fetch(method: PaymentMethodUI) {
        viewModelScope.launch(dispatcher) { fetchSavedCardUrl(method) }
    }

    fun validateAmount(methodId: String?, amount: Double, isDeposit: Boolean) = updateAmount(methodId, amount, isDeposit)

    suspend fun postWithdrawLimit(methodId: String?, amount: Double) {
        val range = getPaymentProviderUseCase.repository.getPaymentMethod(methodId ?: "")?.withdrawalAmountRange
        val check = validatePaymentAmountUseCase.validateAmount(ValidatePaymentAmountValue(methodId, amount, false))
        limitResult.postValue(WithdrawLimitUI(range?.min ?: 0.0, range?.max ?: 0.0, check is SuccessState))
    }

    /**
     * The withdraw dialog's submit: a withdrawal of the stored method with the form's rows (the
     * phone number as SOURCE_OF_FUNDS, as a deposit sends it) goes to the bank-transfer endpoint
     * when a bank account was chosen, else to the v2 one; a picked betshop is then set as its
     * payout location. paymentResult gets the provider's answer;
     * a state that ends a withdrawal without success comes back as an error carrying that state.
     */
    suspend fun withdraw(methodId: String, amount: Double, inputParameters: List<InputParameters>, betShop: BetShopUI?, bankAccountId: String?, phone: String?, viva: WelbeViaValue?) {
        val method = getPaymentProviderUseCase.repository.getPaymentMethod(methodId)
        if (method == null) {
            paymentResult.postValue(StateHandler(ErrorState(CacheState.CACHE_ERROR_PAYMENT_METHOD_RETURN_DATA)))
            return
        }
        val rows = ArrayList(inputParameters.map { it.toRequest() })
        phone?.let { rows.add(InputParametersRequest(type = "SOURCE_OF_FUNDS", value = it)) }
        val request = PaymentDepositWithdrawV2Request(
            paymentProviderId = method.paymentProviderId,
            paymentAccountId = method.accountId,
            paymentMethodId = method.id,
            amount = if (method.allowDecimalsForWithdraw) amount else amount.toInt(),
            currency = method.currency.mapToResponse(),
            language = LanguageUtil.selectedLanguage(),
            paymentInputParameters = rows
        )
        val result = when (val response = paymentApi.depositWithdraw(request, bankAccountId != null, false)) {
            is SuccessState -> {
                val data = response.data as PaymentWithdrawReponseUI?
                val state = data?.paymentState
                state?.let { statusResult.postValue(it) }
                // A cash withdrawal is paid out at the betshop the player picked in the form.
                val location = if (betShop?.betShopId != null && state !in WithdrawStates.states) data?.paymentId?.let {
                    paymentApi.getWithdrawLocation(PaymentWithdrawLocationRequest(it, betShop.betShopId.toInt()))
                } else null
                if (state in WithdrawStates.states) ErrorState(ApiError2(ErrorResponse(state, state, state, null, null)))
                else if (location is ErrorState) location
                else SuccessState(data?.toWithdrawResult(method, amount, method.accountId, data.paymentId))
            }
            is ErrorState -> response
        }
        paymentResult.postValue(StateHandler(result))
    }
}
