package com.sdk.getidlib.internal

/** The server calls that start a flow: supported schema versions, a token, the configuration. */
interface InitializationAPIClient {
    suspend fun getSupportedSchemaVersions(): Result<List<String>, APIClientError>
    suspend fun getToken(sdkKey: String, customerId: String?): Result<Token, GetTokenError>
    suspend fun getConfiguration(flowName: String, token: Token): Result<Configuration, APIClientError>
}
