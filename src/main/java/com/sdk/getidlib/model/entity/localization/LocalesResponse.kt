package com.sdk.getidlib.model.entity.localization

import com.google.gson.annotations.SerializedName
import com.sdk.getidlib.model.entity.base.BaseResponse

/** The locales the server has translations for. */
class LocalesResponse(
    @SerializedName("locales") val locales: List<LocaleItem>? = null
) : BaseResponse() {
    class LocaleItem(@SerializedName("locale") val locale: String? = null)
}
