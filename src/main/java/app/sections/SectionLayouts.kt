/*
 * Looks up a height per section layout type; only DYNAMIC_BIG differs at 60, and unknown types get
 * 40.
 */
package app.sections

import java.util.HashMap

object SectionLayouts {
    val sectionHeights = HashMap<String, Int>().apply {
        put("PORTRAIT_SLIDER_HIGHLIGHTED", 40)
        put("PORTRAIT_SLIDER", 40)
        put("DYNAMIC_BIG", 60)
        put("DEFAULT_FIXED", 40)
        put("DEFAULT_SLIDER", 40)
    }

    fun getSectionSize(sectionLayoutType: String): Int {
        return sectionHeights[sectionLayoutType] ?: 40 // Default height
    }
}
