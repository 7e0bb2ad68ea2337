/*
 * Creates or updates a bank account through the remote service, then copies the server's answer
 * into the local repository while adjusting primary flags and order indexes. It also checks the
 * configured account limit by running a Room query directly. Separately, it reconciles a remote
 * account list with local storage by saving the list and deleting local accounts missing from it.
 * The constructor's variant decides whether saveBankAccount creates or updates.
 */
package app.banking.continuation

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.base2.ComposeRoomUtils
import app.cache.flow.BankAccountRepository
import be.evvaria.meridianbet.core.api.dto.request.CreateBankAccountRequest
import be.evvaria.meridianbet.core.api.dto.request.UpdateBankAccountRequest
import be.evvaria.meridianbet.core.room.model.BankAccountModel
import be.evvaria.meridianbet.core.room.model.BankConfigurationModel
import be.evvaria.meridianbet.core.usecase.model.CreateBankAccountValue
import app.error2.ErrorResponse2
import app.errors2.ApiError2
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import app.room.event.AccountDao as BankAccountDaoImpl
import app.room.event.BankConfigQueryCallable
import app.room.event.LimitConfigurationDao as BankConfigurationDaoImpl
import app.room.event.FatalLogCallable

class BankAccountUseCase(
    private val repository: BankAccountRepository,
    private val variant: Int
) : ComposeRoomUtils() {

    /**
     * A failed remote call returns its error unchanged. Otherwise the returned model is applied
     * locally, and the method reports success even when that model is null.
     */
    suspend fun saveBankAccount(value: CreateBankAccountValue): ResultState<Unit> {
        // Variant 1 creates the account, any other variant updates an existing one.
        if (variant == 1) {
            val result = repository.service.createBankAccount(
                CreateBankAccountRequest(
                    value.bankAccountId,
                    value.bankId,
                    value.bankAccountName,
                    value.bankAccountNumber,
                    value.iban,
                    value.primary
                )
            )
            if (result is ErrorState) {
                return ErrorState(result.error)
            }
            // The accounts are loaded before the new one is saved, so accounts.size counts only
            // accounts that already existed.
            val accounts = repository.loadBankAccounts()
            val newAccount = (result as SuccessState<BankAccountModel>).data
            // The primary flag is cleared on every existing account before the new account is
            // saved as primary.
            if (value.primary) {
                accounts.forEach { bankAccountModel ->
                    bankAccountModel.primary = false
                }
                repository.saveBankAccounts(accounts)
            }

            newAccount?.let {
                it.primary = value.primary
            }

            // The order index is derived from the count loaded earlier: with 3 stored accounts,
            // -1*3-1 gives -4.
            newAccount?.orderIndex = -1 * accounts.size - 1
            newAccount?.let {
                repository.saveBankAccounts(
                    listOf(it)
                )
            }
        } else {
            // A null account id is sent to the service as 0.
            val result = repository.service.updateBankAccount(
                value.bankAccountId ?: 0,
                UpdateBankAccountRequest(
                    value.bankId,
                    value.bankAccountName,
                    value.bankAccountNumber,
                    value.iban,
                    value.primary
                )
            )
            if (result is ErrorState) {
                return ErrorState(result.error)
            }
            val accounts = repository.loadBankAccounts()
            // The previous primary account is captured from local state before any save, so its
            // flag can be cleared afterwards.
            val oldPrimary = accounts.find { it.primary }
            val updated = (result as SuccessState<BankAccountModel>).data

            updated?.let {
                val oldValue = accounts.find { account ->
                    it.bankAccountId == account.bankAccountId
                }
                // The updated account keeps its existing local order index. An account not found
                // locally gets 0.
                it.orderIndex = oldValue?.orderIndex ?: 0
                repository.saveBankAccounts(listOf(it))
            }

            // This runs after the updated account is saved. It stores the previously primary
            // account with its flag cleared, whatever value.primary holds.
            oldPrimary?.primary = false
            oldPrimary?.let {
                repository.saveBankAccounts(listOf(it))
            }
        }
        return SuccessState(Unit)
    }

    /**
     * Reads the first bank_configuration row through the DAO's callable. With no row the result is
     * success(false). At or above maxNumberOfBankAccounts it is the error_max_bank_accounts error,
     * and otherwise success(true). For example, a limit of 5 with 5 local accounts yields the
     * error.
     */
    suspend fun canAddBankAccount(): ResultState<Boolean> {
        val bankConfigurationDao = repository.localSource.bankConfigurationDao as BankConfigurationDaoImpl
        // The query has no bind arguments, so the argument count is 0.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM bank_configuration limit 1", 0)
        // This is a non-transactional Room read run as a suspending call, with a new cancellation
        // signal.
        val bankConfig = CoroutinesRoom.execute(
            bankConfigurationDao.database,
            false,
            CancellationSignal(),
            BankConfigQueryCallable(bankConfigurationDao, query, 0)
        ) as BankConfigurationModel?

        if (bankConfig == null) {
            return SuccessState(false)
        }

        val localAccounts = repository.loadBankAccounts()
        if (localAccounts.size >= (bankConfig.maxNumberOfBankAccounts)) {
            return ErrorState(
                ApiError2(
                    ErrorResponse2(
                        "error_max_bank_accounts",
                        "error_max_bank_accounts",
                        "error_max_bank_accounts",
                        null,
                        null,
                        null
                    )
                )
            )
        }

        return SuccessState(true)
    }

    /**
     * Local accounts are read before the remote list is saved, so stale ids are found against the
     * earlier local state. Remote entries are written first, then ids absent remotely are removed.
     */
    suspend fun syncBankAccounts(accounts: List<BankAccountModel>): ResultState<Unit> {
        val localAccounts = repository.loadBankAccounts()
        repository.saveBankAccounts(accounts)
        deleteStaleAccounts(localAccounts, accounts)
        return SuccessState()
    }

    // Deletes every local account whose id is missing from remoteAccounts.
    suspend fun deleteStaleAccounts(
        localAccounts: List<BankAccountModel>,
        remoteAccounts: List<BankAccountModel>
    ) {
        (localAccounts.map { it.bankAccountId } - remoteAccounts.map { it.bankAccountId }.toSet()).forEach { staleAccountId ->
            val bankAccountDao = repository.localSource.bankAccountDao as BankAccountDaoImpl
            // Each stale id gets its own transactional Room call with FatalLogCallable. For local
            // ids 1, 2, 3 and remote ids 2, 3, 4, only id 1 is passed.
            CoroutinesRoom.execute(
                bankAccountDao.database,
                true,
                FatalLogCallable(bankAccountDao, 0, staleAccountId)
            )
        }
    }
}
