/*
 * Hosts the SDK flow in one activity: it reads launch extras, hands them to a presenter, and then
 * serves as that presenter's view for the toolbar, colors, loading state, keyboard and error
 * display. setup() runs in a fixed order: theme first, then, only if the SDK's dependency
 * container exists, it binds the presenter, prepares fragments and toolbar, passes the intent
 * data, starts the presenter and sends device metadata. Back presses go first to the full-screen
 * error view, then to the first fragment that handles back presses, and otherwise to the presenter
 * with the back stack size. The toolbar mode methods set customMenuIconMode, which
 * onPrepareOptionsMenu turns into the action icon.
 */
package com.sdk.getidlib.ui.activity

import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.LocaleList
import android.provider.Settings
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.WindowCompat
import androidx.fragment.app.commit
import com.sdk.getidlib.R
import com.sdk.getidlib.app.common.objects.ThemeInstance
import com.sdk.getidlib.helpers.gone
import com.sdk.getidlib.app.utils.hide
import com.sdk.getidlib.app.utils.isVisible
import com.sdk.getidlib.app.utils.setTextColor
import com.sdk.getidlib.app.utils.show
import com.sdk.getidlib.config.GetIDSDK
import com.sdk.getidlib.databinding.ActivityGetidBinding
import com.sdk.getidlib.model.app.auth.AcceptableDocuments
import com.sdk.getidlib.model.app.auth.Label
import com.sdk.getidlib.model.app.auth.ProfileData
import com.sdk.getidlib.model.entity.configuration.Logo
import com.sdk.getidlib.presentation.activity.GetIdContract
import com.sdk.getidlib.ui.common.ActionBarMode
import com.sdk.getidlib.ui.common.ClickActionMenuListener
import com.sdk.getidlib.ui.common.CustomMenuIconMode
import com.sdk.getidlib.ui.dialog.message.MessageDialog
import com.sdk.getidlib.ui.features.signature.SignatureFragment
import com.sdk.getidlib.ui.global.BaseActivity
import com.sdk.getidlib.ui.listener.OnBackPressedListener
import com.sdk.getidlib.ui.listener.OnGlobalErrorDismissListener
import com.sdk.getidlib.utils.ColorUtils
import com.sdk.getidlib.utils.createSolidButtonSelectorStateDrawable
import com.sdk.getidlib.utils.makeButtonSelector
import java.util.Locale

