/*
 * Caches the first value its initializer produces, using double-checked locking on the volatile
 * _value. Later calls return that cached value whatever Context they pass.
 */
package app.network

import android.content.Context

class LazyHolder<out T>(private var initializer: ((Context) -> T)?) {
    @Volatile private var _value: Any? = null

    @Suppress("UNCHECKED_CAST")
    operator fun invoke(it: Context): T {
        val _iv = _value
        if (_iv !== null) return _iv as T
        return synchronized(this) {
            val _iv2 = _value
            if (_iv2 !== null) _iv2 as T
            else {
                val newValue = initializer!!(it)
                _value = newValue
                initializer = null
                newValue
            }
        }
    }

}
