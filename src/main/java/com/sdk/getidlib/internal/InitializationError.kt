package com.sdk.getidlib.internal

/** Why SDKInitializer could not start a flow. */
sealed class InitializationError {
    object InvalidUrl : InitializationError()
    object UnsupportedSchemaVersion : InitializationError()
    object InvalidKey : InitializationError()
    object InvalidToken : InitializationError()
    object ApplicationWithThisCustomerIdAlreadyExists : InitializationError()
    object ConfigurationNotFound : InitializationError()
}
