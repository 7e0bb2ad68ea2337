package analytics

import android.content.Context
import android.content.pm.ApplicationInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.text.TextUtils
import be.evvaria.meridianbet.core.api.dto.response.ticket.TicketItemPayload
import java.util.Locale

/**
 * Values the analytics and the ticket screens share: the device dimensions added to every tracked
 * event, the current search dimensions, and the ticket whose auto cash-out keyboard is open.
 */
object Dimension {
    /** Ticket whose auto cash-out input was opened last; "" when none. */
    @JvmStatic
    var lastTicketId: String = ""

    /** Amount last typed into the auto cash-out input. */
    @JvmStatic
    var lastEnteredAmount: String = ""

    /** The ticket whose auto cash-out keyboard is shown: the one opened last. */
    @JvmStatic
    val ticketId: String
        get() = lastTicketId

    @JvmStatic
    var SearchQuery: String = ""

    @JvmStatic
    var SearchResults: String = ""

    /**
     * Minimum and maximum number of winning items of a ticket: the sums over its items.
     */
    @JvmStatic
    fun itemCounts(items: List<TicketItemPayload>): Pair<Int, Int> {
        var minimum = 0
        var maximum = 0
        for (item in items) {
            minimum += item.minimumWins ?: 0
            maximum += item.maximumWins ?: 0
        }
        return Pair(minimum, maximum)
    }

    /**
     * The application's label, or its package name when it has none.
     */
    @JvmStatic
    fun resolveAppName(context: Context): String {
        val info: ApplicationInfo = context.applicationInfo
        val label = try {
            context.packageManager.getApplicationLabel(info).toString()
        } catch (e: RuntimeException) {
            ""
        }
        return if (TextUtils.isEmpty(label)) context.packageName else label
    }

    /** Names the application in events that are not about one screen, such as errors. */
    @JvmStatic
    fun getIdentifier(context: Context): String = resolveAppName(context)

    /**
     * How the device is connected: "wifi", "mobile", "ethernet", "other" or "offline".
     */
    @JvmStatic
    fun getClientType(context: Context): String {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            ?: return "offline"
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return "offline"
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "mobile"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
            else -> "other"
        }
    }

    /**
     * The device dimensions added to every event: application, version, device, system, language,
     * screen and connection.
     */
    @JvmStatic
    fun collect(context: Context): Map<String, String> {
        val metrics = context.resources.displayMetrics
        val version = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
        return hashMapOf(
            "wt.a_nm" to resolveAppName(context),
            "wt.a_id" to context.packageName,
            "wt.av" to version,
            "wt.dm" to Build.MODEL,
            "wt.dma" to Build.MANUFACTURER,
            "wt.os" to Build.VERSION.RELEASE,
            "wt.ul" to Locale.getDefault().toLanguageTag(),
            "wt.sr" to "${metrics.widthPixels}x${metrics.heightPixels}",
            "wt.ct" to getClientType(context)
        )
    }
}
