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

/**
 * The player's identity check (KYC): a check-in token is fetched for the configured check-in
 * service, then the identity SDK's verification flow opens with it. A failure goes to kycResult.
 */
class KycCheckCoroutine(private val viewModel: MainViewModel) {

    suspend fun run() {
        val config = AppConfigHolder.initialConfiguration?.checkInConfig
        val apiUrl = config?.checkinApiUrl
        // The kind 1 account interactor's request is the check-in token.
        val result = withContext(Dispatchers.IO) { viewModel.kycUseCase.performRequest() }
        val token = ((result as? SuccessState<*>)?.data as? CheckInTokenResponse)?.token
        if (result is ErrorState) {
            viewModel.kycResult.postValue(result)
            return
        }
        if (apiUrl.isNullOrEmpty() || token.isNullOrEmpty()) {
            viewModel.kycResult.postValue(ErrorState(CacheState.GenericError))
            return
        }
        val flowName = config.checkInFlowDocumentType?.firstOrNull()?.documentType ?: ""
        GetIDSDK.startVerificationFlow(
            viewModel.sessionManager.context,
            if (apiUrl.endsWith("/")) apiUrl else "$apiUrl/",
            Token(token),
            flowName,
            LanguageUtil.selectedLanguage(),
        )
    }
}
