package com.sdk.getidlib.model.entity.configuration

import Za.b
import com.sdk.getidlib.model.entity.base.BaseResponse

/** The flow configuration: its steps, styles and settings. */
class ConfigurationResponse(
    @b("flow") val flow: List<Flow>? = null,
    @b("styles") val styles: Styles? = null,
    @b("settings") val settings: Settings = Settings(),
    @b("platformSpecific") val platformSpecific: PlatformSpecific = PlatformSpecific()
) : BaseResponse()
