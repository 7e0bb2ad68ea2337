/*
 * Refreshes the logged-in player's account from the server and passes its id to analytics and push
 * registration. updateAnalyticsUserId reads the stored account and fetches the remote one. It
 * keeps the stored hide-balance choice, copies the account id and last face recognition time into
 * Strings, and saves the account. It then sets the analytics user id and default event parameters
 * and registers the id with PushRegistrar. fetchAccount instead exposes the raw remote result as a
 * flow, with no saving or analytics.
 */
package app.account.usecase

import app.analytics.FirebaseAnalyticsHolder
import android.os.Bundle
import be.evvaria.meridianbet.core.room.model.MyAccountModel
import com.bumptech.glide.f_2
import app.push.PushRegistrar
import app.cache.flow.AccountRepository
import app.cache.flow.AuthRepository
import session.Strings
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AccountAnalyticsUpdater(
    val accountRepository: AccountRepository,
    val authRepository: AuthRepository
) : f_2() {
    suspend fun updateAnalyticsUserId(): ResultState<Unit> {
        // A logged-out player counts as success, with no fetch, save or registration.
        if (!authRepository.isLogged()) return SuccessState(Unit)

        // Read before saveAccount overwrites the stored copy, so the earlier hide-balance choice
        // survives the refresh.
        val oldAccount = accountRepository.getMyAccount()
        return when (val remoteResponse = accountRepository.accountApi.fetchAccount()) {
            is ErrorState -> ErrorState(remoteResponse.error)
            else -> {
                // Any result other than ErrorState is read as a success carrying a possibly null
                // account.
                val myAccount = (remoteResponse as SuccessState<MyAccountModel?>).data
                if (myAccount != null) {
                    // A stored true stays true even if the fetched account says false; without a
                    // stored account it becomes false.
                    myAccount.isBalanceHidden = oldAccount?.isBalanceHidden ?: false
                    Strings.accountId = myAccount.accountId.toLong()
                    Strings.lastFaceRecognitionTime = myAccount.lastFaceRecognitionTime
                    accountRepository.saveAccount(myAccount)
                }

                val accountId = myAccount?.accountId.toString()
                FirebaseAnalyticsHolder.getAnalytics().setUserId(accountId)
                val params = Bundle().apply {
                    putString("account_id", accountId)
                }
                FirebaseAnalyticsHolder.getAnalytics().setDefaultEventParameters(params)
                PushRegistrar.registerUserId(myAccount?.accountId.toString())
                SuccessState(Unit)
            }
        }
    }

    /**
     * The account as the server has it now, as a flow of one value (the push handler hands it to
     * ActionHandler.handle, which stores it); a logged-out player gets no value.
     */
    fun fetchAccount(): Flow<ResultState<Any?>> = flow {
        if (authRepository.isLogged()) emit(accountRepository.accountApi.fetchAccount())
    }
}
