package com.sdk.getidlib.model.entity.localization

import com.google.gson.annotations.SerializedName
import com.sdk.getidlib.model.entity.base.BaseResponse

/** Translated texts by key; keys starting with x_countries_ name countries. */
class LocalizationResponse(
    @SerializedName("translations") val translations: Map<String, String>? = null
) : BaseResponse()
