package app.settings.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ui.binding.AppBarBinding

/**
 * The views of the casino settings screen (layout/fragment_casino_settings), in the order
 * SettingsDialogFragment.onCreateView looks them up.
 */
class CasinoSettingsBinding(
    private val rootLayout: ConstraintLayout,
    val header: AppBarBinding,
    val groupFingerprint: Group,
    val imageArrow: ImageView,
    val imageFlag: ImageView,
    val recyclerViewLanguages: RecyclerView,
    val switchFingerprint: SwitchCompat,
    val textVersion: TextView,
    val textFingerprint: TextView,
    val textLanguage: TextView,
    val textLanguageLabel: TextView,
    val textVersionLabel: TextView,
    val languageRow: View,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootLayout
}

/** The title of the settings screen's app bar. */
val AppBarBinding.textTitle: TextView get() = titleText

/** The app bar's image, which closes the settings screen. */
val AppBarBinding.buttonClose: ImageView get() = logoImage
