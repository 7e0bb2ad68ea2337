package app.account.usecase

import app.base.BaseUseCase as ObserverUtils
import be.evvaria.meridianbet.core.usecase.model.GetMyAccountValue
import app.flow.FlowCollectorWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import app.repository.myAccountCollector
import be.evvaria.meridianbet.core.modelui.PersonalDetailsItemConfigUI
import kotlinx.coroutines.flow.flowOn
import app.cache.flow.AccountRepository
import app.cache.flow.ConfigurationRepository
import app.outcome.ResultState
import app.outcome.SuccessState

class GetMyAccountValueHandler(
    val registrationRepository: AccountRepository,
    val configurationRepository: ConfigurationRepository
) : ObserverUtils(21) {

    // Optionally loads the configuration map first and hands it to the account data flow.
    suspend fun loadAccountValue(value: GetMyAccountValue): Flow<ResultState<Any?>> {
        // The configuration is fetched only when the flag asks for it. A failed fetch yields a
        // null config instead of an error, and the account sync still runs.
        val config = if (value.fetchConfigBeforeAccountData) {
            val configResponse = configurationRepository.configurationApi.fetchLimits()
            if (configResponse is SuccessState<*>) configResponse.data as? HashMap<String?, PersonalDetailsItemConfigUI?> else null
        } else {
            null
        }
        val accountDataSource = registrationRepository.accountDataSource
        // The configuration fetch has already run in the caller's coroutine. The sync waits for
        // collection and runs on IO; then the stored account follows, mapped with the configuration.
        return FlowCollectorWrapper<ResultState<Any?>> {
            registrationRepository.fetch()
            it.emitAll(myAccountCollector(registrationRepository.localDataSource.accountDao, config))
        }.flowOn(Dispatchers.IO)
    }
}
