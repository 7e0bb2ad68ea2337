package app.payment.monricard

import app.errors2.ApiError2
import app.errors2.ExceptionError2

/**
 * A delete-card outcome as CardDeleteDialog's two result paths read it: first is the text to
 * show (the server's messages or error, or the exception's message), second the error itself;
 * null when the outcome carries no error.
 */
internal val Any?.data: Pair<String?, Any>?
    get() = when (this) {
        is ApiError2 -> Pair(errorResponse.message ?: errorResponse.getError(), this)
        is ExceptionError2 -> Pair(exception.message, this)
        else -> null
    }
