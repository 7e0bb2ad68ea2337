package tabs

object TabIds {
    /**
     * Menu items that open a dialog, a share sheet or another activity instead of a screen, so the
     * bottom bar keeps its selected tab.
     */
    @JvmField
    val withoutSelection: Set<Int> = setOf(33, 36, 37, 44, 48, 1001, 1002, 1004, 1006, 1008, 1009, 1017, 1018)
}
