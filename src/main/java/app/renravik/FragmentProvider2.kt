/*
 * Returns the wrapped settings fragment from invoke, whatever the branch value is.
 */
package app.renravik

class FragmentProvider2(val fragment: SettingsDialogFragment, val branch: Int) : () -> Any? {
    override fun invoke(): Any? = when (branch) {
        0 -> fragment
        1 -> fragment
        else -> fragment
    }
}
