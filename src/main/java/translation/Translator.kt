package translation

import android.content.Context
import app.config.StringResolver

/** A string resource in the app's language (the casino header's texts). */
object Translator {
    @JvmStatic
    fun translate(id: Int, context: Context?): String = StringResolver.resolve(id, context)
}
