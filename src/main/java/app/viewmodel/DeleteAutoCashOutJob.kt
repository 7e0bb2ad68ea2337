/*
 * Deletes an auto cash-out by id and flag through the cash-out use case, then posts the result to
 * the delete live data.
 */
package app.viewmodel

import app.util.postResult
import be.evvaria.meridianbet.core.usecase.model.DeleteAutoCashOutValue

suspend fun TicketViewModel2.deleteAutoCashOutJob(id: String, v: Boolean) {
    val liveData = deleteResultLiveData
    val value = DeleteAutoCashOutValue(id, v)
    val result = cashOutUseCase.deleteAutoCashOut(value)
    postResult(result, liveData)
}
