package app.selection

import app.quateria.CancelButtonEnabledEvent
import app.quateria.FirstFiveButtonEnabledEvent
import app.quateria.SubmitButtonEnabledEvent

/**
 * The Lucky Six balls picked on the screen (1-based numbers, in the order they were picked).
 * After each change the screen is told which of its buttons the pick enables.
 */
class NumberSelection(private val callback: (Any?) -> Any?) {

    @JvmField
    var secondary: Any? = ArrayList<Int>()

    /** The picked numbers (the same list as [secondary]). */
    var selected: Any?
        get() = secondary
        set(value) {
            secondary = value
        }

    /**
     * One pick or more enables the first-ball and cancel buttons; a ticket can be submitted only
     * from six picks.
     */
    fun notifyChanged() {
        val size = (secondary as ArrayList<*>).size
        callback(FirstFiveButtonEnabledEvent(size >= 1))
        callback(SubmitButtonEnabledEvent(size >= 6))
        callback(CancelButtonEnabledEvent(size >= 1))
    }

    /** The same as [notifyChanged]. */
    fun sendFeatureFlags() = notifyChanged()

    /** The picked numbers as strings, in pick order. */
    fun selectedValues(): ArrayList<String> {
        val list = secondary as ArrayList<Number>
        val strList = ArrayList<String>(list.size)
        for (item in list) {
            strList.add(item.toInt().toString())
        }
        return strList
    }

    /** The same as [selectedValues]. */
    fun copyAsStrings(): ArrayList<String> = selectedValues()
}
