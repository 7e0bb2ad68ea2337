/*
 * Carries an optional external id and optional string-to-string labels, both null by default.
 */
package com.sdk.getidlib.model.app.metadata

class Metadata(
    val externalId: String? = null,
    val labels: Map<String, String>? = null
)
