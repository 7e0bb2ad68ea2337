package Logger2

import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel
import java.net.URLEncoder

/**
 * The initial configuration under the names these callers read, kept in the one process-wide
 * holder (app.casino.limits.AppConfigHolder), plus the query encoder of the socket transports and
 * the push SDK's log (logging.Logger) under the name its storage classes call.
 */
object AppConfigHolder {

    @JvmStatic
    var config: InitialConfigurationModel?
        get() = app.casino.limits.AppConfigHolder.initialConfiguration
        set(value) {
            app.casino.limits.AppConfigHolder.initialConfiguration = value
        }

    @JvmStatic
    var initialConfiguration: InitialConfigurationModel?
        get() = config
        set(value) {
            config = value
        }

    @JvmStatic
    val configuration: InitialConfigurationModel?
        get() = config

    @JvmStatic
    val value: InitialConfigurationModel?
        get() = config

    /**
     * Joins the entries as URL-encoded "key=value" pairs separated by "&", in the map's order.
     */
    @JvmStatic
    fun encodeQuery(params: Map<*, *>): String {
        val builder = StringBuilder()
        for ((key, value) in params) {
            if (builder.isNotEmpty()) builder.append('&')
            builder.append(URLEncoder.encode(key.toString(), "UTF-8"))
                .append('=')
                .append(URLEncoder.encode(value.toString(), "UTF-8"))
        }
        return builder.toString()
    }

    @JvmStatic
    fun log(priority: Int, vararg parts: Any?) = logging.Logger.log(priority, *parts)
}
