package com.sdk.getidlib.model.entity.selfie

import Za.b
import com.sdk.getidlib.model.entity.base.BaseResponse

/** The server's check of a selfie: "ok" when a face was found. */
class SelfieData(
    @b("conclusion") val conclusion: String? = null,
    @b("fileId") val fileId: String? = null,
    @b("passiveLiveness") val passiveLiveness: PassiveLiveness? = null
) : BaseResponse()
