/*
 * Acts as a supplier that returns the settings dialog for every kind.
 */
package app.settings.dialog

class FragmentProvider(
    private val dialog: SettingsDialogFragment,
    private val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> dialog
            else -> dialog
        }
    }
}
