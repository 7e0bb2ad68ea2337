package com.sdk.getidlib.model.entity.localization

import Za.b
import com.sdk.getidlib.model.entity.base.BaseResponse

/** The locales the server has translations for. */
class LocalesResponse(
    @b("locales") val locales: List<LocaleItem>? = null
) : BaseResponse() {
    class LocaleItem(@b("locale") val locale: String? = null)
}
