package app.bankaccount

import androidx.room.CoroutinesRoom
import app.cache.flow.BankAccountRepository
import app.cache.sql.DaoQueryCallable
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import app.repository.bankConfigFlowLambda
import be.evvaria.meridianbet.core.api.dto.response.configuration.BankConfigurationResponse
import be.evvaria.meridianbet.core.room.model.BankConfigurationModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The banks an account may belong to: the stored bank configuration as a stream, and its refresh
 * from the server.
 */
class BankListUseCase(
    private val repository: BankAccountRepository,
    kind: Int
) {
    /** A loading state, then SuccessState(BankConfigurationUI?) on each change. */
    fun bankConfiguration(): Flow<Any> = flow(bankConfigFlowLambda(repository.localSource)) as Flow<Any>

    /** Fetches the bank configuration and stores it; an error leaves the stored one as it was. */
    suspend fun refreshBanks(): ResultState<*> {
        val result = repository.service.getBankConfiguration()
        if (result is ErrorState) {
            return ErrorState(result.error)
        }
        // The answer comes already mapped to the stored model.
        val data = (result as SuccessState<*>).data ?: return SuccessState(Unit)
        val model = if (data is BankConfigurationResponse) data.map(data) else data as BankConfigurationModel
        val dao = repository.localSource.bankConfigurationDao
        CoroutinesRoom.execute(dao.database, true, DaoQueryCallable(8, dao, model))
        return SuccessState(Unit)
    }
}
