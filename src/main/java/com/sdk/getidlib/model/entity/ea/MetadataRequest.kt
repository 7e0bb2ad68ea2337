package com.sdk.getidlib.model.entity.ea

import app.json.JsonName

/**
 * Every field defaults to null, so callers fill only known values; JSON keys come from JsonName.
 */
data class MetadataRequest(
    @JsonName("clientTimestamp") var clientTimestamp: String? = null,
    @JsonName("livenessSchemaVersion") var livenessSchemaVersion: String? = null,
    @JsonName("locale") var locale: String? = null,
    @JsonName("selectedLocale") var selectedLocale: String? = null,
    @JsonName("deviceId") var deviceId: String? = null,
    @JsonName("flowName") var flowName: String? = null,
    @JsonName("externalId") var externalId: String? = null,
    @JsonName("labels") var labels: Map<String, String>? = null
)
