package be.evvaria.meridianbet.common.util

import android.app.Application
import android.content.Context
import android.content.res.Configuration

class ThemeUtil(private val application: Application) {
    /**
     * Undefined counts as night mode; any other unexpected value counts as day.
     */
    fun isNightMode(): Boolean {
        return when (application.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_NO -> {
                // Night mode is not active
                false
            }
            Configuration.UI_MODE_NIGHT_YES -> {
                // Night mode is active
                true
            }
            Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                // Undefined is treated as night mode
                true
            }
            else -> {
                false
            }
        }
    }

    companion object {
        /**
         * Same mapping as isNightMode, but reads the given context's configuration instead of the
         * application's.
         */
        fun isNM(context: Context): Boolean {
            return when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_NO -> {
                    // Night mode is not active
                    false
                }
                Configuration.UI_MODE_NIGHT_YES -> {
                    // Night mode is active
                    true
                }
                Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                    // Undefined is treated as night mode
                    true
                }
                else -> {
                    false
                }
            }
        }
    }
}
