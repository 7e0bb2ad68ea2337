package app.session2

import app.cache.flow.ApplicationRepository
import app.outcome.SuccessState
import com.bumptech.glide.f_2

class ApplicationEventSender(private val applicationRepository: ApplicationRepository): f_2() {

    /**
     * Collectors of eventFlow receive the event wrapped in a SuccessState.
     */
    /** A received host is sent on as an application event. */
    suspend fun onHostReceived(host: String) = sendEvent(host)

    suspend fun sendEvent(event: String) {
        applicationRepository.eventFlow.emit(SuccessState(event))
    }
}
