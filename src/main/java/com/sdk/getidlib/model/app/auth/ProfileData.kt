/*
 * Parcelable wrapper for a string-to-string data map, which is null when not supplied.
 */
package com.sdk.getidlib.model.app.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ProfileData(val data: Map<String, String>? = null) : Parcelable
