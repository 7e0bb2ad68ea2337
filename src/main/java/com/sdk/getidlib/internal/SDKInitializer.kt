/*
 * Runs the SDK start-up sequence against an InitializationAPIClient and yields either a token with
 * its flow configuration or a single InitializationError. initializeSDK first checks apiUrl
 * locally. It then asks the client for the supported schema versions. Next it fetches a token
 * using the Key's sdkKey and customerId. Last, it loads the configuration named by flowName with
 * that token. Each step returns at its first failure, so a later network call runs only after the
 * earlier ones have succeeded. locale is stored but is not read in this class.
 */
package com.sdk.getidlib.internal

import androidx.core.util.PatternsCompat
import com.sdk.getidlib.model.app.auth.AuthInterface
import com.sdk.getidlib.model.app.auth.Key

class SDKInitializer(
    val apiUrl: String,
    val auth: AuthInterface,
    val flowName: String,
    val locale: String?
) {

    /**
     * schemaVersion defaults to "2.0.0" and must appear verbatim in the list the server returns.
     */
    suspend fun initializeSDK(
        apiClient: InitializationAPIClient,
        schemaVersion: String = "2.0.0"
    ): Result<Output, InitializationError> {
        /*
         Check app url
         */
        if (!PatternsCompat.WEB_URL.matcher(apiUrl).matches()) {
            // apiUrl must match the whole pattern in WEB_URL, because matches() rejects a partial
            // match. This check fails before any network call is made.
            return Failure(InitializationError.InvalidUrl)
        }
        /*
         Check if schema version is supported
         */
        val supportedSchemaVersions = apiClient.getSupportedSchemaVersions()
        when (supportedSchemaVersions) {
            is Failure -> {
                // A failed version lookup is reported as UnsupportedSchemaVersion as well, so
                // callers get the same error as for a real mismatch.
                return Failure(InitializationError.UnsupportedSchemaVersion)
            }

            is Success -> {
                /*
                 Check schema version
                 */
                val schemaVersions = supportedSchemaVersions.value
                // Matching is exact string equality: with a server list of "1.0.0" and "2.0.0" the
                // default passes, while "2.0" would fail.
                val versionMatches = schemaVersions.any { it == schemaVersion }
                if (!versionMatches) {
                    return Failure(InitializationError.UnsupportedSchemaVersion)
                }
            }
        }
        /*
         Get Token
         */
        val key = this.auth as Key
        // auth is cast to Key just above, so only a Key supplies sdkKey and customerId here.
        val getTokenResult: Result<Token, GetTokenError> =
            apiClient.getToken(key.sdkKey, key.customerId)
        when (getTokenResult) {
            is Failure -> {
                // Only InvalidKey and ApplicationWithThisCustomerIdAlreadyExists keep their own
                // meaning; any other token failure becomes InvalidToken.
                return when (getTokenResult.reason) {
                    GetTokenError.InvalidKey -> Failure(InitializationError.InvalidKey)
                    GetTokenError.ApplicationWithThisCustomerIdAlreadyExists -> Failure(
                        InitializationError.ApplicationWithThisCustomerIdAlreadyExists
                    )

                    else -> Failure(InitializationError.InvalidToken)
                }
            }

            is Success -> {
                val token = getTokenResult.value
                /*
                 Get Configuration
                 */
                val configurationResult = apiClient.getConfiguration(this.flowName, token)
                // The configuration request needs the token just obtained, so it cannot run
                // earlier; any failure becomes ConfigurationNotFound.
                when (configurationResult) {
                    is Failure -> {
                        return Failure(InitializationError.ConfigurationNotFound)
                    }

                    is Success -> {
                        val configuration = configurationResult.value
                        return Success(Output(token, configuration))
                    }
                }
            }
        }
    }

    /**
     * Pairs the token with the configuration so the caller receives both from one successful call.
     */
    class Output(val token: Token, val configuration: Configuration)
}
