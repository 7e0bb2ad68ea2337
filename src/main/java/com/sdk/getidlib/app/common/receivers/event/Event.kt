package com.sdk.getidlib.app.common.receivers.event

import android.os.Parcelable
import com.sdk.getidlib.model.entity.events.GetIDApplication
import com.sdk.getidlib.model.entity.events.GetIDError
import kotlinx.parcelize.Parcelize

/**
 * One flow event, sent in a local broadcast: error is set for EVENT_ERROR, application for
 * EVENT_COMPLETE.
 */
@Parcelize
data class Event(
    val type: EventType,
    val error: GetIDError? = null,
    val application: GetIDApplication? = null
) : Parcelable
