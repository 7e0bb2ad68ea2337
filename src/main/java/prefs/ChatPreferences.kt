package prefs

import android.content.SharedPreferences
import app.push2.FlagProvider

/** The chat's preferences: the ones FlagProvider opened ("<package>_preferences"). */
object ChatPreferences {
    val preferences: SharedPreferences get() = FlagProvider.preferences!!
}
