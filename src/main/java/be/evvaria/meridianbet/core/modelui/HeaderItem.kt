package be.evvaria.meridianbet.core.modelui

/**
 * Overrides type from JalveDorItem; both fields default, so HeaderItem() is valid.
 */
data class HeaderItem(
    val title: String = "",
    override val type: Int = 0
) : JalveDorItem()
