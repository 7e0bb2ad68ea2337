package prefs

import android.content.Context
import android.content.SharedPreferences

/** One named shared-preferences file of the analytics tracker (e.g. its module state map). */
class PreferenceFile(context: Context, name: String) {
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /** The same file as [prefs]. */
    val preferences: SharedPreferences get() = prefs
}
