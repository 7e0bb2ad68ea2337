package app.payments.ui2

import be.evvaria.meridianbet.shared.ui.view.widget.payments.phonunumber.AutocompleteChoosePhoneNumberWidget

// mode 0 selects the number in the widget; any other mode forwards it and toggles the list
class AutocompleteWidgetListener(
    private val widget: AutocompleteChoosePhoneNumberWidget,
    private val mode: Int
) : (String) -> Unit {

    /**
     * A null onItemSelected makes the other-mode branch skip forwarding, but the list is still
     * toggled.
     */
    override fun invoke(item: String) {
        when (mode) {
            0 -> widget.select(item, true)
            else -> {
                widget.onItemSelected?.invoke(item)
                widget.toggleRecycler()
            }
        }
    }
}
