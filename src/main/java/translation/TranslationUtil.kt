package translation

import android.content.Context
import app.config.StringResolver

/** The translator of a view: a string resource id to its text in the app's language. */
object TranslationUtil {
    @JvmStatic
    fun getTranslator(context: Context?): (Int) -> String = StringResolver.dispatcher(context)
}
