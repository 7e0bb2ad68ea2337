/*
 * Sends transaction limits to the account data source and stores the limit list it returns through
 * LimitRepositoryActions. syncLimits builds one SetTransactionLimitRequest per UI row that has a
 * value, and fetchLimits loads the current list. Both handle the response the same way. An
 * ErrorState is rewrapped with the same error. Any other response is cast to a SuccessState
 * holding a LimitModel list, which is saved when it is not null, and the method returns
 * SuccessState(null).
 */
package app.limit

import app.account.helpers.LimitRepositoryActions
import app.base2.ComposeRoomUtils
import app.cache.flow.AccountRepository
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.api.dto.request.SetTransactionLimitRequest
import be.evvaria.meridianbet.core.modelui.limit.LimitTransactionDataUI
import be.evvaria.meridianbet.core.room.model.CurrencyModel
import be.evvaria.meridianbet.core.room.model.LimitModel

class LimitSyncUseCase(
    private val accountRepository: AccountRepository,
    private val limitRepository: LimitRepositoryActions,
) : ComposeRoomUtils() {

    /**
     * This constructor takes the same two dependencies in the opposite order.
     */
    constructor(
        limitRepository: LimitRepositoryActions,
        accountRepository: AccountRepository,
    ) : this(accountRepository, limitRepository)

    suspend fun syncLimits(data: List<LimitTransactionDataUI>): ResultState<*> {
        val requests = ArrayList<SetTransactionLimitRequest>()
        // Rows whose value is null or 0.0 are dropped. For example, rows holding 500.0, 0.0 and
        // null produce one request. An empty input still sends an empty request list.
        data
            .filter { it.currentValue?.value != null && it.currentValue?.value != 0.0 }
            .forEach { item ->
                requests.add(
                    SetTransactionLimitRequest(
                        item.timePeriod,
                        CurrencyModel(
                            numericCode = item.currency.numericCode,
                            alphabeticCode = item.currency.alphabeticCode,
                            rate = item.currency.rate,
                        ),
                        item.limitType,
                        item.currentValue?.value ?: 0.0,
                    ),
                )
            }
        // Only ErrorState is treated as failure; every other result is taken as success.
        return when (val response = accountRepository.accountDataSource.setTransactionLimits(requests)) {
            is ErrorState -> ErrorState(response.error)
            else -> {
                // When the data is null, nothing is saved, yet the call still returns success.
                @Suppress("UNCHECKED_CAST")
                (response as SuccessState<List<LimitModel>>).data?.let { dto ->
                    limitRepository.saveLimitValues(dto)
                }
                SuccessState(null)
            }
        }
    }

    /** The limits' load under the name the limit screens call it (LimitPeriodUseCase). */
    suspend fun fetch(): ResultState<*> = fetchLimits()

    /**
     * Unlike syncLimits, this sends nothing and only stores what the data source returns.
     */
    suspend fun fetchLimits(): ResultState<*> {
        return when (val response = accountRepository.accountDataSource.fetchLimitList()) {
            is ErrorState -> ErrorState(response.error)
            else -> {
                @Suppress("UNCHECKED_CAST")
                (response as SuccessState<List<LimitModel>>).data?.let { dto ->
                    limitRepository.saveLimitValues(dto)
                }
                SuccessState(null)
            }
        }
    }
}
