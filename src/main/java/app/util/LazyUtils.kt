package app.util

import android.content.Intent
import app.coroutine.result.LazyMode
import parcel.model.ParcelableTags

/**
 * Lazy values, the app's foreground and restart flags, and the deep link of a start intent.
 */
object LazyUtils {

    /** True while a screen of the app is shown. */
    @JvmStatic
    var isInForeground: Boolean = false

    val enabled: Boolean get() = isInForeground

    val isEnabled: Boolean get() = isInForeground

    /** Set while the main screen restarts itself. */
    @JvmStatic
    var isRestarting: Boolean = false

    /** While the main screen restarts itself, the old screen's stop does not count as going to the background. */
    @JvmStatic
    val keepRunningOnStop: Boolean get() = isRestarting

    @JvmStatic
    fun <T> create(mode: LazyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)

    @JvmStatic
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)

    @JvmStatic
    fun <T> createLazy(mode: LazyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)

    @JvmStatic
    fun <T> lazyValue(mode: LazyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)

    /**
     * The deep link of intent, read from its URI path: /type/a/b/c gives (type, a, b, c). Without
     * a link, current is kept.
     */
    @JvmStatic
    fun resolveDeepLink(intent: Intent?, current: ParcelableTags?): ParcelableTags? {
        val segments = intent?.data?.pathSegments?.filter { it.isNotEmpty() }
        if (segments.isNullOrEmpty()) return current
        return ParcelableTags(segments[0], segments.getOrNull(1), segments.getOrNull(2), segments.getOrNull(3))
    }

    @JvmStatic
    fun parseDeepLink(intent: Intent?, current: ParcelableTags?): ParcelableTags? = resolveDeepLink(intent, current)
}
