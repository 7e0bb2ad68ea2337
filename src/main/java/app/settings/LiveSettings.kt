package app.settings

import app.util.LazyUtils

/** Whether the live screens may run their live updates: only while the app is on screen. */
object LiveSettings {
    @JvmStatic
    val isEnabled: Boolean get() = LazyUtils.isInForeground
}
