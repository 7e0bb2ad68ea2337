package app.viewmodel

import androidx.lifecycle.liveData
import be.evvaria.meridianbet.core.usecase.model.GetReportTicketsModel
import be.evvaria.meridianbet.core.usecase.model.GetTemporaryTicketValue

class LiveDataFactory6(
    val owner: TicketViewModel2,
    val kind: Int
) : (Any) -> Any {
    /**
     * Each call returns a new liveData builder; kind picks the builder and the type value must
     * have.
     */
    override fun invoke(
        value: Any
    ): Any {
        return when (kind) {
            0 -> {
                // A value of the wrong type throws ClassCastException for any kind.
                val request = value as GetReportTicketsModel
                liveData(block = ReportTicketsLiveData(owner, request))
            }

            1 -> {
                val unit = value as Unit
                liveData(block = AccountInfoSource(owner, unit))
            }

            2 -> {
                val request = value as GetTemporaryTicketValue
                liveData(block = TemporaryTicketLiveDataCoroutine(owner, request))
            }

            3 -> {
                val unit = value as Unit
                liveData(block = FlowLiveDataEmitter6(owner, unit))
            }

            4 -> {
                val unit = value as Unit
                liveData(block = FlowToLiveDataSource(owner, unit))
            }

            5 -> {
                val unit = value as Unit
                liveData(block = FlowToLiveDataEmitter(owner, unit))
            }

            else -> {
                val unit = value as Unit
                liveData(block = TicketLiveDataEmitter(owner, unit))
            }
        }
    }
}
