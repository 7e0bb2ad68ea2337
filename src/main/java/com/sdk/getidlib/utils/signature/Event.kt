/*
 * Parcelable record of a timestamped action code at an x, y position.
 */
package com.sdk.getidlib.utils.signature

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Event(
    val timestamp: Long,
    val action: Int,
    val x: Float,
    val y: Float
) : Parcelable
