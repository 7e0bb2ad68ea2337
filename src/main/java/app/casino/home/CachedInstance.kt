package app.casino.home

/**
 * A holder of the value last picked in a selector: the picker's callback (WidgetCallback kind 22)
 * stores the picked value in selectedValue and then hands it to onValueSelected.
 */
abstract class CachedInstance {
    var selectedValue: Any? = null

    abstract fun onValueSelected(value: Any?)
}
