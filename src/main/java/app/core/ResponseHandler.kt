/*
 * Carries a network response and reacts to it when reporting a batch of analytics events. A type 1
 * instance keeps the sender, the callback, the pending events, the request and a count. Its
 * onResponse reads the response from a type 2 instance passed in, whose slots hold the message,
 * the body, the exception and the tag. Depending on the exception, it either completes the
 * callback or sends the same batch again with the count lowered by one.
 */
package app.core

import android.util.Log
import analytics.EventBatchSender
import analytics.AppEvent as TaskCallback
import app.errors.NetworkException
import app.errors.RetryableException
import collectionconfig.CollectionConfig as PendingEvent
import http.ResponseListener
import text.Strings as ViewInflater
import app.util.SharedUtils
import com.google.android.gms.internal.measurement.Q1_2

/**
 * Role depends on type: 1 handles event batch responses, 2 holds a response (types 0 and 3 are in
 * ResponseHandlerLibraryCode.kt).
 */
class ResponseHandler : ResponseListener {

    val type: Int

    /**
     * For type 2 this is the response code; for type 1 it is the count handed to the next retry.
     */
    var code: Int = 0
    /**
     * General slots whose meaning depends on type, as the constructors fill them.
     */
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    var fourth: Any? = null

    constructor() {
        type = 2
    }

    constructor(eventSender: EventBatchSender, eventValidationCallback: TaskCallback, events: PendingEvent, request: Q1_2, mBodySize: Int) {
        type = 1
        fourth = eventSender
        first = eventValidationCallback
        second = events
        third = request
        code = mBodySize
    }

    constructor(i: Int, str: String?, str2: String?) {
        type = 2
        code = i
        first = str
        second = str2
    }

    /**
     * Must be called on a type 1 instance, since first is cast to the callback, and ora must
     * follow the type 2 layout.
     */
    override fun onResponse(ora: ResponseHandler) {

        val body = ora.second as String?
        SharedUtils.logLong(
            Log.DEBUG,
            "ORATaskEventSender",
            "ORA Events Response " + ora.code + "  --- " + body
        )
        val exception = ora.third as Exception?
        val taskCallback = first as TaskCallback
        if (exception == null) {
            // A response with no exception completes the callback with 1 and 0.
            taskCallback.complete(1, 0, null)
        } else if (exception is NetworkException) {
            taskCallback.complete(2, 5, exception)
        } else if (exception is RetryableException) {
            // Each retry passes one less than the stored count, so a count of 3 resends with 2;
            // the sender receives the same callback to finish later.
            val p = code - 1
            val pendingEvent = second as PendingEvent
            val request = third as Q1_2
            val eventBatchSender = fourth as EventBatchSender
            eventBatchSender.sendBatch(pendingEvent,request,p,taskCallback)
        }
    }

    override fun toString(): String {
        return when (type) {
            // The tag in fourth and the closing text are passed to join together with the builder
            // holding the other fields.
            2 -> ViewInflater.join(
                StringBuilder("ORAResponse{mResponseCode=")
                    .append(code)
                    .append(", mMessage='").append(first as String?)
                    .append("', mBody='").append(second as String?)
                    .append("', exception=").append(third as Exception?)
                    .append(", requestTAG='"),
                fourth as String?,
                "'}"
            )
            else -> super.toString()
        }
    }

}
