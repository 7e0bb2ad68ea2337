package com.sdk.getidlib.internal

/** Styles of a whole flow, as the raw theme maps. */
data class FlowStyles(
    val rawStyles: RawStyles
) {
    companion object {
        val default = FlowStyles(RawStyles(theme = null, lightTheme = null, darkTheme = null))
    }
}
