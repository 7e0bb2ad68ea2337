package com.sdk.getidlib.model.entity.selfie

import com.google.gson.annotations.SerializedName
import com.sdk.getidlib.model.entity.base.BaseResponse

/** The server's check of a selfie: "ok" when a face was found. */
class SelfieData(
    @SerializedName("conclusion") val conclusion: String? = null,
    @SerializedName("fileId") val fileId: String? = null,
    @SerializedName("passiveLiveness") val passiveLiveness: PassiveLiveness? = null
) : BaseResponse()
