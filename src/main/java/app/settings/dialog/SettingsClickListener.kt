package app.settings.dialog

import android.view.View

/**
 * The casino settings screen's taps: kind 0 the language row (opens or closes the language list),
 * kind 1 the close button.
 */
class SettingsClickListener(private val dialog: SettingsDialogFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                dialog.languagesExpanded = !dialog.languagesExpanded
                dialog.updateLanguageSection()
            }
            else -> dialog.dismiss()
        }
    }
}
