package app.renravik

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ui.binding.ItemLayoutBinding

/**
 * The views of the settings screen (layout/fragment_settings), in the order
 * SettingsDialogFragment.onCreateView looks them up; labelText shows the selected odds format.
 */
class SettingsDialogBinding(
    private val rootLayout: ConstraintLayout,
    val fingerprintGroup: Group,
    val settingsHeader: ItemLayoutBinding,
    val languageArrow: ImageView,
    val oddsArrow: ImageView,
    val languageIcon: ImageView,
    val signOutButton: Button,
    val recyclerViewLanguages: RecyclerView,
    val recyclerViewOdd: RecyclerView,
    val fastBetSwitch: SwitchCompat,
    val biometricSwitch: SwitchCompat,
    val versionValue: TextView,
    val enableFastbetLabel: TextView,
    val fingerprintLabel: TextView,
    val languageName: TextView,
    val languageLabel: TextView,
    val oddsLabel: TextView,
    val versionLabel: TextView,
    val labelText: TextView,
    val themeNight: ItemLayoutBinding,
    val themeLight: ItemLayoutBinding,
    val themeSystem: ItemLayoutBinding,
    val languageRow: View,
    val oddsRow: View,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootLayout
}
