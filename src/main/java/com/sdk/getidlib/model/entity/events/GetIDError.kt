package com.sdk.getidlib.model.entity.events

/** Why a verification flow failed, as reported in its EVENT_ERROR broadcast. */
enum class GetIDError {
    UNEXPECTED_ERROR,
    FAILED_TO_RECEIVE_CONFIGURATION,
    FAILED_TO_SEND_APPLICATION,
    DENY_PERMISSION,
    INVALID_LIVENESS_TOKEN,
    UNSUPPORTED_LIVENESS_VERSION
}
