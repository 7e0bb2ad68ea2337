/*
 * Fetches bank accounts from the remote service, for one bank or for all banks, and passes a
 * successful list to BankAccountUseCase.syncBankAccounts. That call saves the list locally and
 * removes local accounts the list lacks.
 */
package app.banking.continuation

import app.base2.ComposeRoomUtils
import app.cache.flow.BankAccountRepository
import be.evvaria.meridianbet.core.room.model.BankAccountModel
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState

class BankAccountQueryUseCase(
    private val repository: BankAccountRepository,
    private val bankAccountUseCase: BankAccountUseCase,
    variant: Int
) : ComposeRoomUtils() {

    suspend fun getAccountsByBankId(bankId: Long): ResultState<Unit> {
        val result = repository.service.getAccountsByBankId(bankId)
        if (result is ErrorState) {
            return ErrorState(result.error)
        }
        // A success with null data becomes an empty list, so every locally stored account is
        // treated as stale. The sync's own result is discarded.
        bankAccountUseCase.syncBankAccounts(
            (result as SuccessState<List<BankAccountModel>>).data ?: emptyList()
        )
        return SuccessState()
    }

    suspend fun getAllBankAccounts(): ResultState<Unit> {
        val result = repository.service.getAllBankAccounts()
        if (result is ErrorState) {
            return ErrorState(result.error)
        }
        bankAccountUseCase.syncBankAccounts(
            (result as SuccessState<List<BankAccountModel>>).data ?: emptyList()
        )
        return SuccessState()
    }
}
