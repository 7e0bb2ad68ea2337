/*
 * Sorts upload failures into invalid token, bad file, or a wrapped API client error.
 */
package com.sdk.getidlib.internal

sealed class UploadFileError {
    sealed class InvalidToken() : UploadFileError()
    sealed class BadFile() : UploadFileError()
    data class Other(
        val apiClientError: APIClientError
    ) : UploadFileError()
}
