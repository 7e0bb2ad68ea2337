package com.sdk.getidlib.model.entity.localization

import Za.b
import com.sdk.getidlib.model.entity.base.BaseResponse

/** Translated texts by key; keys starting with x_countries_ name countries. */
class LocalizationResponse(
    @b("translations") val translations: Map<String, String>? = null
) : BaseResponse()
