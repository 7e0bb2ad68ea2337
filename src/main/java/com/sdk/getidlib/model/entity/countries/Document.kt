package com.sdk.getidlib.model.entity.countries

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import com.sdk.getidlib.helpers.empty
import kotlinx.parcelize.Parcelize

/**
 * Only name has a SerializedName key. Every field has a default, so a no-argument constructor exists.
 */
@Parcelize
data class Document(
    var title: String = String.empty,
    var isActive: Boolean = false,
    @SerializedName("name")
    var name: String = String.empty
): Parcelable
