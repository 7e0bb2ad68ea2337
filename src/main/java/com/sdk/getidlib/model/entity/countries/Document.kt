package com.sdk.getidlib.model.entity.countries

import Za.b
import android.os.Parcelable
import com.sdk.getidlib.helpers.empty
import kotlinx.parcelize.Parcelize

/**
 * Only name has a b key. Every field has a default, so a no-argument constructor exists.
 */
@Parcelize
data class Document(
    var title: String = String.empty,
    var isActive: Boolean = false,
    @b("name")
    var name: String = String.empty
): Parcelable
