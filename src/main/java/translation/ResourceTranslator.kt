package translation

import android.content.Context
import app.config.StringResolver

/**
 * The text of a string resource in the chosen language, for widgets that label their views
 * (EventDispatcher's kind 11, typed).
 */
class ResourceTranslator(private val context: Context?, private val kind: Int = 11) : (Int) -> String {
    override fun invoke(id: Int): String = StringResolver.resolve(id, context)
}
