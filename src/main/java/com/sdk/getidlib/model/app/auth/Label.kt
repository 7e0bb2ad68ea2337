/*
 * Parcelable wrapper for a string-to-string metadata map, which is null when not supplied.
 */
package com.sdk.getidlib.model.app.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class Label(val metadata: Map<String, String>? = null) : Parcelable
