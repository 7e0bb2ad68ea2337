/*
 * Wraps the raw token string that the API calls pass along.
 */
package com.sdk.getidlib.internal

data class Token(val rawValue: String)
