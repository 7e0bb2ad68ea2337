/*
 * Supplies lazily read, writable property delegates, mainly for Fragment arguments: argument()
 * wraps a Bundle lookup in a BundleExtractorDelegate that runs it on first read, caches the
 * result, and lets a later assignment replace the cached value without touching the Bundle.
 */
package com.sdk.getidlib.utils

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

inline fun <reified T> extractFromBundle(bundle: Bundle?, key: String, defaultValue: T? = null): T {
    return (bundle?.get(key) ?: defaultValue) as T
}

class BundleExtractorDelegate<R, T>(
        private val initializer: (R) -> T?
) : ReadWriteProperty<R, T> {
    // Marks a value that has not been read from the initializer yet
    object EMPTY

    private var value: Any? = EMPTY

    operator override fun getValue(thisRef: R, property: KProperty<*>): T {
        // Comparing against the EMPTY marker rather than null means a null result is cached too,
        // so the initializer runs at most once unless a value is set first.
        if (value == EMPTY) {
            value = initializer(thisRef)
        }

        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    operator override fun setValue(thisRef: R, property: KProperty<*>, value: T) {
        this.value = value
    }
}

inline fun <reified T> argument(key: String, defaultValue: T? = null): ReadWriteProperty<Fragment, T> = BundleExtractorDelegate<Fragment, T> { thisRef ->
    extractFromBundle(thisRef.arguments, key, defaultValue)
}
