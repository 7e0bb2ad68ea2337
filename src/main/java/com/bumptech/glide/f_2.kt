package com.bumptech.glide

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import androidx.compose.material.Text
import O.runComposable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.deeplink.EventOrLeagueLink
import app.deeplink.GameOrUrlLink
import app.deeplink.OtherLink
import app.deeplink.RegionOrSportLink
import app.deeplink.SectionLink
import app.payment.PushNotificationHandler
import com.google.android.gms.internal.measurement.Q1_2
import dagger.hilt.android.internal.Contexts
import app.deeplink.DeepLink

/**
 * The app's common base of its use cases, error kinds and picked-date events, which carry no
 * state of their own, with the app's small helpers beside it.
 */
abstract class f_2 {

    companion object {

        /** Application context of the distribution (update) service, set by d_2.initDistribution. */
        @JvmField
        var context: Context? = null

        /** Distribution app key (the app id sent with the version check). */
        @JvmField
        var appKey: String? = null

        /** Installed version code, as read by d_2.initDistribution. */
        @JvmField
        var versionCode: Int = 0

        /** The compiled names of context, appKey and versionCode. */
        @JvmStatic
        var c: Context?
            get() = context
            set(value) { context = value }

        @JvmStatic
        val b_3: String
            get() = appKey ?: ""

        @JvmStatic
        val d: Int
            get() = versionCode

        /** The screen listening for distribution (new version) events; set by the host activity. */
        @JvmField
        var a_4: Any? = null

        /** The Application behind a context. */
        @JvmStatic
        fun r(context: Context): Application = Contexts.getApplication(context)

        /** True for the hardware bitmap config, which cannot be drawn into. */
        @JvmStatic
        fun x(config: Bitmap.Config): Boolean = Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE

        /** A copy of the array, so each holder changes only its own values. */
        @JvmStatic
        fun A(values: FloatArray): FloatArray = values.copyOf()

        /**
         * The deep link of a push message: its target names the module, as the links' moduleName
         * gives it back.
         */
        @JvmStatic
        fun u(handler: PushNotificationHandler, preferences: Q1_2): DeepLink = when (handler.target) {
            "EVENT" -> EventOrLeagueLink(handler, preferences, 0)
            "LEAGUE" -> EventOrLeagueLink(handler, preferences, 1)
            "REGION" -> RegionOrSportLink(handler, preferences, 0)
            "SPORT" -> RegionOrSportLink(handler, preferences, 1)
            "CASINO" -> GameOrUrlLink(handler, preferences, 0)
            "URL" -> GameOrUrlLink(handler, preferences, 1)
            "SECTION" -> SectionLink(handler, preferences)
            else -> OtherLink(handler, preferences)
        }

        /** A text in the given style (a jackpot's value). */
        @JvmStatic
        fun a(modifier: Modifier, text: String, style: TextStyle, composer: Composer, changed: Int) =
            composer.runComposable { Text(text, modifier, style = style) }
    }
}
