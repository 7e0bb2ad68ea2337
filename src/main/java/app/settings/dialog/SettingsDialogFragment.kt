/*
 * Settings dialog that inflates its layout, binds it by hand into a binding object, then fills in
 * the version, labels, fingerprint switch and language picker. onCreateView must succeed before
 * onViewCreated or updateLanguageSection run, since both dereference the binding with !!. A picked
 * language flows from the adapter through SettingsDialogListener kind 0, which collapses the list
 * and forwards the event to languageSelectListener. The list's expanded state lives in
 * languagesExpanded and is drawn only by updateLanguageSection.
 */
package app.settings.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent
import app.ui.binding.AppBarBinding
import app.settings.dialog.CasinoSettingsBinding as ContentSwitcherBinding
import app.ui.dialogs.setVisible
import app.config.StringResolver
import app.viewmodel.BetViewModel
import app.viewmodel.BiometricLoginViewModel
import adapters.LanguageAdapter
import registration.CheckedChangeListener

class SettingsDialogFragment : BaseDialogFragment2() {

    /**
     * Both view models are scoped to this fragment by the viewModels delegate and created on first
     * access.
     */
    private val settingsViewModel: BetViewModel by viewModels()
    private val biometricViewModel: BiometricLoginViewModel by viewModels()
    /**
     * Assigned only once every required view is found in onCreateView; null before that.
     */
    var binding: ContentSwitcherBinding? = null

    /**
     * Reset to false when a language is picked; a change shows on screen only after
     * updateLanguageSection runs.
     */
    var languagesExpanded = false
    /**
     * Set by the host to receive the chosen language; while null, a selection is only collapsed,
     * not forwarded.
     */
    var languageSelectListener: ((LeftMenuEvent) -> Unit)? = null

    /**
     * Kept in one field so SettingsDialogListener can detach and reattach this same instance
     * around setting the switch in code.
     */
    val themeSwitchListener = CheckedChangeListener(this, 1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the no-title style applies to it.
        setStyle(
            DialogFragment.STYLE_NO_TITLE,
            R.style.DialogShowStyle
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_casino_settings, container, false)
        // Always holds the ID currently being looked up, so the exception below names the first
        // view that was not found.
        var missingId = R.id.layout_language
        // Binds the layout; stops at the first required view that is missing
        run {
            ViewBindings.findChildViewById<CardView>(view, missingId) ?: return@run
            missingId = R.id.settings_card_content
            ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
            missingId = R.id.nested_layout_view
            val headerView = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            // The header is an included layout, so its views are bound through their own binding.
            val header = AppBarBinding.bind(headerView)
            missingId = R.id.group_fingerprint
            val group = ViewBindings.findChildViewById<Group>(view, missingId) ?: return@run
            missingId = R.id.image_language_arrow
            val firstImage = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = R.id.image_language_flag
            val secondImage = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = R.id.recycler_languages
            val recycler = ViewBindings.findChildViewById<RecyclerView>(view, missingId) ?: return@run
            missingId = R.id.settings_divider_3
            // The dividers are only checked for presence; they are not stored in the binding.
            ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            missingId = R.id.settings_divider_4
            ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            missingId = R.id.settings_divider_5
            ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            missingId = R.id.switch_biometric
            val switchView = ViewBindings.findChildViewById<SwitchCompat>(view, missingId) ?: return@run
            missingId = R.id.text_version_value
            val firstText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.biometric_label
            val secondText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.text_language_name
            val thirdText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.text_language_label
            val fourthText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.text_selected_odd
            val fifthText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.view_language_toggle
            val clickArea = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            // The cast throws if the layout root is not a ConstraintLayout.
            val root = view as ConstraintLayout
            binding = ContentSwitcherBinding(
                root, header, group, firstImage, secondImage,
                recycler, switchView, firstText, secondText, thirdText,
                fourthText, fifthText, clickArea
            )
            // Returning here skips the throw; reaching the throw means some lookup returned null
            // and the block exited early.
            return root
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val version = BuildConfigUtil.VERSION
        val views = binding!!
        // Keeps only the first space-separated token, so a version such as "1.2.3 (45)" is shown
        // as "1.2.3".
        views.textVersion.text = version.split(" ").getOrNull(0) ?: ""
        views.textVersionLabel.text = translate(R.string.version_label)
        views.textLanguageLabel.text = translate(R.string.language_label)
        views.header.textTitle.text = translate(R.string.settings_label)
        views.textFingerprint.text = translate(R.string.fingerprint_scanning)
        val switchViews = binding!!
        // The fingerprint row is visible only when the view model reports fingerprint support.
        switchViews.groupFingerprint.setVisible(settingsViewModel.isFingerprintEnabled())

        // The switch starts checked only when the biometric storage holds an entry under that key.
        val isCheckedFingerprint = biometricViewModel.biometricHelper.storage.read("ciphertext_wrapper") != null
        switchViews.switchFingerprint.isChecked = isCheckedFingerprint

        val recycler = switchViews.recyclerViewLanguages
        // Guarded so the adapter and its language list are set only when no adapter is attached
        // yet.
        if (recycler.adapter == null) {
            recycler.adapter = LanguageAdapter(SettingsDialogListener(this, 0))
            (recycler.adapter as LanguageAdapter?)?.submitList(BetViewModel.getAvailableLanguages())
        }

        // With no item animator, list updates redraw rows without change animations.
        recycler.itemAnimator = null

        // The flag and the name both come from the currently selected language.
        binding!!.imageFlag.setImageResource(
            LanguageUtil.getImageByLocale(LanguageUtil.selectedLanguage())
        )
        binding!!.textLanguage.text = StringResolver.resolve(LanguageUtil.getDisplayName(LanguageUtil.selectedLanguage()))

        val listenerViews = binding!!
        // The listener is attached after isChecked was set above, so setting the initial state
        // does not fire it.
        listenerViews.switchFingerprint.setOnCheckedChangeListener(themeSwitchListener)
        listenerViews.languageRow.setOnClickListener(SettingsClickListener(this, 0))
        listenerViews.header.buttonClose.setOnClickListener(SettingsClickListener(this, 1))
        // The stored theme type is read but its value is not used
        settingsViewModel.settingsRepository.preferencesStore.d.getInt("THEME_TYPE", 2)
        val colorViews = binding!!
        // Tints the arrow with the primary text color, resolved from the root view's context.
        colorViews.imageArrow.setColorFilter(colorViews.root.context.getColor(R.color.primary_text_color))
    }

    /**
     * Draws languagesExpanded: a down arrow and a shown list when expanded, a right arrow and a
     * hidden list otherwise.
     */
    fun updateLanguageSection() {
        val views = binding!!
        views.imageArrow.setImageResource(
            if (languagesExpanded) R.drawable.ic_arrow_down_theme else R.drawable.ic_arrow_right_theme
        )
        views.recyclerViewLanguages.setVisible(languagesExpanded)
    }
}
