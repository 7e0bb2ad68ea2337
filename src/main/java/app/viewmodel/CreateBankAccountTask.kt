/*
 * Saves a bank account through the owner's bankAccountRepository and posts the returned result
 * into accountLiveData. It can be launched as a suspend lambda on a CoroutineScope.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.coroutine.result.UnitValue
import app.outcome.ResultState
import be.evvaria.meridianbet.core.usecase.model.CreateBankAccountValue
import app.util.DateFormatter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class CreateBankAccountTask(
    private val owner: BankAccountViewModel,
    private val createValue: CreateBankAccountValue,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored. The work is the same as calling run directly, so launching this object
     * and calling run behave alike.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run(): UnitValue {
        val target: MutableLiveData<Any?> = this.owner.accountLiveData
        val result = this.owner.bankAccountRepository.saveBankAccount(this.createValue)
        // The target live data is read before the save is made. The post happens only after
        // saveBankAccount returns, so observers see nothing until then.
        DateFormatter.postResult(result, target)
        return UnitValue.instance
    }
}
