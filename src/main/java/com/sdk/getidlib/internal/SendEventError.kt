/*
 * Lists the reasons sending an event can fail; only Other carries the underlying APIClientError.
 */
package com.sdk.getidlib.internal

sealed class SendEventError {
    sealed class InvalidToken : SendEventError()
    sealed class BadFormat : SendEventError()
    data class Other(val apiClientError: APIClientError) : SendEventError()
}
