/*
 * Maps each trigger value to a new LiveData for the ticket view model: the constructor's kind
 * picks which liveData builder starts, and the value is cast to the request type that builder
 * needs.
 */
package app.viewmodel

import androidx.lifecycle.liveData
import be.evvaria.meridianbet.core.usecase.model.GetReportTicketsModel
import be.evvaria.meridianbet.core.usecase.model.GetTemporaryTicketValue

class LiveDataFactory6(
    val owner: TicketViewModel2,
    val kind: Int
) : (Any) -> Any {
    override fun invoke(
        value: Any
    ): Any {
        // A value of the wrong type for its kind throws ClassCastException; kinds 4 and 5 build
        // the same source, and any kind outside 0 to 5 falls to the ticket emitter.
        return when (kind) {
            0 -> {
                val request = value as GetReportTicketsModel
                liveData { ReportTicketsLiveData(owner, request)(this) }
            }

            1 -> {
                val unit = value as Unit
                liveData { AccountInfoSource(owner, unit)(this) }
            }

            2 -> {
                val request = value as GetTemporaryTicketValue
                liveData { TemporaryTicketLiveDataCoroutine(owner, request)(this) }
            }

            3 -> {
                val unit = value as Unit
                liveData { FlowLiveDataEmitter6(owner, unit)(this) }
            }

            4 -> {
                val unit = value as Unit
                liveData { FlowToLiveDataSource(owner, unit).run(this) }
            }

            5 -> {
                val unit = value as Unit
                liveData { FlowToLiveDataSource(owner, unit).run(this) }
            }

            else -> {
                val unit = value as Unit
                liveData<Any?> { with(TicketLiveDataEmitter(owner, unit)) { emitTickets() } }
            }
        }
    }
}
