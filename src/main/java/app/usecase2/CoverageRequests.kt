package app.usecase2

import app.auth.request.AuthConfig
import com.cyteto.mobile.sdk.android.CoverageClient

/** Sends the coverage request that [config] describes (RepositoryUseCases.startCyteto). */
fun CoverageClient.request(config: AuthConfig) {
    val endpoint = config.endpoint
        ?: return fail(NullPointerException("The Coverage endpoint is null. Please review your initialization function."), 1007)
    request(
        endpoint,
        config.clientId,
        config.redirectUri,
        config.scope,
        config.responseType,
        config.extraParams,
        config.connectTimeoutMs,
        config.readTimeoutMs
    )
}
