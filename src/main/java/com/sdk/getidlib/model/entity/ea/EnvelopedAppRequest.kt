package com.sdk.getidlib.model.entity.ea

import json.JsonName

/** Body of the verify call: the whole application collected by the flow. */
data class EnvelopedAppRequest(
    @JsonName("application") var application: EnvelopedApplication? = null
)
