/*
 * Event data holding a field id and an optional value, null by default.
 */
package app.ui.events

data class OnEditTextChangedFocus(
    var fieldId: String,
    var fieldValue: String? = null,
) : RegionViewHolder()
