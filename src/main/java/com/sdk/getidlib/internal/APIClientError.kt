/*
 * Holds client-side API failures; an HTTP error keeps its status code.
 */
package com.sdk.getidlib.internal

sealed class APIClientError {
    data class HTTPError(val code: Int) : APIClientError()
}
