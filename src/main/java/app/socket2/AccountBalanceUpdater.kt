/*
 * Applies a balance update received over the socket to the stored account after a configured wait.
 * update first sleeps, then reads the account. It parses the response JSON into a currency model
 * and a balances model, sets them on the account and saves the account back. If no account is
 * stored, nothing is parsed or saved.
 */
package app.socket2

import app.cache.flow.AccountRepository
import app.event.DomainUseCases
import app.casino.limits.AppConfigHolder as Logger2
import be.evvaria.meridianbet.core.room.model.AccountBalancesModel
import be.evvaria.meridianbet.core.room.model.CurrencyModel
import be.evvaria.meridianbet.core.usecase.model.HandleSocketReponseValue
import kotlinx.coroutines.delay
import org.json.JSONObject

class AccountBalanceUpdater(
    private val accountStore: DomainUseCases,
    private val response: HandleSocketReponseValue
) {
    suspend fun update() {
        // Waits the configured zero-balance offset (in seconds) before touching the account
        delay((Logger2.initialConfiguration?.zeroBalanceOffset ?: 0).toLong() * 1000)
        (accountStore.collaborator as AccountRepository).getAccount()?.also { account ->
            val balances = JSONObject(response.data)
            val currencyJson = JSONObject(balances.optString("currency"))
            val currencyModel = CurrencyModel(
                currencyJson.optInt("numericCode"), currencyJson.optString("alphabeticCode")
            )
            // Missing or non-numeric amounts become 0.0.
            val balancesModel = AccountBalancesModel(
                currencyModel,
                balances.optDouble("standard", 0.0),
                balances.optDouble("bonus", 0.0),
                balances.optDouble("casinoPromo", 0.0),
                balances.optDouble("reservation", 0.0)
            )
            // Assigned inside also, so the let below saves this same, now updated, account.
            account.balances = balancesModel
        }?.let {
            (accountStore.collaborator as AccountRepository).saveAccount(it)
        }
    }
}
