/*
 * Internal AuthInterface credential: an SDK key, which defaults to String.empty, and a nullable
 * customerId.
 */
package com.sdk.getidlib.model.app.auth

import com.sdk.getidlib.helpers.empty

internal class Key(
    val sdkKey: String = String.empty,
    val customerId: String? = null
) : AuthInterface
