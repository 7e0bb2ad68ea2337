package com.sdk.getidlib.model.entity.configuration

import com.google.gson.annotations.SerializedName
import com.sdk.getidlib.model.entity.base.BaseResponse

/** The flow configuration: its steps, styles and settings. */
class ConfigurationResponse(
    @SerializedName("flow") val flow: List<Flow>? = null,
    @SerializedName("styles") val styles: Styles? = null,
    @SerializedName("settings") val settings: Settings = Settings(),
    @SerializedName("platformSpecific") val platformSpecific: PlatformSpecific = PlatformSpecific()
) : BaseResponse()
