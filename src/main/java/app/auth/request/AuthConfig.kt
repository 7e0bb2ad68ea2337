package app.auth.request

import android.net.Uri
import java.util.HashMap

/**
 * An authorization request of the carrier identification, as AuthRequest builds it: where to
 * send it, with which client, scope and extra parameters (login_hint, ...), and the timeouts.
 */
class AuthConfig {
    var enabled: Boolean = false
    var connectTimeoutMs: Long = 10000L
    var readTimeoutMs: Long = 10000L
    var retryCount: Int = 3
    var endpoint: Uri? = null
    var extraParams: HashMap<String?, String?>? = null
    var fallback: Uri? = null
    var clientId: String = ""
    var redirectUri: Uri? = null
    var responseType: String = "code"
    var debugExtra: String? = null
    var scope: String = "openid ip:phone_verify"

    /** The extra parameters under the name the verification callbacks read. */
    val params: HashMap<String?, String?>? get() = extraParams
}
