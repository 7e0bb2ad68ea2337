/*
 * Declares how verification progress is reported: three screen-status calls that take a callback,
 * one liveness-event call, and four verification-flow notifications.
 */
package com.sdk.getidlib.model.data.repository.events

import com.sdk.getidlib.model.entity.events.EventScreen
import com.sdk.getidlib.model.entity.events.GetIDApplication
import com.sdk.getidlib.model.entity.events.GetIDError

interface EventsRepository {

    /**
     * In the implementation, action runs only when the server reports an existing customer id with
     * code 400.
     */
    fun sendStatusGoBackScreen(screen: String, action: () -> Unit)

    fun sendStatusLeavedScreen(screen: String, action: () -> Unit)

    fun sendStatusOpenedScreen(screen: String, action: () -> Unit)

    fun sendLivenessEvents(eventScreen: EventScreen)

    fun verificationFlowStart()

    fun verificationFlowCancel()

    fun verificationFlowFail(error: GetIDError)

    fun verificationFlowComplete(application: GetIDApplication)
}
