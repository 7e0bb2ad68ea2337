/*
 * Handles two kinds of settings dialog callback. Kind 0 receives a picked language event. Any
 * other kind receives a ThemeState that drives the fingerprint switch.
 */
package app.settings.dialog

import app.settings.state.ThemeState
import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent

class SettingsDialogListener(
    private val dialog: SettingsDialogFragment,
    private val kind: Int
) : ((Any?) -> Unit) {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val data = p1 as LeftMenuEvent
                // The list is collapsed and redrawn before the host listener is told of the pick.
                dialog.languagesExpanded = false
                dialog.updateLanguageSection()
                dialog.languageSelectListener?.invoke(data)
            }

            else -> {
                val state = p1 as ThemeState
                when (state) {
                    // NEGATIVE unchecks with the listener still attached, unlike POSITIVE. States
                    // other than these two leave the switch unchanged.
                    ThemeState.NEGATIVE -> dialog.binding!!.switchFingerprint.isChecked = false
                    ThemeState.POSITIVE -> {
                        // Detach the listener so that checking the switch does not trigger it
                        dialog.binding!!.switchFingerprint.setOnCheckedChangeListener(null)
                        dialog.binding!!.switchFingerprint.isChecked = true
                        dialog.binding!!.switchFingerprint.setOnCheckedChangeListener(dialog.themeSwitchListener)
                    }
                    else -> {}
                }
            }
        }
    }
}
