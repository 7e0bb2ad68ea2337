/*
 * Bank account, bank configuration and translation calls against MeridianApiService share one
 * pattern. Each issues a suspend request and passes the response with the Retrofit instance to
 * PayloadWrapper.buildResponseResult. Any thrown Exception becomes ErrorState(ExceptionError2), so
 * no method throws to its caller.
 */
package api

import app.errors2.ExceptionError2
import app.outcome.ErrorState
import app.outcome.ResultState
import app.payload.PayloadWrapper
import api2.MeridianApiService
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.api.dto.request.CreateBankAccountRequest
import be.evvaria.meridianbet.core.api.dto.request.UpdateBankAccountRequest
import retrofit2.Retrofit

class MeridianAccountApi(
    private val meridianApi: MeridianApiService,
    private val retrofit: Retrofit
) {

    /**
     * The request object is sent unchanged. The outcome, success or error, is decided by
     * PayloadWrapper.
     */
    suspend fun createBankAccount(request: CreateBankAccountRequest): ResultState<Any?> {
        return try {
            val response = meridianApi.createBankAccount(request)
            PayloadWrapper(response, retrofit).buildResponseResult()
        } catch (e: Exception) {
            ErrorState(ExceptionError2(e))
        }
    }

    suspend fun getAccountsByBankId(accountId: Long): ResultState<Any?> {
        return try {
            val response = meridianApi.deleteBankAccount(accountId)
            PayloadWrapper(response, retrofit).buildResponseResult()
        } catch (e: Exception) {
            ErrorState(ExceptionError2(e))
        }
    }

    suspend fun getAllBankAccounts(): ResultState<Any?> {
        return try {
            // Takes no parameters, so which accounts come back is decided by the service.
            val response = meridianApi.getBankAccounts()
            PayloadWrapper(response, retrofit).buildResponseResult()
        } catch (e: Exception) {
            ErrorState(ExceptionError2(e))
        }
    }

    suspend fun fetchTranslations(): ResultState<Any?> {
        return try {
            // The language is read from LanguageUtil on each call, and keyGroups is fixed to
            // "MOBILE". A language change therefore needs a new fetch to take effect.
            val response =
                meridianApi.getTranslations(language = LanguageUtil.selectedLanguage(), keyGroups = "MOBILE")
            PayloadWrapper(response, retrofit).buildResponseResult()
        } catch (e: Exception) {
            ErrorState(ExceptionError2(e))
        }
    }

    suspend fun updateBankAccount(accountId: Long, request: UpdateBankAccountRequest): ResultState<Any?> {
        return try {
            // The accountId and request are passed as separate arguments to updateBankAccount.
            val response = meridianApi.updateBankAccount(accountId, request)
            PayloadWrapper(response, retrofit).buildResponseResult()
        } catch (e: Exception) {
            ErrorState(ExceptionError2(e))
        }
    }

    /** The banks the player can add an account of (stored into bank_configuration by the caller). */
    suspend fun getBankConfiguration(): ResultState<Any?> {
        // Follows the same try, PayloadWrapper and ExceptionError2 pattern as the other methods.
        return try {
            val response = meridianApi.getBankConfiguration()
            PayloadWrapper(response, retrofit).buildResponseResult()
        } catch (e: Exception) {
            ErrorState(ExceptionError2(e))
        }
    }
}
