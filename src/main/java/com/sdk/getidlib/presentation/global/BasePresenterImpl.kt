package com.sdk.getidlib.presentation.global

import android.util.Log
import com.google.gson.Gson
import com.sdk.getidlib.R
import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.app.navigation.FlowRouter
import com.sdk.getidlib.config.GetIDSDK
import com.sdk.getidlib.model.app.flow.FlowScreenPositionState
import com.sdk.getidlib.model.data.repository.events.EventsRepository
import com.sdk.getidlib.model.data.repository.flow.FlowRepository
import com.sdk.getidlib.model.data.repository.setup.SetupRepository
import com.sdk.getidlib.model.entity.base.DataResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import ru.terrakok.cicerone.android.support.SupportAppScreen

/**
 * Shared presenter logic: the screen's place in the flow, its status events, navigation through
 * the flow router, and server requests with loading and error handling.
 */
abstract class BasePresenterImpl<V : BaseContract.View> : BaseContract.Presenter<V> {

    abstract var view: V

    /** Key of this screen in the flow (a Screens key). */
    abstract var flowScreen: String?

    /** Name of this screen in the status events sent to the server; null sends none. */
    abstract var eventScreenName: String?

    /** Title of the form this screen shows, which tells several form screens apart. */
    abstract var formTitleScreen: String?

    open val flowRepository: FlowRepository by lazy { GetIDSDK.di!!.repository.flowRepository() }

    val eventsRepository: EventsRepository by lazy { GetIDSDK.di!!.repository.eventsRepository() }

    private val router: FlowRouter by lazy { GetIDSDK.di!!.ciceroneNavigation.router() }

    /** Requests started by doRequest; onStop drops the ones still running. */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private var stateButtonAgree = FlowScreenPositionState.EMPTY_FLOW

    @Suppress("UNCHECKED_CAST")
    override fun setView(view: Any) {
        this.view = view as V
    }

    override fun onStart() {
        updateCurrentFlowScreen()
        initStateButtonAgree()
        initAgreeButtonTitle()
        eventScreenName?.let { name ->
            eventsRepository.sendStatusOpenedScreen(name) { showDialogEaAlreadyExists() }
        }
    }

    override fun onStop() {
        scope.coroutineContext.cancelChildren()
    }

    /** Marks this screen as the current one of the flow. */
    fun updateCurrentFlowScreen() {
        flowRepository.updateCurrentFlowScreen(flowScreen)
        flowRepository.updateCurrentFormTitle(formTitleScreen)
    }

    fun initStateButtonAgree() {
        stateButtonAgree = router.getAgreeButtonState()
    }

    fun getStateButtonAgree(): FlowScreenPositionState = stateButtonAgree

    open fun initAgreeButtonTitle() {
        val title = when (stateButtonAgree) {
            FlowScreenPositionState.NEXT_IS_NOT_LAST -> Localization.translation(TranslationKey.GLOBAL_SHARED_NEXT)
            else -> Localization.translation(TranslationKey.GLOBAL_SHARED_CONTINUE)
        }
        view.setAgreeButtonTitle(title)
    }

    override fun onClickAgree(setupRepository: SetupRepository?) {
        eventScreenName?.let { name ->
            eventsRepository.sendStatusLeavedScreen(name) { showDialogEaAlreadyExists() }
        }
        val current = flowRepository.getCurrentScreenName()
        when {
            current == Screens.ThankYou.screenKey || current == Screens.DataCheck.screenKey -> router.finishChain()
            isLastDataScreen() -> sendApplication(setupRepository ?: GetIDSDK.di!!.repository.setupRepository())
            else -> navigateToNextFlowScreen()
        }
    }

    /** True when no screen after the current one collects data, so the application is complete. */
    private fun isLastDataScreen(): Boolean {
        val next = flowRepository.getIndexNextScreen()
        if (next == -1) return false
        return flowRepository.getActiveFlows().drop(next).all { it.name in FINAL_SCREENS }
    }

    /**
     * Sends the collected application. On success the thank-you screen follows, or the data check
     * when the flow has none; on failure the loading screen offers a retry.
     */
    private fun sendApplication(setupRepository: SetupRepository) {
        val loadingRepository = GetIDSDK.di!!.repository.loadingRepository()
        doRequest(true, { loadingRepository.sendEnvelopedApp() }, { response ->
            if (response?.responseCode in 200..299 && response != null) {
                setupRepository.setApplicationId(response.applicationId)
                if (setupRepository.isThankYouScreen()) navigateToNextFlowScreen()
                else router.navigateToDataCheckScreen()
            } else {
                router.navigateToLoadingScreen()
            }
        })
    }

    override fun onBackPressed() {
        eventScreenName?.let { name ->
            eventsRepository.sendStatusGoBackScreen(name) { showDialogEaAlreadyExists() }
        }
        back()
    }

    fun navigateTo(screen: SupportAppScreen) = router.navigateTo(screen)

    fun navigateToNextFlowScreen() = router.navigateToNextFlowScreen()

    /** Leaves the current screen for the previous one, or leaves the SDK from the first. */
    fun back() = router.exit()

    /** Leaves the SDK. */
    fun exit() = router.finishChain()

    fun getStringRes(resId: Int): String = view.viewContext.getString(resId)

    fun showDialogEaAlreadyExists() {
        view.showErrorScreen(
            title = getStringRes(R.string.application_already_exists),
            text = Localization.translation(TranslationKey.ERRORS_SHARED_CONTACTSERVICEPROVIDER),
            btnText = null,
            cancelBtnText = Localization.translation(TranslationKey.POPUP__CLOSE)
        )
    }

    /**
     * Runs the request off the main thread and hands its body to onResult on the main thread. A
     * failed request gives onError the server's error name first; when onError does not handle
     * it, onResult gets null.
     */
    fun <T> doRequest(
        needLoading: Boolean,
        request: suspend () -> Response<T>,
        onResult: (T?) -> Unit,
        onError: ((String?) -> Boolean)? = null
    ) {
        scope.launch {
            if (needLoading) view.showLoading()
            val response = try {
                withContext(Dispatchers.IO) { request() }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.e(TAG, "request failed", e)
                null
            }
            if (needLoading) view.hideLoading()
            when {
                response == null -> onResult(null)
                response.isSuccessful -> onResult(response.body())
                onError?.invoke(errorName(response)) == true -> Unit
                else -> onResult(null)
            }
        }
    }

    /** Runs the request and returns its body, or shows the server's error and returns null. */
    suspend fun <T> handleRequest(request: suspend () -> Response<T>): T? {
        val response = request()
        if (response.isSuccessful) return response.body()
        handleGeneralResponseError(response, null)
        return null
    }

    open fun <A> handleGeneralResponseError(response: Response<A>, errorFun: ((String?) -> Unit)?) {
        val message = errorBody(response)?.errorMessage?.message
            ?: Localization.translation(TranslationKey.ERRORS_SHARED_SOMETHINGWENTWRONG)
        errorFun?.invoke(message) ?: view.showError(message)
    }

    private fun errorName(response: Response<*>): String? =
        errorBody(response)?.let { it.errorMessage?.name ?: it.statusCode }

    private fun errorBody(response: Response<*>): DataResponse<*>? = try {
        response.errorBody()?.string()?.let { Gson().fromJson(it, DataResponse::class.java) }
    } catch (e: Exception) {
        null
    }

    private companion object {
        const val TAG = "GetIdPresenter"
        val FINAL_SCREENS = setOf(Screens.ThankYou.screenKey, Screens.DataCheck.screenKey, Screens.Loading.screenKey)
    }
}
