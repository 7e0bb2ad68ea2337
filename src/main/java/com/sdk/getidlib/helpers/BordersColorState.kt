/*
 * States that choose how setBorderColors tints the view-finder frame; Custom carries per-side
 * border crossings.
 */
package com.sdk.getidlib.helpers

sealed interface BordersColorState {

    data object NoDocument : BordersColorState

    data object ToFar : BordersColorState

    data object ToClose : BordersColorState

    data class Custom(
        val borderCrossing: DocumentDetector.BorderCrossing,
    ) : BordersColorState

}
