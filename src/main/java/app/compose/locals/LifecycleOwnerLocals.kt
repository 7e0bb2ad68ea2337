/*
 * Exposes one LifecycleOwner composition local, chosen once when the object is first used. If
 * Compose UI's own local can be loaded, is not marked Deprecated and casts to a
 * ProvidableCompositionLocal, it is reused; otherwise a static local is created whose default
 * throws when it is read without a provider.
 */
package app.compose.locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.LifecycleOwner

object LifecycleOwnerLocals {
    // Reuses Compose UI's LocalLifecycleOwner through reflection unless it is missing or deprecated
    @Suppress("UNCHECKED_CAST")
    val LocalLifecycleOwner: ProvidableCompositionLocal<LifecycleOwner> =
        runCatching {
            // Any failure here, such as a null loader or a missing class or method, ends in
            // runCatching and selects the fallback.
            val classLoader = LifecycleOwner::class.java.classLoader!!
            val compositionLocalsClass =
                classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
            val getter = compositionLocalsClass.getMethod("getLocalLifecycleOwner")
            val annotations = getter.annotations
            if (annotations.any { it is Deprecated }) {
                null
            } else {
                getter.invoke(null)
            }
        }
            .getOrNull()
            ?.let { it as? ProvidableCompositionLocal<LifecycleOwner> }
            ?: staticCompositionLocalOf<LifecycleOwner>(NoLifecycleOwnerProvided.DEFAULT)
}
