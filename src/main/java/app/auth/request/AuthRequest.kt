/*
 * Holds authorization request settings with defaults (10000 ms connect and read timeouts, 3
 * retries, empty client id, response type "code", scope "openid ip:phone_verify"), lets callers
 * change them, and copies them into a new AuthConfig when build() is called. Values are read at
 * build time, so changes must come before build().
 */
package app.auth.request

import android.net.Uri
import com.cyteto.mobile.sdk.android.IPConfiguration
import java.util.HashMap

class AuthRequest(val endpoint: Uri?) {

    /**
     * Stays null until addExtraParam is first called, and build() then passes null on.
     */
    var extraParams: HashMap<String?, String?>? = null
    var connectTimeoutMs: Long
    var readTimeoutMs: Long
    var retryCount: Int
    var clientId: String
    val responseType: String
    var redirectUri: Uri? = null
    var scope: String

    init {
        IPConfiguration.getInstance()
        connectTimeoutMs = 10000L
        IPConfiguration.getInstance()
        readTimeoutMs = 10000L
        retryCount = 3
        clientId = ""
        responseType = "code"
        IPConfiguration.getInstance()
        scope = "openid ip:phone_verify"
    }


    fun addExtraParam(key: String?, value: String?) {
        if (extraParams == null) {
            extraParams = HashMap()
        }
        // A repeated key replaces the earlier value, and HashMap accepts null keys and values.
        extraParams!![key] = value
    }


    fun build(): AuthConfig {
        val config = AuthConfig()
        config.enabled = true
        IPConfiguration.getInstance()
        config.connectTimeoutMs = 10000L
        IPConfiguration.getInstance()
        config.retryCount = retryCount
        config.endpoint = endpoint
        config.extraParams = extraParams
        // Every config from build() gets null for fallback and debugExtra.
        config.fallback = null
        // This replaces the 10000 written above, so the config carries the field's current value.
        config.connectTimeoutMs = connectTimeoutMs
        config.readTimeoutMs = readTimeoutMs
        config.clientId = clientId
        config.redirectUri = redirectUri
        config.responseType = responseType
        config.debugExtra = null
        config.scope = scope
        return config
    }
}
