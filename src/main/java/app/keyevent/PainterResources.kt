package app.keyevent

import android.content.Context
import android.view.KeyEvent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.lifecycle.ViewModel
import app.cache.sql.ApkFileRepository
import dagger.hilt.android.flags.FragmentGetContextFix

/**
 * Base of the app's view models and small helpers that several parts share: the store of the
 * downloaded update, the selected casino tab, Hilt's get-context flag, painters for hand-written
 * compose groups, key-event types and error reporting.
 */
open class PainterResources : ViewModel() {

    companion object {
        /** The record of the downloaded update APK; set when the update service starts. */
        @JvmStatic
        lateinit var apkFileRepository: ApkFileRepository

        /** The casino tab last selected from outside the casino screen. */
        @JvmStatic
        var selectedTab: Int = 0

        /** Whether Hilt's fragment get-context fix is switched off for this context. */
        @JvmStatic
        fun isTabletContext(context: Context?): Boolean = FragmentGetContextFix.isFragmentGetContextFixDisabled(context)

        @JvmStatic
        fun shouldKeepContext(context: Context?): Boolean = isTabletContext(context)

        @JvmStatic
        fun isGetContextFixEnabled(context: Context?): Boolean = isTabletContext(context)

        @JvmStatic
        fun checkFlag(context: Context?): Boolean = isTabletContext(context)

        @JvmStatic
        fun isEnabledFor(context: Context?): Boolean = isTabletContext(context)

        @JvmStatic
        fun hasContext(context: Context?): Boolean = isTabletContext(context)

        /** painterResource(id) for a compose group written out by hand, with its composer. */
        @JvmStatic
        fun painterResource(id: Int, changed: Int, composer: Composer): Painter {
            val content: @Composable () -> Painter = { androidx.compose.ui.res.painterResource(id) }
            @Suppress("UNCHECKED_CAST")
            return (content as (Composer, Int) -> Painter).invoke(composer, changed)
        }

        @JvmStatic
        fun painterFor(id: Int, changed: Int, composer: Composer): Painter = painterResource(id, changed, composer)

        /** The compose key-event type of a native key event: 2 key down, 1 key up, 0 unknown. */
        @JvmStatic
        fun eventType(event: KeyEvent): Int = when (event.action) {
            KeyEvent.ACTION_DOWN -> 2
            KeyEvent.ACTION_UP -> 1
            else -> 0
        }

        /** Reports an error that ends a background loop. */
        @JvmStatic
        fun report(error: Throwable) {
            error.printStackTrace()
        }

        /** Adds cause to the error it happened while handling. */
        @JvmStatic
        fun report(error: Throwable, cause: Throwable) {
            if (error !== cause) {
                error.addSuppressed(cause)
            }
        }
    }
}
