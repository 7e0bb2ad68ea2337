package app.cache

import android.util.LruCache

/**
 * Loaded fonts by request, kept for the most recent sixteen requests; the font loader looks a
 * request up here before loading it and stores the cacheable results.
 */
class FontResultCache : LruCache<Any, Any>(16) {
    fun add(key: Any, value: Any) {
        put(key, value)
    }
}
