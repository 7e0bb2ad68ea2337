package collectionconfig

import java.net.MalformedURLException
import java.net.URL

/**
 * One data-collection end point of the analytics service: its collection URL (split into base
 * URL and collection path when set), account GUID and retry count, and the URL events are sent to.
 */
class CollectionConfig {

    @JvmField
    var baseUrl: String = ""

    @JvmField
    var collectionPath: String = ""

    @JvmField
    var accountGuid: String = ""

    @JvmField
    var retryCount: Int = 3

    @JvmField
    var url: URL? = null

    /** "https://host/v3/guid" gives base "https://host" and path "v3/guid". */
    var collectionUrl: String = ""
        set(value) {
            field = value
            try {
                val parsed = URL(value)
                val port = if (parsed.port == -1) "" else ":" + parsed.port
                baseUrl = parsed.protocol + "://" + parsed.host + port
                collectionPath = parsed.path.removePrefix("/")
            } catch (e: MalformedURLException) {
                baseUrl = value
                collectionPath = ""
            }
        }

    override fun equals(other: Any?): Boolean =
        other is CollectionConfig && other.collectionUrl == collectionUrl && other.accountGuid == accountGuid

    override fun hashCode(): Int = 31 * collectionUrl.hashCode() + accountGuid.hashCode()
}
