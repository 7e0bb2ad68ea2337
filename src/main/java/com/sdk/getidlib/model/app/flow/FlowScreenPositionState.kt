package com.sdk.getidlib.model.app.flow

/** Where the current screen stands in the flow, which decides the agree button's text. */
enum class FlowScreenPositionState {
    /** The flow holds no screens. */
    EMPTY_FLOW,
    /** No screen of the flow has been opened yet. */
    NOT_INITIALIZED,
    /** More than one screen follows. */
    NEXT_IS_NOT_LAST,
    /** The screen after this one ends the flow. */
    NEXT_LAST,
    /** This screen ends the flow. */
    CURRENT_LAST
}
