package app.ui.dialogs

import be.evvaria.meridianbet.core.modelui.EventHeaderPlaceHolderUI
import be.evvaria.meridianbet.core.modelui.EventPlaceHolderUI
import be.evvaria.meridianbet.core.modelui.EventUI

/** The skeleton rows an event list shows until its events arrive. */
object PlaceholderFactory {

    /**
     * [headers] header skeletons, each followed by [rows] event skeletons; with no header, just
     * [rows] event skeletons.
     */
    @JvmStatic
    fun create(headers: Int, rows: Int): List<EventUI> {
        val items = ArrayList<EventUI>()
        if (headers <= 0) {
            repeat(rows) { items.add(EventPlaceHolderUI("placeholder_$it")) }
            return items
        }
        repeat(headers) { header ->
            items.add(EventHeaderPlaceHolderUI("placeholder_header_$header", false))
            repeat(rows) { items.add(EventPlaceHolderUI("placeholder_${header}_$it")) }
        }
        return items
    }

    /** The same skeletons under the name the live betting screen calls. */
    @JvmStatic
    fun placeholders(rows: Int, headers: Int): List<EventUI> = createPlaceholders(rows, headers)

    /** [rows] event skeletons shared out among [headers] header skeletons. */
    @JvmStatic
    fun createPlaceholders(rows: Int, headers: Int): List<EventUI> =
        if (headers <= 0) create(0, rows) else create(headers, rows / headers)
}
