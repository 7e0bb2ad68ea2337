package com.sdk.getidlib.model.entity.events

import android.os.Parcelable
import com.sdk.getidlib.helpers.getEmpty
import kotlinx.parcelize.Parcelize

/**
 * @property applicationId     Application ID.
 */
@Parcelize class GetIDApplication(
    var applicationId: String = String.getEmpty(),
) : Parcelable
