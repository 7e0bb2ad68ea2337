package app.config3

/**
 * List positions and game templates that the list builders treat apart.
 */
object ListConstants {
    /** Index of the first game row after the search header. */
    const val listOffset = 1

    /** Game templates shown with the virtual item layout on a ticket. */
    val gameTemplateIds = listOf(2650, 2651, 2652, 2653, 2654)

    object KenoConstants {
        /** Templates of the keno draw itself, left out of "other games". */
        val nonOtherTemplateIds = listOf(2655)
    }
}
