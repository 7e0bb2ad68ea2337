/*
 * Internal AuthInterface credential that holds a single jwt string, which defaults to
 * String.empty.
 */
package com.sdk.getidlib.model.app.auth

import com.sdk.getidlib.helpers.empty

internal class Token(
    val jwt: String = String.empty
) : AuthInterface
