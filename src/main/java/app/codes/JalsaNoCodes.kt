package app.codes

/**
 * Menu ids (KeyMappings.getMenuId) of the pages the casino navigation builds: casino (1), virtual
 * games (5), live dealer (35) and casino search (301). Only these menu items get casino
 * navigations stored.
 */
object JalsaNoCodes {
    @JvmField
    val warningCodes: Set<Int> = setOf(1, 5, 35, 301)
}
