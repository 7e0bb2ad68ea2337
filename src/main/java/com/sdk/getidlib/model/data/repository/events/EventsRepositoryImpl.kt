/*
 * Reports verification progress in two ways. Screen phases and liveness events go to the network
 * service as FlowEventRequest posts. Flow start, cancel, failure and completion are broadcast
 * locally as Event intents. Screen-status calls build an EventScreen from a phase string and the
 * current time, then launch a GlobalScope coroutine on Main that switches to IO for the request.
 * Network calls are fire-and-forget: the Job is not kept, and failures are only logged.
 */
package com.sdk.getidlib.model.data.repository.events

import android.content.Intent
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.sdk.getidlib.app.common.receivers.event.Event
import com.sdk.getidlib.app.common.receivers.event.EventType
import com.sdk.getidlib.app.di.network.NetworkComponent
import com.sdk.getidlib.app.utils.getCurrentDateTime
import com.sdk.getidlib.model.entity.events.EventScreen
import com.sdk.getidlib.model.entity.events.FlowEventRequest
import com.sdk.getidlib.model.entity.events.GetIDApplication
import com.sdk.getidlib.model.entity.events.GetIDError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class EventsRepositoryImpl(
    private val networkComponent: NetworkComponent,
    private val localBroadcast: LocalBroadcastManager
) : EventsRepository {

    companion object {

        const val DATA = "data"
        const val EA_ID_ALREADY_EXISTS = 400
        const val EVENT_DATA = "event_data"
    }

    /**
     * Receivers must register for the EVENT_DATA action and read the Event from the DATA extra;
     * putExtra compiles here only because Event is Parcelable or Serializable.
     */
    private fun sendBroadcast(event: Event) {
        Intent(EVENT_DATA).also {
            it.putExtra(DATA, event)
            localBroadcast.sendBroadcast(it)
        }
    }

    private fun sendEventScreen(eventScreen: EventScreen, action: () -> Unit) {
        sendStatusRequest(eventScreen, action)
    }

    override fun sendStatusGoBackScreen(screen: String, action: () -> Unit) {
        sendStatus(screen, "go-back", action)
    }

    override fun sendStatusLeavedScreen(screen: String, action: () -> Unit) {
        sendStatus(screen, "completed", action)
    }

    override fun sendStatusOpenedScreen(screen: String, action: () -> Unit) {
        sendStatus(screen, "started", action)
    }

    /**
     * Shared by the three public status methods, which differ only in phase: started, completed or
     * go-back.
     */
    private fun sendStatus(screen: String, phase: String, action: () -> Unit) {
        val eventScreen = EventScreen(screen, phase, getCurrentDateTime())
        sendEventScreen(eventScreen, action)
    }

    /**
     * Launching on Main means action runs on the main thread; only the request itself is moved to
     * IO.
     */
    private fun sendStatusRequest(
        eventScreen: EventScreen,
        action: () -> Unit
    ): Job = GlobalScope.launch(Dispatchers.Main) {
        try {
            val response = withContext(Dispatchers.IO) {
                networkComponent.appService().sendIntermediateStatus(
                    FlowEventRequest(
                        eventScreen
                    )
                )
            }
            // An already registered customer id is reported back to the caller
            if (response.body() != null && response.body()!!.statusCode.orEmpty().contains("customerId_exists")) {

                // Both conditions must hold: a statusCode containing customerId_exists and a
                // responseCode of 400. Any other response, or a null body, is ignored.
                if (response.body()!!.responseCode == EA_ID_ALREADY_EXISTS)
                    action()
            }
        } catch (e: Throwable) {
            Log.e("Ooops:", " Something else went wrong")
            Log.e("request", e.message, e)
        }
    }

    /**
     * Sends the same request as the status methods but checks no response and takes no callback.
     */
    override fun sendLivenessEvents(eventScreen: EventScreen) {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                withContext(Dispatchers.IO) {
                    networkComponent.appService().sendIntermediateStatus(
                        FlowEventRequest(
                            eventScreen
                        )
                    )
                }
            } catch (e: Throwable) {
                Log.e("request", e.message, e)
            }
        }
    }

    override fun verificationFlowStart() {
        sendBroadcast(
            Event(
                type = EventType.EVENT_START
            )
        )
    }

    override fun verificationFlowCancel() {
        sendBroadcast(
            Event(
                type = EventType.EVENT_CANCEL
            )
        )
    }

    /**
     * Only the error and complete events carry a payload; start and cancel send just the type.
     */
    override fun verificationFlowFail(error: GetIDError) {
        sendBroadcast(
            Event(
                type = EventType.EVENT_ERROR,
                error = error
            )
        )
    }

    override fun verificationFlowComplete(application: GetIDApplication) {
        sendBroadcast(
            Event(
                type = EventType.EVENT_COMPLETE,
                application = application
            )
        )
    }
}
