package dialogs

/**
 * A dialog holding one selected value that its close button clears (ClickActionListener kind 5):
 * a click with a value set clears it and reports null through update; with none it dismisses.
 */
interface CachedInstance {
    var value: Any?

    fun update(value: Any?)

    fun dismiss()
}
