package app.drawing

import android.content.Context
import app.config.StringResolver

/** The app's texts for the virtual racing rows: a string resource in the app's language. */
object AppStrings {
    @JvmStatic
    fun getString(resId: Int, context: Context?): String = StringResolver.resolve(resId, context)
}
