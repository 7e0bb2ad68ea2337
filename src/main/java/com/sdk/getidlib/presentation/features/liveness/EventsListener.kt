package com.sdk.getidlib.presentation.features.liveness

import com.sdk.getidlib.model.entity.events.GetIDError

/** Hears the errors that end a liveness session. */
interface EventsListener {
    fun showFatalErrorScreen(error: GetIDError)
}
