package com.sdk.getidlib.app.common.receivers.event

/** Stages of a verification flow that are broadcast to the host app. */
enum class EventType {
    EVENT_START, EVENT_CANCEL, EVENT_ERROR, EVENT_COMPLETE
}
