/*
 * Holds a bank account repository; its base class receives 21.
 */
package app.banking.continuation

import app.cache.flow.BankAccountRepository
import app.base.BaseUseCase as ObserverUtils

class BankAccountRefresher(
    private val repository: BankAccountRepository,
    variant: Int
) : ObserverUtils(21)
