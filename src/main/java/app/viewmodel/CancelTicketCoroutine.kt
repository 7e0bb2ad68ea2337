/*
 * Handles a ticket cancellation: sends a TicketCanceled analytics call, posts a success state,
 * posts the result of removing the ticket, and then resets the cancel state.
 */
package app.viewmodel

import android.os.Bundle
import app.outcome.StateHandler
import app.outcome.SuccessState
import app.push.PushRegistrar
import be.evvaria.meridianbet.core.usecase.model.RemoveTicketValue
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.a

suspend fun JalveDorViewModel.CancelTicketCoroutine() {
    (PushRegistrar.tracker.firebaseAnalytics as FirebaseAnalytics?)?.a(Bundle(), "TicketCanceled")
    cancelTicketState.postValue(StateHandler(SuccessState(null, 2, false)))
    removeTicketLiveData.postValue(
        StateHandler(
            ticketDetailsById.removeTicket(
                RemoveTicketValue(
                    false
                )
            )
        )
    )
    // Runs only after both values have been posted.
    resetCancelState(null)
}
