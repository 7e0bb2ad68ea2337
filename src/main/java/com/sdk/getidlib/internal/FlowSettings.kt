package com.sdk.getidlib.internal

/** Settings of a whole flow. */
data class FlowSettings(
    val showLogo: Boolean
) {
    companion object {
        val default = FlowSettings(showLogo = true)
    }
}