internal class GetIdActivity :
    BaseActivity<ActivityGetidBinding, GetIdContract.Presenter>(),
    GetIdContract.View {

    /**
     * Intent extra keys read in setupDataToPresenter; callers must launch the activity with these
     * exact keys, or the matching value arrives as null (or as an empty string for URL_KEY).
     */
    companion object {
        const val API_KEY: String = "api_key"
        const val TOKEN: String = "token"
        const val CUSTOMER_ID: String = "customer_id"
        const val FLOW_NAME: String = "flow_name"
        const val LOCALE: String = "locale"
        const val DICTIONARY: String = "dictionary"
        const val METADATA: String = "metadata"
        const val PROFILE_DATA: String = "profile_data"
        const val ACCEPTABLE_DOCUMENTS: String = "acceptable_documents"
        const val EXTERNAL_ID: String = "externalId"
        const val URL_KEY = "url"
    }

    override val bindingInflater: (LayoutInflater) -> ActivityGetidBinding =
        ActivityGetidBinding::inflate

    /**
     * Stays null until setup gets past the dependency check, so hideKeyboard and showKeyboard do
     * nothing before then.
     */
    private var inputMethodManager: InputMethodManager? = null
    /**
     * Assigned in onCreateOptionsMenu; the toolbar mode methods use safe calls, so a mode applied
     * before the menu exists only changes toolbar visibility.
     */
    private var menuItem: MenuItem? = null
    private var accentColor: String? = null
    /**
     * Copied from the primary button color in setBaseColors; showError tints its dialog with it
     * and uses the default dialog while it is still null.
     */
    private var primaryColor: String? = null
    var selfieStartingInfoShown = false
    /**
     * Defaults to PLUS; only plusToolbarMode and doneToolbarMode change it, and
     * onPrepareOptionsMenu reads it to choose the icon.
     */
    private var customMenuIconMode: CustomMenuIconMode = CustomMenuIconMode.PLUS

    /**
     * Lazy, so the dependency container is only read on first use; setup checks it for null before
     * that use, because the `!!` here would throw otherwise.
     */
    override val presenter: GetIdContract.Presenter by lazy { GetIDSDK.di!!.presentation.activity() }

    /**
     * Maps the stored mode to a drawable, PLUS to the add icon and DONE to the done icon; the `!!`
     * requires the menu to contain action_custom.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        val actionMenuResId = when (customMenuIconMode) {
            CustomMenuIconMode.PLUS -> R.drawable.ic_add_white
            CustomMenuIconMode.DONE -> R.drawable.ic_done
        }

        menu?.findItem(R.id.action_custom)!!.icon = getDrawable(actionMenuResId)
        return super.onPrepareOptionsMenu(menu)
    }

    override fun setup() {
        // Theme and status bar are applied before the dependency check, so the window is styled
        // even when setup returns early.
        setTheme(R.style.GetIdTheme)
        window.statusBarColor = ColorUtils.parse("#FFFFFF")

        WindowCompat.getInsetsController(
            window,
            window.decorView.rootView,
        ).isAppearanceLightStatusBars = true

        // Without a dependency container nothing else is initialised: no presenter, toolbar,
        // intent data or metadata.
        if (GetIDSDK.di == null) {
            return
        }

        // The view is attached before init, and the intent data is passed before onStart, so the
        // presenter already holds token, key and flow settings when it starts.
        presenter.setView(this)
        presenter.init(this)
        setupFragmentManager()
        inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        initToolbar()
        setupDataToPresenter()
        presenter.onStart()
        addMetadata()
    }

    override fun changeToolbarTitle(title: String) {
        binding.tvToolbarTitle.text = title
    }

    /**
     * Delegates to the presenter rather than changing the toolbar directly.
     */
    override fun changeToolbarMode(mode: ActionBarMode) {
        presenter.changeToolbarMode(mode)
    }

    /**
     * Stores the accent and primary button colors for later use, then colors the status bar and
     * root layout from primaryBackground.
     */
    override fun setBaseColors(
        primaryBackground: String,
        primaryText: String,
        accent: String,
        primaryButton: String,
    ) {
        accentColor = accent
        primaryColor = primaryButton
        window.addFlags(Int.MIN_VALUE)
        val background = ColorUtils.parse(primaryBackground)
        window.statusBarColor = background
        // Status bar icons follow the background: a dark background makes isDark true, so
        // light-status-bar appearance is turned off and light icons are shown.
        val lightStatusBar = !ColorUtils.isDark(background)
        WindowCompat.getInsetsController(
            window,
            window.decorView.rootView,
        ).isAppearanceLightStatusBars = lightStatusBar

        setBackgroundColor(primaryBackground)
    }

    override fun setToolbarBackgroundColor(color: Int) {
        binding.toolbar.setBackgroundColor(getColor(color))
    }

    override fun changeToolbarTitle(resId: Int) {
        binding.tvToolbarTitle.text = getString(resId)
    }

    /**
     * Parses the hex once to tint the back button drawable; the title gets the raw hex through its
     * own helper.
     */
    override fun changeToolbarContentColor(colorHex: String) {
        val color = ColorUtils.parse(colorHex)
        binding.ibBackButton.drawable.setTint(color)
        binding.tvToolbarTitle.setTextColor(colorHex)
    }

    /**
     * The resource is expected to hold a hex color string, which is passed to the String overload.
     */
    override fun changeToolbarContentColor(resId: Int) {
        changeToolbarContentColor(getString(resId))
    }

    override fun hideToolbarMode() {
        menuItem?.hide()
        binding.toolbar.hide()
    }

    override fun backToolbarMode() {
        menuItem?.hide()
        binding.toolbar.show()
    }

    override fun plusToolbarMode() {
        menuItem?.show()
        binding.toolbar.show()
        // Only the stored mode changes here; the icon itself is swapped when onPrepareOptionsMenu
        // next runs.
        customMenuIconMode = CustomMenuIconMode.PLUS
    }

    override fun doneToolbarMode() {
        menuItem?.show()
        binding.toolbar.show()
        customMenuIconMode = CustomMenuIconMode.DONE
    }

    override fun goneToolbarMode() {
        menuItem?.hide()
        binding.toolbar.gone()
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        // The back button goes through onBackPressed, so the error-screen and fragment-listener
        // checks apply to it as well.
        binding.ibBackButton.setOnClickListener { onBackPressed() }
    }

    private fun setBackgroundColor(colorHex: String?) {
        // True only for a non-null, non-blank string: a null gives null, which is not equal to
        // false, so no color is set.
        if (colorHex?.isNullOrBlank() == false) {
            val color = ColorUtils.parse(colorHex)
            binding.rootLayout.setBackgroundColor(color)
        }
    }

    private fun setToolbarBackgroundColor(colorHex: String) {
        binding.toolbar.setBackgroundColor(ColorUtils.parse(colorHex))
    }

    /**
     * Sends the app version name (an empty string if null), the first configured locale and the
     * device's ANDROID_ID; if the package lookup fails, the stack trace is printed and no metadata
     * is sent.
     */
    private fun addMetadata() {
        try {
            val pInfo = packageManager.getPackageInfo(packageName, 0)
            presenter.addMetadata(
                pInfo.versionName ?: "",
                resources.configuration.locales.get(0),
                Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID),
            )
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    override fun hideKeyboard() {
        // Hides only while the input method is active, using the root layout's window token.
        inputMethodManager?.let { imm ->
            if (imm.isActive) {
                imm.hideSoftInputFromWindow(binding.rootLayout.windowToken, 0)
            }
        }
    }

    override fun showKeyboard(view: View) {
        inputMethodManager?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun goBack() {
        // The presenter decides what back means from the current back stack entry count.
        presenter.backPressed(supportFragmentManager.backStackEntryCount)
    }

    override fun showLoading() {
        binding.progressBar.show()
        // The overlay is shown together with the spinner so taps do not reach the screen
        // underneath while loading.
        binding.loadingClickBlockingOverlay.show()
    }

    override fun hideLoading() {
        binding.progressBar.gone()
        binding.loadingClickBlockingOverlay.gone()
    }

    override fun showError(error: String?) {
        // Null or blank messages are ignored, so no empty dialog appears.
        if (error.isNullOrBlank()) return

        val errorTitle = getString(R.string.error)

        // Show dialog with primaryColor if available, otherwise use default
        primaryColor?.let {
            MessageDialog.newInstance(errorTitle, error, it)
                .show(supportFragmentManager, "error_dialog")
        } ?: run {
            MessageDialog.newInstance(errorTitle, error)
                .show(supportFragmentManager, "error_dialog")
        }
    }

    override fun showErrorScreen(
        title: String,
        description: String,
        mainAction: String?,
        secondaryAction: String?,
        okayAction: () -> Unit
    ) {
        val errorScreenBinding = binding.errorScreen
        // Runs on the UI thread, so it can be called from any thread; all colors come from
        // ThemeInstance's current theme.
        runOnUiThread {
            changeToolbarContentColor(ThemeInstance.theme.primaryTextColor)

            errorScreenBinding.root.setBackgroundColor(
                ColorUtils.parse(ThemeInstance.theme.primaryBackgroundColor)
            )
            errorScreenBinding.tvPageTitle.text = title
            errorScreenBinding.tvPageSubtitle.text = description

            errorScreenBinding.tvPageTitle.setTextColor(
                ColorUtils.parse(ThemeInstance.theme.primaryTextColor)
            )
            errorScreenBinding.tvPageSubtitle.setTextColor(
                ColorUtils.parse(ThemeInstance.theme.secondaryTextColor)
            )

            // A null or empty label hides the main button; otherwise it gets themed normal and
            // hover backgrounds.
            if (!mainAction.isNullOrEmpty()) {
                errorScreenBinding.tvMain.text = mainAction
                errorScreenBinding.tvMain.background = makeButtonSelector(
                    createSolidButtonSelectorStateDrawable(
                        ColorUtils.parse(ThemeInstance.theme.primaryButtonBackgroundColor),
                        resources,
                    ),
                    createSolidButtonSelectorStateDrawable(
                        ColorUtils.parse(ThemeInstance.theme.primaryButtonHoverBackgroundColor),
                        resources,
                    )
                )

                errorScreenBinding.tvMain.setTextColor(
                    ColorUtils.parse(ThemeInstance.theme.primaryButtonTextColor)
                )

                // Order on click: fragments are told the error was dismissed, the caller's
                // okayAction runs, then the screen is hidden.
                errorScreenBinding.tvMain.setOnClickListener {
                    triggerGlobalErrorDismissListener()
                    okayAction()
                    errorScreenBinding.root.gone()
                }
                errorScreenBinding.tvMain.show()
            } else {
                errorScreenBinding.tvMain.hide()
            }

            if (!secondaryAction.isNullOrEmpty()) {
                errorScreenBinding.tvSecondary.text = secondaryAction

                errorScreenBinding.tvSecondary.background = makeButtonSelector(
                    createSolidButtonSelectorStateDrawable(
                        ColorUtils.parse(ThemeInstance.theme.secondaryButtonBackgroundColor),
                        resources,
                    ),
                    createSolidButtonSelectorStateDrawable(
                        ColorUtils.parse(ThemeInstance.theme.secondaryButtonHoverBackgroundColor),
                        resources,
                    )
                )

                errorScreenBinding.tvSecondary.setTextColor(
                    ColorUtils.parse(ThemeInstance.theme.secondaryButtonTextColor)
                )

                // The secondary action closes the error screen and finishes the whole activity.
                errorScreenBinding.tvSecondary.setOnClickListener {
                    errorScreenBinding.root.gone()
                    finish()
                }
                errorScreenBinding.tvSecondary.show()
            } else {
                errorScreenBinding.tvSecondary.gone()
            }

            // Shown only after every label, color and listener is set.
            errorScreenBinding.root.show()
        }
    }

    override fun clearFragmentManager() {
        clearBackStackFragments()
    }

    override fun onBackPressed() {
        val errorScreenBinding = binding.errorScreen

        // While the error screen is visible, back only dismisses it and notifies listeners; no
        // fragment or presenter gets the press.
        if (errorScreenBinding.root.isVisible) {
            errorScreenBinding.root.gone()
            triggerGlobalErrorDismissListener()
            return
        }

        // Only the first matching fragment in the manager's list handles the press; with two such
        // fragments, the second is never called.
        val onBackPressedListeners = supportFragmentManager.fragments
            .filterIsInstance<OnBackPressedListener>()
        if (onBackPressedListeners.isNotEmpty()) {
            onBackPressedListeners[0].onBackPressed()
        } else {
            goBack()
        }
    }

    /**
     * Notifies all fragments implementing [OnGlobalErrorDismissListener] that the global
     * error screen has been dismissed.
     *
     * @see OnGlobalErrorDismissListener
     */
    private fun triggerGlobalErrorDismissListener() {
        // Every matching fragment is notified, in the manager's list order.
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment is OnGlobalErrorDismissListener) {
                fragment.onGlobalErrorDismissed()
            }
        }
    }

    /**
     * Changes the locale on the activity's resource configuration in place and also sets the
     * process-wide Locale and LocaleList defaults.
     */
    fun setRTLDirection(locale: Locale, isRTL: Boolean) {
        resources.configuration.apply {
            setLocale(locale)
            Locale.setDefault(locale)
            setLayoutDirection(locale)

            val localeList = LocaleList(locale)
            LocaleList.setDefault(localeList)
            applicationContext.createConfigurationContext(this)

            // With isRTL the toolbar is forced right-to-left; otherwise it is reset to
            // left-to-right only when it is not already LTR.
            if (isRTL) {
                binding.toolbar.layoutDirection = View.LAYOUT_DIRECTION_RTL
            } else if (binding.toolbar.layoutDirection != View.LAYOUT_DIRECTION_LTR) {
                binding.toolbar.layoutDirection = View.LAYOUT_DIRECTION_LTR
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_activity_main, menu)
        // Caches the custom item so the toolbar mode methods can show or hide it, then asks the
        // presenter to apply the first mode.
        menuItem = menu?.findItem(R.id.action_custom)

        presenter.setFirstActionBarMode()
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            // The home button follows the same back path as the hardware back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }

            R.id.action_custom -> {
                presenter.onClickActionMenu()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }

    override fun onClickActionMenu() {
        // Walks fragments from last to first and calls every ClickActionMenuListener, unlike back
        // handling, which stops at one.
        val fragments = supportFragmentManager.fragments.reversed()
        fragments.forEach {
            if (it is ClickActionMenuListener) {
                it.onActionMenuPressed()
            }
        }
    }

    override fun setLogo(logo: Logo?) {}

    private fun setupDataToPresenter() {
        intent.apply {
            val token = getStringExtra(TOKEN)
            val apiKey = getStringExtra(API_KEY)
            val customerId = getStringExtra(CUSTOMER_ID)
            val externalId = getStringExtra(EXTERNAL_ID)
            // Only the URL falls back to an empty string; the other string extras pass through as
            // null when absent.
            val url = getStringExtra(URL_KEY) ?: ""
            val flowName = getStringExtra(FLOW_NAME)
            val locale = getStringExtra(LOCALE)
            val dictionary = getStringExtra(DICTIONARY)
            val metadata = getParcelableExtra<Label>(METADATA)
            // The parcelable extras reach the presenter only when present; a missing one leaves
            // that presenter setting untouched.
            metadata?.let { presenter.setMetadataLabel(it) }
            val profileData = getParcelableExtra<ProfileData>(PROFILE_DATA)
            profileData?.let { presenter.setProfileData(it) }
            val acceptableDocuments = getParcelableExtra<AcceptableDocuments>(ACCEPTABLE_DOCUMENTS)
            acceptableDocuments?.let { presenter.setAcceptableDocumentsByClient(it) }

            // The external id is set before setData is called.
            presenter.setExternalId(externalId)
            presenter.setData(token, apiKey, customerId, url, flowName, locale, dictionary)
        }
    }

    private fun resetSignatureFragmentOnConfigurationChange(newConfig: Configuration) {
        // Takes the last fragment in the manager's list as the one on top.
        val topFragment = supportFragmentManager.fragments.last()
        if (topFragment is SignatureFragment) {
            // Detach and attach run as two separate transactions, so the signature fragment's view
            // is rebuilt for the new configuration.
            supportFragmentManager.commit {
                detach(topFragment)
            }

            supportFragmentManager.commit {
                attach(topFragment)
            }
            // Set the toolbar mode to match the new orientation
            when (newConfig.orientation) {
                Configuration.ORIENTATION_LANDSCAPE -> changeToolbarMode(ActionBarMode.HIDE)
                Configuration.ORIENTATION_PORTRAIT -> changeToolbarMode(ActionBarMode.BACK)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Runs the base handling first, then rebuilds the signature screen when it is on top.
        super.onConfigurationChanged(newConfig)

        // Only the SignatureFragment is reattached on a configuration change.
        resetSignatureFragmentOnConfigurationChange(newConfig)
    }
}
