/*
 * Builds and runs a settings dialog. onCreateView inflates the layout, checks each required child
 * and packs them into one binding. onViewCreated then fills texts, wires listeners and subscribes
 * to the language view model. Three view models share the work: the language one supplies
 * languages, player settings and the fast bet write; the main one handles theme mode and
 * fingerprint availability; the biometric one handles the biometric flag and logout. The nullable
 * binding is the shared state that every later method reads with !!, so none of them may run
 * before onCreateView has set it.
 */
package app.renravik

import app.base2.BaseFragment2
import app.viewmodel.BiometricLoginViewModel
import app.viewmodel.LanguageViewModel
import app.viewmodel.MainViewModel
import app.renravik.SettingsDialogBinding as CashOutDialogBinding
import app.ui.binding.ItemLayoutBinding
import app.ui.dialogs.ViewUtils
import app.cache.flow.SampleCipherStore
import app.config.StringResolver
import be.evvaria.meridianbet.common.R as AppResources
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import be.evvaria.meridianbet.common.util.LanguageUtil
import adapters.LanguageAdapter
import adapters.LabelListAdapter
import be.evvaria.meridianbet.core.modelui.LanguageUI
import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent
import app.observers.ObserverUtils
import app.settings.dialog.DefaultPayinDialog
import app.viewmodel.UpdateDirectPlayCoroutine
import com.google.android.gms.internal.measurement.Q1_2

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingsDialogFragment : BaseFragment2() {
    /**
     * Set only at the end of a successful onCreateView and never cleared here; each method below
     * dereferences it with !!, so a call made before the view exists throws.
     */
    var binding: CashOutDialogBinding? = null

    /**
     * Starts collapsed, and only the language row's click listener flips it;
     * updateLanguagesVisibility turns it into the arrow image and the list's visibility.
     */
    var languagesExpanded = false

    /**
     * Same rule as languagesExpanded, applied to the odds row and its list through
     * updateOddsVisibility.
     */
    var oddsExpanded = false
    var lastSelectedItem: ((LeftMenuEvent) -> Unit)? = null

    private val userViewModel by viewModels<BiometricLoginViewModel>()

    private val settingsViewModel by viewModels<MainViewModel>()

    val languageViewModel by viewModels<LanguageViewModel>()

    /**
     * Listens to the biometric switch, not the fast bet switch, and forwards the new checked state
     * to setBiometricEnabled; it is attached last in onViewCreated.
     */
    val fastBetListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        userViewModel.setBiometricEnabled(isChecked)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle acts only on a dialog that has not been built yet, so it runs here in onCreate,
        // ahead of view creation, to drop the title bar.
        setStyle(STYLE_NO_TITLE, AppResources.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(AppResources.layout.fragment_settings, container, false)
        // Every required child is looked up in turn; the first missing one ends the lookup and is reported below.
        var missingId = AppResources.id.layout_language
        // A do-while(false) with a label acts as a block that can be left early: any failed lookup
        // breaks out to the throw, while full success returns from inside it. Before each lookup,
        // missingId is set to that lookup's ID. For example, if recycler_odds is absent, the break
        // happens with missingId still equal to recycler_odds, and the exception names that
        // resource.
        lookup@ do {
            // Some children, such as this card, the card content, third_view and the five
            // dividers, are only checked for presence and are not kept in the binding.
            ViewBindings.findChildViewById<CardView>(view, AppResources.id.layout_language) ?: break@lookup
            missingId = AppResources.id.settings_card_content
            ViewBindings.findChildViewById<ConstraintLayout>(view, AppResources.id.settings_card_content) ?: break@lookup
            missingId = AppResources.id.group_fingerprint
            val fingerprintGroup = ViewBindings.findChildViewById<Group>(view, AppResources.id.group_fingerprint) ?: break@lookup
            missingId = AppResources.id.header_block
            val headerView = ViewBindings.findChildViewById<View>(view, AppResources.id.header_block) ?: break@lookup
            // The header, the three theme rows and other nested views are bound to their own
            // binding objects, so fields such as title and icon are reached through them later.
            val settingsHeader = ItemLayoutBinding.bind(headerView)
            missingId = AppResources.id.image_language_arrow
            val languageArrow = ViewBindings.findChildViewById<ImageView>(view, AppResources.id.image_language_arrow) ?: break@lookup
            missingId = AppResources.id.image_odds_arrow
            val oddsArrow = ViewBindings.findChildViewById<ImageView>(view, AppResources.id.image_odds_arrow) ?: break@lookup
            missingId = AppResources.id.image_language_flag
            val languageIcon = ViewBindings.findChildViewById<ImageView>(view, AppResources.id.image_language_flag) ?: break@lookup
            missingId = AppResources.id.account_button
            val signOutButton = ViewBindings.findChildViewById<Button>(view, AppResources.id.account_button) ?: break@lookup
            missingId = AppResources.id.recycler_languages
            val recyclerViewLanguages =
                ViewBindings.findChildViewById<RecyclerView>(view, AppResources.id.recycler_languages) ?: break@lookup
            missingId = AppResources.id.recycler_odds
            val recyclerViewOdd = ViewBindings.findChildViewById<RecyclerView>(view, AppResources.id.recycler_odds) ?: break@lookup
            missingId = AppResources.id.third_view
            ViewBindings.findChildViewById<View>(view, AppResources.id.third_view) ?: break@lookup
            missingId = AppResources.id.settings_divider_1
            ViewBindings.findChildViewById<View>(view, AppResources.id.settings_divider_1) ?: break@lookup
            missingId = AppResources.id.settings_divider_2
            ViewBindings.findChildViewById<View>(view, AppResources.id.settings_divider_2) ?: break@lookup
            missingId = AppResources.id.settings_divider_3
            ViewBindings.findChildViewById<View>(view, AppResources.id.settings_divider_3) ?: break@lookup
            missingId = AppResources.id.settings_divider_4
            ViewBindings.findChildViewById<View>(view, AppResources.id.settings_divider_4) ?: break@lookup
            missingId = AppResources.id.settings_divider_5
            ViewBindings.findChildViewById<View>(view, AppResources.id.settings_divider_5) ?: break@lookup
            missingId = AppResources.id.switch_fast_bet
            val fastBetSwitch = ViewBindings.findChildViewById<SwitchCompat>(view, AppResources.id.switch_fast_bet) ?: break@lookup
            missingId = AppResources.id.switch_biometric
            val biometricSwitch = ViewBindings.findChildViewById<SwitchCompat>(view, AppResources.id.switch_biometric) ?: break@lookup
            missingId = AppResources.id.text_version_value
            val versionValue = ViewBindings.findChildViewById<TextView>(view, AppResources.id.text_version_value) ?: break@lookup
            missingId = AppResources.id.text_enable_fastbet
            val enableFastbetLabel = ViewBindings.findChildViewById<TextView>(view, AppResources.id.text_enable_fastbet) ?: break@lookup
            missingId = AppResources.id.biometric_label
            val fingerprintLabel = ViewBindings.findChildViewById<TextView>(view, AppResources.id.biometric_label) ?: break@lookup
            missingId = AppResources.id.text_language_name
            val languageName = ViewBindings.findChildViewById<TextView>(view, AppResources.id.text_language_name) ?: break@lookup
            missingId = AppResources.id.text_language_label
            val languageLabel = ViewBindings.findChildViewById<TextView>(view, AppResources.id.text_language_label) ?: break@lookup
            missingId = AppResources.id.text
            val oddsLabel = ViewBindings.findChildViewById<TextView>(view, AppResources.id.text) ?: break@lookup
            missingId = AppResources.id.text_version_label
            val versionLabel = ViewBindings.findChildViewById<TextView>(view, AppResources.id.text_version_label) ?: break@lookup
            missingId = AppResources.id.text_selected_odd
            val labelText = ViewBindings.findChildViewById<TextView>(view, AppResources.id.text_selected_odd) ?: break@lookup
            missingId = AppResources.id.theme_night
            val themeNightView = ViewBindings.findChildViewById<View>(view, AppResources.id.theme_night) ?: break@lookup
            val themeNight = ItemLayoutBinding.bindVariant(themeNightView)
            missingId = AppResources.id.theme_light
            val themeLightView = ViewBindings.findChildViewById<View>(view, AppResources.id.theme_light) ?: break@lookup
            val themeLight = ItemLayoutBinding.bindVariant(themeLightView)
            missingId = AppResources.id.theme_system
            val themeSystemView = ViewBindings.findChildViewById<View>(view, AppResources.id.theme_system) ?: break@lookup
            val themeSystem = ItemLayoutBinding.bindVariant(themeSystemView)
            missingId = AppResources.id.view_language_toggle
            val languageRow = ViewBindings.findChildViewById<View>(view, AppResources.id.view_language_toggle) ?: break@lookup
            missingId = AppResources.id.view_odds_toggle
            val oddsRow = ViewBindings.findChildViewById<View>(view, AppResources.id.view_odds_toggle) ?: break@lookup
            // The cast assumes the inflated root is a ConstraintLayout; any other root type throws
            // ClassCastException here rather than the missing-view error.
            val root = view as ConstraintLayout
            binding = CashOutDialogBinding(
                root, fingerprintGroup, settingsHeader, languageArrow, oddsArrow,
                languageIcon, signOutButton, recyclerViewLanguages, recyclerViewOdd, fastBetSwitch,
                biometricSwitch, versionValue, enableFastbetLabel, fingerprintLabel, languageName,
                languageLabel, oddsLabel, versionLabel, labelText, themeNight,
                themeLight, themeSystem, languageRow, oddsRow
            )
            // Returning here is the only way out of the loop without reaching the throw, so the
            // exception below fires only after a break.
            return root
        } while (false)
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // load() starts fetching the language list that the observer below hands to
        // setupLanguageList.
        languageViewModel.load()

        val b = binding!!
        b.languageIcon.setImageResource(LanguageUtil.getImageByLocale(LanguageUtil.selectedLanguage()))
        b.languageName.text = StringResolver.resolve(LanguageUtil.getDisplayName(LanguageUtil.selectedLanguage()))

        // The observer is tied to this fragment, and every emission replaces the adapter's list;
        // the unchecked cast assumes the LiveData holds LanguageUI items.
        ObserverUtils.observe(this, languageViewModel.languages, { items ->
            setupLanguageList(items as List<LanguageUI>)
        })
        // The player's settings fill the fast bet switch and the odds formats.
        ObserverUtils.observe(this, languageViewModel.settings, SettingsCallback(this, 0))
        // loadProfile is called after the settings observer is registered, so the settings it
        // produces have a listener waiting.
        languageViewModel.loadProfile()

        b.recyclerViewLanguages.apply {
            // The adapter is created only if the RecyclerView has none. It is seeded at once with
            // MainViewModel.getAvailableLanguages(), and the observed list replaces that seed when
            // it arrives. Each SettingsCallback carries a distinct integer: 0 for the settings
            // observer, 3 here, and 1 for the odds adapter.
            if (adapter == null) {
                // Pass our callback to the adapter.
                adapter = LanguageAdapter(SettingsCallback(this@SettingsDialogFragment, 3))
                (adapter as LanguageAdapter?)?.submitList(MainViewModel.getAvailableLanguages())
            }
            // With no item animator, replacing a list redraws its rows without change animations.
            itemAnimator = null
        }
        b.recyclerViewOdd.apply {
            if (adapter == null) {
                // Define what should happen when an odds item is clicked.
                adapter = LabelListAdapter(SettingsCallback(this@SettingsDialogFragment, 1))
            }
            itemAnimator = null
        }
        // The comparison with true treats a null answer as false, so the sign-out button and the
        // fingerprint group both stay hidden unless fingerprint support is positively reported.
        ViewUtils.setVisible(b.signOutButton,settingsViewModel.isFingerprintEnabled() == true)
        ViewUtils.setVisible(b.fingerprintGroup,settingsViewModel.isFingerprintEnabled() == true)

        // The biometric switch shows on whenever a sample is stored under "ciphertext_wrapper",
        // whatever its contents. It is set here, before fastBetListener is attached at the end, so
        // this initial assignment does not call setBiometricEnabled.
        val isChecked = ((userViewModel.biometricRepository.cipherStore as SampleCipherStore)
            .loadSample("ciphertext_wrapper") != null)
        b.biometricSwitch.isChecked = isChecked

        // --- Set Localized Texts ---
        val version = BuildConfigUtil.VERSION
        b.signOutButton.text = translate(AppResources.string.sign_out)

        b.settingsHeader.title.text = translate(AppResources.string.settings_label)
        b.enableFastbetLabel.text = translate(AppResources.string.enable_fastbet)
        b.languageLabel.text = translate(AppResources.string.language_label)
        b.oddsLabel.text = translate(AppResources.string.format_odd_label)
        b.fingerprintLabel.text = translate(AppResources.string.fingerprint_scanning)

        b.themeNight.title.text = translate(AppResources.string.label_night_on)
        b.themeLight.title.text = translate(AppResources.string.label_light_on)
        b.themeSystem.title.text = translate(AppResources.string.label_night_system)

        // Only the text before the first space is shown: a value "A B" displays "A". split always
        // returns at least one element, so an empty version gives an empty string rather than the
        // fallback.
        b.versionValue.text = version.split(" ").getOrElse(0) { "" }
        b.versionLabel.text =
            translate(AppResources.string.version_label)

        // Paints the theme rows once from the stored value before any click can change it.
        updateThemeSelection()

        // Codes 0, 1 and 2 map to the night, light and system rows, and updateThemeSelection reads
        // them the same way. After each apply, the selection is repainted from whatever the
        // preference holds.
        b.themeNight.rootLayout.setOnClickListener {
            settingsViewModel.applyThemeMode(0)
            updateThemeSelection()
        }
        b.themeLight.rootLayout.setOnClickListener {
            settingsViewModel.applyThemeMode(1)
            updateThemeSelection()
        }
        b.themeSystem.rootLayout.setOnClickListener {
            settingsViewModel.applyThemeMode(2)
            updateThemeSelection()
        }
        b.settingsHeader.icon.setOnClickListener {
            dismiss()
        }

        // Listeners for switches and clickable sections.
        // The fast bet switch stores the player's choice (ENABLE_DIRECT_PLAYING), which a tapped
        // odd reads; the row under it opens the default pay-in form, the stake a fast bet places.
        b.fastBetSwitch.setOnCheckedChangeListener { _, isChecked ->
            languageViewModel.viewModelScope.launch(Dispatchers.IO, block = UpdateDirectPlayCoroutine(languageViewModel, isChecked, null))
        }
        // Unlike the checked children above, this view is looked up directly, and !! throws if the
        // layout lacks it.
        view.findViewById<View>(AppResources.id.text_default_payin)!!.setOnClickListener {
            DefaultPayinDialog().show(parentFragmentManager, "DEFAULT_PAYIN_DIALOG")
        }

        // Each tap inverts the flag and then reapplies it, so two taps return the list to its
        // starting state.
        b.languageRow.setOnClickListener {
            languagesExpanded = !languagesExpanded
            updateLanguagesVisibility()
        }

        b.oddsRow.setOnClickListener {
            oddsExpanded = !oddsExpanded
            updateOddsVisibility()
        }

        // Logout is delegated to the biometric view model; the dialog itself is not dismissed
        // here.
        b.signOutButton.setOnClickListener {
            userViewModel.logout()
        }

        b.biometricSwitch.setOnCheckedChangeListener(fastBetListener)
    }

    /**
     * The safe cast makes this do nothing when the language list holds some other adapter or none.
     */
    private fun setupLanguageList(items: List<LanguageUI>) {
        (binding!!.recyclerViewLanguages.adapter as? LanguageAdapter)?.submitList(items)
    }

    fun updateThemeSelection() {
        val root = binding!!
        // Reads THEME_TYPE from the settings repository's SharedPreferences, with 2 (system) when
        // the key is absent. For example, a stored 1 gives the light row the ic_night_on icon and
        // primary_text_color, while the night and system rows get ic_night_off and
        // non_selected_theme_color. A value outside 0 to 2 leaves all three rows unselected.
        val currentTheme = ((settingsViewModel.settingsRepository.preferenceSource as Q1_2).d as SharedPreferences)
            .getInt("THEME_TYPE", 2)

        root.themeNight.icon.setImageResource(
            if (currentTheme == 0) AppResources.drawable.ic_night_on else AppResources.drawable.ic_night_off)
        root.themeLight.icon.setImageResource(
            if (currentTheme == 1) AppResources.drawable.ic_night_on else AppResources.drawable.ic_night_off)
        root.themeSystem.icon.setImageResource(
            if (currentTheme == 2) AppResources.drawable.ic_night_on else AppResources.drawable.ic_night_off)

        root.themeNight.title.setTextColor(
            root.root.context.getColor(
                if (currentTheme == 0) AppResources.color.primary_text_color else AppResources.color.non_selected_theme_color
            )
        )
        root.themeLight.title.setTextColor(
            root.root.context.getColor(
                if (currentTheme == 1) AppResources.color.primary_text_color else AppResources.color.non_selected_theme_color
            )
        )
        root.themeSystem.title.setTextColor(
            root.root.context.getColor(
                if (currentTheme == 2) AppResources.color.primary_text_color else AppResources.color.non_selected_theme_color
            )
        )

        // Both arrows are tinted with the primary text color on every call, whatever the selected
        // theme.
        val arrowColor = root.root.context.getColor(AppResources.color.primary_text_color)
        root.languageArrow.setColorFilter(arrowColor)
        root.oddsArrow.setColorFilter(arrowColor)
    }

    /**
     * Expanded shows a down arrow and the list; collapsed shows a right arrow and hides the list.
     * updateOddsVisibility applies the same rule to the odds list.
     */
    fun updateLanguagesVisibility() {
        binding!!.languageArrow.setImageResource(
            if (languagesExpanded) AppResources.drawable.ic_arrow_down_theme else AppResources.drawable.ic_arrow_right_theme)
        ViewUtils.setVisible(binding!!.recyclerViewLanguages, languagesExpanded)
    }

    fun updateOddsVisibility() {
        binding!!.oddsArrow.setImageResource(
            if (oddsExpanded) AppResources.drawable.ic_arrow_down_theme else AppResources.drawable.ic_arrow_right_theme)
        ViewUtils.setVisible(binding!!.recyclerViewOdd, oddsExpanded)
    }
}
