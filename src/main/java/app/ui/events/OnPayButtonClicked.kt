package app.ui.events

/**
 * This holds the map passed in, so later changes to it show here.
 */
data class OnPayButtonClicked(
    var fenretiaValues: MutableMap<String, Any?> = HashMap()
) : RegionViewHolder() {
    /** The form's values, under the name the fenretia widget sets them. */
    var values: MutableMap<String, Any?>
        get() = fenretiaValues
        set(value) {
            fenretiaValues = value
        }
}
