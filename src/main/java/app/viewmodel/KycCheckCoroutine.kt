package app.viewmodel

import app.casino.limits.AppConfigHolder
import app.errors2.CacheState
import app.outcome.ErrorState
import app.outcome.SuccessState
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.api.dto.response.checkin.CheckInTokenResponse
import com.sdk.getidlib.config.GetIDSDK
import com.sdk.getidlib.model.app.auth.Token
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.checkin.CheckInUseCase
import app.account.helpers.AccountInteractor
import be.evvaria.meridianbet.core.usecase.model.CheckInUpdateValue
import checkin.event.CheckInGetIdEventSuccess
import checkin.event.listenForCheckInOutcome

/**
 * The player's identity check (KYC): a check-in token is fetched for the configured check-in
 * service, then the identity SDK's verification flow opens with it. Its start or failure goes to
 * historyResult, which ends the wallet area's spinner; a completed flow marks the face recognition done
 * and the account checked in.
 */
class KycCheckCoroutine(private val viewModel: MainViewModel) {

    suspend fun run() {
        val config = AppConfigHolder.initialConfiguration?.checkInConfig
        val apiUrl = config?.checkinApiUrl
        // The kind 1 account interactor's request is the check-in token.
        val result = withContext(Dispatchers.IO) { viewModel.kycUseCase.performRequest() }
        val token = ((result as? SuccessState<*>)?.data as? CheckInTokenResponse)?.token
        if (result is ErrorState) {
            viewModel.historyResult.postValue(result)
            return
        }
        if (apiUrl.isNullOrEmpty() || token.isNullOrEmpty()) {
            viewModel.historyResult.postValue(ErrorState(CacheState.GenericError))
            return
        }
        val flowName = config.checkInFlowDocumentType?.firstOrNull()?.documentType ?: ""
        // Once the flow is completed, the player's face counts as recognised and the account as checked in.
        listenForCheckInOutcome(viewModel.sessionManager.context) { outcome ->
            if (outcome is CheckInGetIdEventSuccess) {
                viewModel.viewModelScope.launch(Dispatchers.IO) { completeKycCheck(outcome.appId, flowName) }
            }
        }
        GetIDSDK.startVerificationFlow(
            viewModel.sessionManager.context,
            if (apiUrl.endsWith("/")) apiUrl else "$apiUrl/",
            Token(token),
            flowName,
            LanguageUtil.selectedLanguage(),
        )
        viewModel.historyResult.postValue(SuccessState(Unit))
    }

    /** Marks the face recognition done, then stores the check-in once the application is approved (CheckInUseCase polls it). */
    private suspend fun completeKycCheck(appId: String, flowName: String) {
        val accounts = viewModel.kycUseCase.accountRepository
        accounts.api.markFaceRecognitionCompleted()
        val accountId = accounts.getMyAccount()?.accountId ?: return
        // The check-in use case reads the application through the interactor's application request (mode 2), as the component builds it.
        CheckInUseCase(accounts, AccountInteractor(accounts, 2))(
            CheckInUpdateValue("PENDING", accountId.toLong(), CheckInGetIdEventSuccess(appId), flowName, appId = appId, currentCheckInStatus = "PENDING")
        )
    }
}
