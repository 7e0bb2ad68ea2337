/*
 * Posts a fixed SuccessState into the owner's resultLiveData without any repository call; its
 * amount is 50000.0 * 40 = 2,000,000.0.
 */
package app.viewmodel

import app.outcome.SuccessState
import app.util.DateFormatter

class DefaultValueCoroutine(
    private val owner: AutoCashOutViewModel,
) {
    suspend fun execute() {
        val result = owner.resultLiveData
        val value = SuccessState<Any>(50000.0 * 40, 2, false)
        DateFormatter.postResult(value, result)
    }
}
