package com.sdk.getidlib.model.entity.ea

import com.google.gson.annotations.SerializedName

/** Body of the verify call: the whole application collected by the flow. */
data class EnvelopedAppRequest(
    @SerializedName("application") var application: EnvelopedApplication? = null
)
