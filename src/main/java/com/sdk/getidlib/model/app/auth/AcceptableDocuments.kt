/*
 * Parcelable holder that maps string keys to lists of DocumentEnum values; the map defaults to
 * null.
 */
package com.sdk.getidlib.model.app.auth

import android.os.Parcelable
import com.sdk.getidlib.model.app.document.DocumentEnum
import kotlinx.parcelize.Parcelize

@Parcelize
class AcceptableDocuments(val data: Map<String, List<DocumentEnum>>? = null) : Parcelable
