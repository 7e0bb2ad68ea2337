/*
 * Chooses one of four handlers by branch; each takes one untyped argument, casts it to its
 * expected type and acts on the captured settings fragment. Branch 0 shows settings data in the
 * views, 1 applies a chosen odds type, 2 handles a dialog result for the biometric switch, and any
 * other value handles a left menu event. Every handler returns Unit.
 */
package app.renravik

import adapters.LabelListAdapter
import androidx.lifecycle.viewModelScope
import app.base.BaseActivity2
import app.config.StringResolver
import app.dialog.DialogAction
import app.dialog.DialogResult
import app.viewmodel.UpdateSelectedOddsTypeJob
import be.evvaria.meridianbet.core.modelui.SettingsData
import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingsCallback(val settingsFragment: SettingsDialogFragment, val branch: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (branch) {
        0 -> settingsFragment.run {
            (p1 as SettingsData?)?.let { data ->
                binding!!.run {
                    fastBetSwitch.isChecked = data.enableFastBet
                    // The selected type is found through indexOf, so a type missing from oddTypes
                    // gives -1 and the index access throws; for example "Decimal" yields the key
                    // label_decimal.
                    labelText.text = StringResolver.translate("label_" + data.oddTypes[data.oddTypes.indexOf(data.selectedOddType)].lowercase(Locale.ROOT))
                    (recyclerViewOdd.adapter as LabelListAdapter?)?.submitList(data.oddTypes.filter { it != data.selectedOddType })
                }
            }
            Unit
        }

        1 -> settingsFragment.run {
            val oddType = p1 as String
            // Collapses the odds list before the new type is applied.
            oddsExpanded = false
            updateOddsVisibility()
            val viewModel = languageViewModel
            // launches the odd type update on the view model's scope
            viewModel.viewModelScope.launch(Dispatchers.IO, block = UpdateSelectedOddsTypeJob(viewModel, oddType, null))
            // Refresh and restart run right after launch, without waiting for the IO job; the
            // restart happens only when the host activity is a BaseActivity2.
            languageViewModel.refresh()
            (activity as BaseActivity2?)?.restart()
            Unit
        }

        2 -> settingsFragment.run {
            (p1 as DialogResult).let { result ->
                when (result) {
                    // Unchecking here leaves the current listener attached, so it is notified.
                    DialogAction.DISABLED -> binding!!.biometricSwitch.setChecked(false)
                    DialogAction.ENABLED -> {
                        // checks the switch without notifying its listener
                        run {
                            binding!!.biometricSwitch.setOnCheckedChangeListener(null)
                            binding!!.biometricSwitch.setChecked(true)
                            // The listener put back is fastBetListener, not the one removed.
                            binding!!.biometricSwitch.setOnCheckedChangeListener(fastBetListener)
                        }
                    }
                    else -> {}
                }
                Unit
            }
        }

        else -> settingsFragment.run {
            val event = p1 as LeftMenuEvent
            // Collapses the language list, then passes the event to lastSelectedItem if it is set.
            languagesExpanded = false
            updateLanguagesVisibility()
            lastSelectedItem?.invoke(event)
            Unit
        }
    }
}
