/*
 * Serves as an abstract base for the app's activities. It wires activity-result launchers, a
 * navigator and dialog handlers, and turns payment results, errors, push and deep-link data and
 * app-update events into dialogs or navigation. initBase, and initLauncher when barcodes are used,
 * must run while the activity is being created, because registerForActivityResult may not be
 * called once the activity is STARTED. WebView file-chooser callbacks wait in two fields until a
 * picker result arrives; they are then answered with the picked URI or with null and cleared. For
 * updates, setNewVersionForDownload stores the model and opens an UpdateDialog. The dialog's
 * download and install actions lead to onWriteStoragePermissionGranted and installUpdate, and
 * later progress or no-memory events edit that same dialog through inAppUpdateDialogHandler. Most
 * navigation methods here are empty open hooks that subclasses override.
 */
package app.base

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.provider.Settings
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.ValueCallback
import android.widget.Button
import android.widget.TextView
import android.window.OnBackInvokedDispatcher

import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import androidx.fragment.app.e0_2
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import app.betting.notify.HomeRestartJob
import app.casino.limits.AppConfigHolder
import app.config.StringResolver
import app.delay.MainNavigator
import app.dialogs.LimitDialog
import app.dialogs.StatusDialog
import app.errors2.AllApiLimitNotSet
import app.errors2.ApiError2
import app.errors2.ButtonClickListener
import app.errors2.AppEvent
import app.errors2.EmptyValue
import app.errors2.ExceptionError2
import app.errors2.FormContext
import app.errors2.GetOrderedEventsContinuation
import app.errors2.HomeCasinoGameDaoImpl
import app.errors2.LoginRequiredError
import app.errors2.MessageException
import app.errors2.NoPhoneState
import app.errors2.NotCoverageCytetoError
import app.errors2.OnlyVerifiedPlayersCanDepositMoney
import app.errors2.OnlyVerifiedPlayersCanPlayForBonus
import app.errors2.OnlyVerifiedPlayersCanPlayForCasinoBonus
import app.errors2.OnlyVerifiedPlayersCanWithdrawMoney
import app.errors2.PaymentError
import app.errors2.PleaseTryLaterError
import app.errors2.WorkInfoDao
import app.event3.EventPositionAdapter
import app.event3.EventPositionPopup
import app.event3.LayoutPopup
import app.event3.ProfileDialogClickListener
import app.event3.WidgetCallback
import app.payload.ActivityCallbacks
import app.push.firebase.PushNotificationKeys
import app.ui.binding.ButtonTextBinding
import app.ui.dialogs.BlinkingVerificationDialog
import app.ui.dialogs.DeepLinkHandler
import app.ui.dialogs.DialogHandler
import app.ui.dialogs.DialogsUtil
import app.ui.dialogs.PopupSettings
import app.ui.dialogs.ResultAdapterFunction
import app.ui.dialogs.ViewUtils
import app.viewmodel.SearchViewModel
import apk.install.ApkInstallCoroutine
import callbacks.EventCallback
import casino.home.ui.QuitPromotionDialog
import dialog.UpdateDialog
import app.launcher.ActivityLauncher
import app.util.LazyUtils
import ui.confirm.BonusConditionDialog
import app.coroutines.CoroutineLauncher
import app.coroutines.CoroutineScopes
import payment.response.PaymentProviderResult
import parcel.model.ParcelableTags
import be.evvaria.distribution.android.data.service.DownloadAPKService
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.common.enumumeration.MenuEvent
import be.evvaria.meridianbet.core.modelui.HomeCasinoGameUI
import be.evvaria.meridianbet.core.modelui.LifetimeNetProfitUI
import be.evvaria.meridianbet.core.modelui.OpenLeagueItemUI
import be.evvaria.meridianbet.core.modelui.OpenPromo
import be.evvaria.meridianbet.core.modelui.OpenRegionItemUI
import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent
import be.evvaria.meridianbet.core.modelui.event.ProfileDialogEvent
import be.evvaria.meridianbet.core.room.model.EventPosition
import be.evvaria.meridianbet.core.room.model.NewVersionModel
import be.evvaria.meridianbet.core.room.model.mapToNewVersionUI

import com.bumptech.glide.f_2
import com.monri.android.Monri
import com.monri.android.model.MonriApiOptions

import app.monri.MonriHolder
import app.scanner.QrCodeResult
import androidx.core.content.ContextCompat

import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.math.roundToInt
import paymentresponse.BankTransferPayment
import paymentresponse.CardPayment
import paymentresponse.PaymentHtml
import paymentresponse.PaymentMessage
import paymentresponse.PaymentUrl
import paymentresponse.PaymentWebPage
import dialogs.ShowHtmlUrlDialog
import utils.showMessageDialog
import app.viewmodel.LanguageViewModel
import app.payments.ui.PaymentDetailsDialog as BankTransferDetailsDialog
import app.payments.ui.MonriPaymentDialogFragment as CardPaymentDetailsDialog
import androidx.lifecycle.ViewModelProvider
import android.os.Bundle

/**
 * Implements the payment-view and activity callbacks itself, so a subclass gets error dialogs,
 * payment routing and update handling without extra code and overrides only the empty open hooks
 * it needs.
 */
abstract class BaseActivity2 : ConfigManager(), ActivityCallbacks, BasePaymentView<Any?, Any?> {
    /**
     * Renaming the JVM getter to navigatorProperty frees the name getMNavigationController for the
     * explicit function below, which would otherwise clash with the generated getter's signature.
     * The property is lateinit and is set only by initNavigationController, so reading it before
     * initBase runs throws UninitializedPropertyAccessException.
     */
    @get:JvmName("navigatorProperty")
    lateinit var mNavigationController: MainNavigator
    /**
     * Returns the same MainNavigator instance under a name without the m prefix; it has the same
     * lateinit precondition.
     */
    val navigationController get() = mNavigationController

    /** The navigator by its getter name (CasinoActivity and the Java screens call it so). */
    fun getMNavigationController(): MainNavigator = mNavigationController
    /**
     * Created in initDialogHandler. Every use goes through ?., so showNetBalance and
     * showVerificationDialog do nothing before initBase has run.
     */
    var dialogHandler: DialogHandler? = null
    /**
     * Written only by setNewVersionForDownload. onWriteStoragePermissionGranted starts no download
     * while it is null, so a download requested before any new version was reported is ignored.
     */
    private var newVersionModel: NewVersionModel? = null
    /**
     * Keeps the UpdateDialog last shown in its updateDialog field. Progress, no-memory and
     * install-only updates all edit that dialog instead of opening a new one.
     */
    var inAppUpdateDialogHandler: BlinkingVerificationDialog? = null
    
    /**
     * Filled from the launching intent by initDeepLink and checkShouldOpenDeepLink, or from the
     * push bundle by initDataFromPushNotification. ParcelableTags("no") marks a push bundle that
     * matched no known key.
     */
    var deepLinkData: ParcelableTags? = null
    /**
     * This class only declares these pending navigation targets; reading them and clearing them is
     * left to subclasses.
     */
    var eventToOpen: Long? = null
    var itemToOpen: Int? = null
    var leagueToOpen: OpenLeagueItemUI? = null
    var regionToOpen: OpenRegionItemUI? = null
    open fun addDrawerFragments() {}
    var menuIdToOpen: Int? = null

    /**
     * Gates checkShouldOpenDeepLink: while false, a resolved deep link is only stored in
     * deepLinkData, not handled.
     */
    var loadedMainScreen = false

    /**
     * Pending WebView upload callback; the getContent result answers it and then sets it to null.
     */
    var mUploadMessage: ValueCallback<Array<Uri>>? = null
    /**
     * Pending chat file-chooser callback, stored by showFileChooserForChat and answered through
     * onSfChatUriReceived.
     */
    var mSfChatUriCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Container view ids for subclasses; they stay 0 until a subclass assigns them.
     */
    @IdRes
    var mainContent: Int = 0
    @IdRes
    var leftContent: Int = 0
    @IdRes
    var rightContent: Int = 0
    /**
     * Anchor whose window is used by showAtLocation in showChooseGameDialog and showProfileDialog;
     * it must be assigned before either popup is shown, or the lateinit read throws.
     */
    lateinit var view: View

    /**
     * Used by checkStoragePermissions but never registered in this class, so the subclass must
     * assign it before storage permissions are checked below Android 10.
     */
    lateinit var requestPermissionLauncher: ActivityLauncher

    lateinit var getContentSfChat: ActivityLauncher
    lateinit var getContent: ActivityLauncher
    /**
     * Created lazily and scoped to this activity; it receives the text of scanned QR codes.
     */
    private val qrCodeViewModel: SearchViewModel by viewModels()
    lateinit var barcodeLauncher: ActivityLauncher
    /**
     * Registered in initBase with a callback that ignores the Boolean result, so a newly granted
     * permission is used only when showFileChooserForChat is called again.
     */
    var readMediaImagesPermission: ActivityLauncher? = null
    /**
     * Set by initMonri; the callback given at registration ignores the result.
     */
    private var activityResultLauncher: ActivityLauncher? = null
    /**
     * Order matters: dialog handlers first, then the picker and permission launchers, then the
     * navigator. All registrations happen here, so this must be called before the activity reaches
     * STARTED.
     */
    fun initBase() {
        initDialogHandler()
        // Every result, whether a URI, null or an empty URI, goes to onSfChatUriReceived, so the
        // chat callback is always answered and cleared.
        getContentSfChat = registerForActivityResult(e0_2(1)) { uri: Uri? ->
            onSfChatUriReceived(uri)
        }

        // A non-null URI is forwarded here. If the pick is cancelled, mUploadMessage is answered
        // with null and cleared.
        getContent = registerForActivityResult(e0_2(1)) { uri: Uri? ->
            if (uri != null) onUploadUriReceived(uri) else {
                mUploadMessage?.onReceiveValue(null)
                mUploadMessage = null
            }
        }

        // A grant is not acted on here; the chat chooser has to be requested again once the
        // permission is held.
        readMediaImagesPermission =
            registerForActivityResult(e0_2<Boolean>(3)) { }
        // Created last, so anything in initBase that navigated earlier would hit the uninitialized
        // lateinit.
        initNavigationController()

    }

    /**
     * Open so subclasses can change it; an override that skips super leaves barcodeLauncher
     * uninitialized, and launching it then throws.
     */
    open fun initLauncher() {
        barcodeLauncher =
            registerForActivityResult(e0_2(5)) { result: QrCodeResult? ->

                onQrCodeScanned(result)

            }
    }


    /**
     * A non-empty URI is passed on as a one-element array. A null or empty URI is answered with
     * null, which reports a cancelled pick to the WebView. Both branches clear the field so the
     * next chooser starts without a stale callback.
     */
    private fun onSfChatUriReceived(uri: android.net.Uri?) {
        if (uri != null && uri.toString().isNotEmpty()) {
            mSfChatUriCallback?.onReceiveValue(arrayOf(uri))
            mSfChatUriCallback = null
        } else {
            mSfChatUriCallback?.onReceiveValue(null)
            mSfChatUriCallback = null
        }

    }

    /**
     * Does nothing when no upload is pending; otherwise it delivers the URI once and clears the
     * field.
     */
    private fun onUploadUriReceived(uri: Uri) {
        mUploadMessage?.let {
            mUploadMessage!!.onReceiveValue(arrayOf(uri))
            mUploadMessage = null
        }
    }

    /**
     * A null result or null text is ignored. Every "$" is stripped before searching, so "$AB12$"
     * is searched as "AB12".
     */
    private fun onQrCodeScanned(result: QrCodeResult?) {
        result?.text?.let {
            qrCodeViewModel.search(it.replace("$", ""))
        }

    }


    open fun setMarginsToTicketButton() {}

    /**
     * Returns true without checking any drawer; subclasses that have drawers override it with a
     * real check.
     */
    open fun closeRightDrawerIfVisible(): Boolean {
        return true
    }

    open fun closeLeftDrawerIfVisible(): Boolean {
        return true
    }

    open fun resetMarginsToTicketButton() {}

    open fun openGameActivity(link: String?, name: String?, cookie: Boolean? = false) {

    }

    open fun selectBottomItem(pos: Int) {

    }

    open fun openRight() {

    }

    open fun openHome(reload: Boolean = false) {

    }

    /**
     * Builds Locale(language, country), with the country taken from LanguageUtil for the given
     * language code. It sets this locale as the JVM default and writes it, together with its
     * layout direction, into the resources configuration, so right-to-left languages also flip the
     * layout. Only resources loaded after the update see the new locale.
     */
    fun changeLocale(locale: String) {
        val iso2 = LanguageUtil.getISO2ByLanguage(locale)
        val newLocale = Locale(locale, iso2)
        Locale.setDefault(newLocale)
        val resources = resources
        val configuration = resources.configuration
        configuration.locale = newLocale
        configuration.setLayoutDirection(newLocale)
        resources.updateConfiguration(configuration, resources.displayMetrics)

    }


    /**
     * Pins fontScale to 1.0, so the system font-size setting does not scale this app's text. The
     * configuration from newBase.resources is changed in place, and a new context is built from it
     * before super receives it.
     */
    override fun attachBaseContext(newBase: Context) {

        val fontScale = 1.0f
        val configuration = newBase.resources.configuration
        configuration.fontScale = fontScale

        super.attachBaseContext(newBase.createConfigurationContext(configuration))
    }

    override fun getOnBackInvokedDispatcher(): OnBackInvokedDispatcher {
        return super.getOnBackInvokedDispatcher()
    }


    /**
     * Resolves the deep link again from the current intent, passing in the previous value. The
     * link is handed to DeepLinkHandler only after the main screen has loaded; until then it waits
     * in deepLinkData. The field is not cleared after handling.
     */
    fun checkShouldOpenDeepLink() {
        deepLinkData = LazyUtils.resolveDeepLink(intent, deepLinkData)
        if (loadedMainScreen) {
            DeepLinkHandler.handleDeepLink(
                this,
                deepLinkData
            )
        }
    }


    open fun shouldOpenFragment() {
    }


    /**
     * Does nothing when the intent has no "push_bundle" extra, and deepLinkData then keeps its old
     * value. Otherwise it walks PushNotificationKeys.keys in list order, and the first key with a
     * non-null string value decides the tag. For example, a bundle holding only matchId = "42"
     * yields ParcelableTags("match_id", "42").
     */
    fun initDataFromPushNotification() {

        intent.getBundleExtra("push_bundle")?.let { bundle ->
            var signal: ParcelableTags? = null
            val keys = PushNotificationKeys.keys

            for (key in keys) {
                if (bundle.getString(key) != null) {

                    // Companion values come from other keys (targetId, eventGameProvider, sportId,
                    // regionId) and are null when the bundle lacks them. A listed key that is not
                    // handled below yields the "no" tag.
                    signal = when (key) {
                        "url" -> ParcelableTags("target_id", bundle.getString("targetId"), bundle.getString(key))

                        "eventGame" -> ParcelableTags(
                            "event_game",
                            bundle.getString("eventGame"),
                            bundle.getString("eventGameProvider")
                        )

                        "sportId" -> ParcelableTags("sport_id", bundle.getString(key))

                        "regionId" -> ParcelableTags("region_id", bundle.getString(key), bundle.getString("sportId"))

                        "leagueId" -> ParcelableTags(
                            "league_id",
                            bundle.getString(key),
                            bundle.getString("sportId"),
                            bundle.getString("regionId")
                        )

                        "matchId" -> ParcelableTags("match_id", bundle.getString(key))

                        "sectionId" -> ParcelableTags("section_id", bundle.getString(key))

                        else -> ParcelableTags("no")
                    }
                    // Stops at the first match, so a bundle with several known keys is decided by
                    // the order of PushNotificationKeys.keys.
                    break
                }
            }
            // signal stays null when no listed key had a value, and that case is stored as the
            // "no" tag.
            deepLinkData = signal ?: ParcelableTags("no")
        }
    }


    /**
     * Runs on the UI thread because it touches dialogs, so the caller may be on any thread. The
     * model is stored before the dialog is shown, so the dialog's download action finds it.
     */
    override fun setNewVersionForDownload(newVersionModel: NewVersionModel) {
        runOnUiThread {

            this.newVersionModel = newVersionModel
            showInAppUpdateDialog(
                { onWriteStoragePermissionGranted() }, { installUpdate() }, newVersionModel, false
            )
        }
    }


    /**
     * Passes forceInstall = true. It does not store the model, so a later download request uses
     * whatever setNewVersionForDownload stored earlier.
     */
    override fun showInstallForUpdate(newVersionModel: NewVersionModel) {
        showInstallButtonForUpdate(
            { this.onWriteStoragePermissionGranted() },
            { installUpdate() },
            newVersionModel,
            forceInstall = true,
        )
    }

    override fun showDownloadProgress(progress: Int) {
        updateDownloadAPKProgress(progress)

    }

    override fun showNoMemoryMessage() {
        showNoMemoryMessageInDialog()
    }

    open fun showQuitPromotion(event: EventCallback) {
        QuitPromotionDialog().apply {
            this.event = event
            show(supportFragmentManager, "CUSTOM_TOAST_DIALOG")
        }
    }

    /**
     * The dialog receives a lambda that forwards to event, not the callback itself.
     */
    open fun showBonusConditionValidationWidget(
        event: EventCallback,
        message: String
    ) {
        BonusConditionDialog().apply {
            this.event = { event(it) }
            this.message = message
            show(supportFragmentManager, "CUSTOM_TOAST_DIALOG")
        }
    }

    /**
     * Sets the restart flag and starts HomeRestartJob on the application scope, which outlives
     * this activity. It then finishes and restarts with the same intent, so extras such as push
     * data come back with it.
     */
    open fun restart() {

        LazyUtils.isRestarting = true
        CoroutineLauncher.launch(CoroutineScopes.appScope, onJob = { HomeRestartJob.execute() })
        val i = intent
        finish()
        startActivity(i)
    }

    /**
     * Starts the home activity class with no extra flags after finishing this one.
     */
    open fun restartCasinoApp() {
        finish()
        startActivity(Intent(this, BuildConfigUtil.homeActivityClass))
    }

    /**
     * Chooses the casino activity when the flavor name contains "casino" anywhere, otherwise the
     * home activity. CLEAR_TASK together with NEW_TASK leaves the started activity as the only one
     * in its task.
     */
    override fun restartHomeActivity() {
        val clazz = if (BuildConfigUtil.FLAVOR.contains("casino")) {
            BuildConfigUtil.casinoActivityClass
        } else {
            BuildConfigUtil.homeActivityClass
        }
        val intent = Intent(this, clazz).apply {
            // Add flags to clear the activity stack and start a new task
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
    }

    open fun closeDrawers() {

    }
    /**
     * Falls back to the focused view; with neither a view nor focus the method does nothing,
     * because a window token is needed.
     */
    fun hideKeyboard(view: View? = null) {
        val view = view ?: currentFocus
        if (view != null) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * toggleSoftInputFromWindow toggles, so a call while the keyboard is visible can hide it
     * instead.
     */
    fun showKeyboard(view: View) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.toggleSoftInputFromWindow(
            view.windowToken,
            InputMethodManager.SHOW_FORCED,
            0
        )
    }

    /**
     * Shows the keyboard only when the view accepted focus.
     */
    fun showSoftKeyboard(view: View) {
        if (view.requestFocus()) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    open fun checkShouldShowCookieWidget() {
    }

    open fun onOpenEvent(eventId: Long) {
    }

    open fun onOpenMenuItem(menuId: Int) {
    }

    open fun onOpenLeague(openLeagueItemUI: OpenLeagueItemUI) {
    }

    open fun onOpenRegion(openRegionItemUI: OpenRegionItemUI) {
    }

    open fun getLeagueForOpenNotification(leagueId: Long) {
    }

    open fun getRegionForOpenNotification(regionId: Long) {
    }

    open fun openBanner(promo: OpenPromo?){

    }

    open fun openCasinoGame(id :Int,  categoryName :String? = null){

    }

    open fun hideSplashScreen() {

    }

    open fun checkBackPress() {
    }

    /**
     * Starts the home activity first and then finishes this one; CLEAR_TOP removes activities
     * above an existing home instance.
     */
    open fun startHome() {
        val intent = Intent(this, BuildConfigUtil.homeActivityClass).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
        finish()
    }

    /**
     * Calls the parent class's onBackPressed directly, so any subclass override of onBackPressed
     * is skipped.
     */
    fun superOnBackPress() {
        super.onBackPressed()
    }

    open fun onLeftMenuEvent(it: LeftMenuEvent){

    }
    /**
     * Dispatches on the result type. A web page goes to the navigator's payment screen together
     * with its POST data. A URL or raw HTML opens ShowHtmlUrlDialog without a toolbar, with
     * enableLogging becoming isPayment. A message shows a translated dialog. Bank-transfer and
     * card results open their details dialogs. A result of any other type does nothing.
     */
    open fun openUrl(paymentResponseEvent : PaymentProviderResult, enableLogging: Boolean = false){
        when (paymentResponseEvent) {
            is PaymentWebPage -> {
                mNavigationController.openPaymentScreen(paymentResponseEvent.url, paymentResponseEvent.postData)
            }
            is PaymentUrl -> {
                val htmlUrlDialog = ShowHtmlUrlDialog()
                htmlUrlDialog.url = paymentResponseEvent.url
                htmlUrlDialog.html = null
                htmlUrlDialog.isPayment = enableLogging
                htmlUrlDialog.showToolbar = false
                htmlUrlDialog.isFullScreen = false
                htmlUrlDialog.title = null
                htmlUrlDialog.successUrl = null
                htmlUrlDialog.extraHeaders = HashMap()
                // ViewModelProvider(this) returns the activity-scoped LanguageViewModel, so
                // closing the payment dialog reloads the profile for every screen that shares it.
                htmlUrlDialog.onDismiss = { ViewModelProvider(this)[LanguageViewModel::class.java].loadProfile() }
                htmlUrlDialog.show(supportFragmentManager, "ShowHtmlUrlDialog")
            }
            is PaymentHtml -> {
                val htmlUrlDialog = ShowHtmlUrlDialog()
                htmlUrlDialog.url = null
                htmlUrlDialog.html = paymentResponseEvent.html
                htmlUrlDialog.isPayment = enableLogging
                htmlUrlDialog.showToolbar = false
                htmlUrlDialog.isFullScreen = false
                htmlUrlDialog.title = null
                htmlUrlDialog.successUrl = null
                htmlUrlDialog.extraHeaders = HashMap()
                htmlUrlDialog.onDismiss = { ViewModelProvider(this)[LanguageViewModel::class.java].loadProfile() }
                htmlUrlDialog.show(supportFragmentManager, "ShowHtmlUrlDialog")
            }
            is PaymentMessage -> {
                // A null message shows nothing.
                val message = paymentResponseEvent.message
                if (message != null) {
                    showMessageDialog(StringResolver.translate(message), false)
                }
            }
            is BankTransferPayment -> {
                // The details dialog reads these keys from its arguments; the amount is stored as
                // a Double and the currency as its alphabetic code.
                val bundle = Bundle()
                bundle.putString("PAYMENT_METHOD_ID", paymentResponseEvent.paymentMethodId)
                bundle.putString("PAYMENT_DISPLAY_NAME", paymentResponseEvent.displayName)
                bundle.putString("PROVIDER_IMAGE", paymentResponseEvent.providerImage)
                bundle.putString("CURRENCY", paymentResponseEvent.currency.alphabeticCode)
                bundle.putDouble("AMOUNT", paymentResponseEvent.amount)
                bundle.putString("ACCOUNT_ID", paymentResponseEvent.accountId)
                bundle.putString("PAYMENT_ID", paymentResponseEvent.paymentId)
                bundle.putString("HTML_INSTRUCTIONS", paymentResponseEvent.htmlInstructions)
                val detailsDialog = BankTransferDetailsDialog()
                detailsDialog.locationsMap = paymentResponseEvent.sdkParameters
                detailsDialog.arguments = bundle
                // Shown through the navigator's fragment manager rather than
                // supportFragmentManager.
                detailsDialog.show(mNavigationController.fragmentManager, "ACKRILLA_DETAILS_FRAGMENT")
            }
            is CardPayment -> {
                val bundle = Bundle()
                bundle.putString("PAYMENT_METHOD_ID", paymentResponseEvent.paymentMethodId)
                bundle.putString("PAYMENT_DISPLAY_NAME", paymentResponseEvent.displayName)
                bundle.putString("PROVIDER_IMAGE", paymentResponseEvent.providerImage)
                // Unlike the bank-transfer branch, the currency may be null here, and the CURRENCY
                // key then holds null.
                bundle.putString("CURRENCY", paymentResponseEvent.currency?.alphabeticCode)
                bundle.putDouble("AMOUNT", paymentResponseEvent.amount)
                bundle.putString("ACCOUNT_ID", paymentResponseEvent.accountId)
                bundle.putString("PAYMENT_ID", paymentResponseEvent.paymentId)
                bundle.putString("HTML_INSTRUCTIONS", paymentResponseEvent.htmlInstructions)
                bundle.putString("AUTHENTICITY_TOKEN", paymentResponseEvent.authenticityToken)
                bundle.putString("ERROR_HTML", paymentResponseEvent.errorHtml)
                bundle.putString("SUCCESS_HTML", paymentResponseEvent.successHtml)
                val detailsDialog = CardPaymentDetailsDialog()
                detailsDialog.params = paymentResponseEvent.sdkParameters
                detailsDialog.arguments = bundle
                detailsDialog.show(mNavigationController.fragmentManager, "MONRI_DETAILS_FRAGMENT")
            }
        }
    }

    open fun onMenuItemClicked(it: MenuEvent) {}

    open fun onOddsItemClicked(it: ProfileDialogEvent) {}
    open fun chatClosedByOwnButton(){

    }

    open fun updateLiveChatBadge(liveChatNumberOfNotifications: Int){

    }
    open fun navigateToCasino(id :Int, itemData:Int? = null   ) {
    }


    open fun hideToolbar(hide: Boolean) {
    }

    open fun showCasinoPlayDialog(fetchGameResponse: HomeCasinoGameUI?){

    }

    open fun emailActivation(code: String, resend: Int) {

    }


    /**
     * The model travels under DIALOG_NET_BALANCE_MODEL to the DIALOG_NET_BALANCE dialog; nothing
     * is shown before initDialogHandler.
     */
    open fun showNetBalance(model: LifetimeNetProfitUI) {
        val data = hashMapOf<String, Any>()
        data["DIALOG_NET_BALANCE_MODEL"] = model
        dialogHandler?.showDialog("DIALOG_NET_BALANCE", data)
    }

    /**
     * Maps each error subtype to one user-facing reaction: a translated toast dialog, a limit
     * dialog, a login screen or a verification dialog. EmptyValue, network or deploy errors
     * (HomeCasinoGameDaoImpl) and cancellations are dropped without any UI.
     */
    override fun showError(error: PaymentError) {
        when (error) {
            is ApiError2 -> {
                val errorResponse = error.errorResponse
                // Joined server messages take priority; only when there are none is the error code
                // used.
                if (errorResponse.getJoinedErrorMessages() != null) {
                    DialogsUtil.showCustomToastDialog(
                        activity = this,
                        message = errorResponse.getJoinedErrorMessages() ?: "",
                        isSuccess = true
                    )
                } else {
                    // The two cash-out codes map to themselves and any other code passes through,
                    // so the key always equals the error code. A null code falls back to the
                    // error_unknown resource string.
                    val key = when (errorResponse.getErrorCode()) {
                        "CASH_OUT_NOT_ALLOWED" -> "CASH_OUT_NOT_ALLOWED"
                        "CASH_OUT_AMOUNT_CHANGED" -> "CASH_OUT_AMOUNT_CHANGED"
                        else -> errorResponse.getErrorCode()
                    }
                    DialogsUtil.showCustomToastDialog(
                        activity = this,
                        message = if (key != null) StringResolver.getTranslation(key) else StringResolver.getString(R.string.error_unknown, this),
                        isSuccess = true
                    )
                }
            }

            is MessageException -> {

                // The check ignores case, so "Unable to resolve host" becomes the no_internet
                // translation. Any other message text is itself used as the translation key.
                val errorMessage = if (error.message.lowercase().contains("unable to resolve")) {
                    StringResolver.getTranslation("no_internet")
                } else {
                    StringResolver.getTranslation(error.message)
                }
                DialogsUtil.showCustomToastDialog(
                    activity = this,
                    message = errorMessage,
                    isSuccess = true
                )
            }

            is AllApiLimitNotSet -> {
                // Joined server messages take priority over the pl_limit_not_set_message
                // translation.
                val message =
                    error.errorResponse.getJoinedErrorMessages() ?: StringResolver.getTranslation("pl_limit_not_set_message")
                val dialog = LimitDialog().apply {
                    this.message = message
                }
                dialog.show(supportFragmentManager, "CUSTOM_TOAST_DIALOG")
            }

            is GetOrderedEventsContinuation -> {
                DialogsUtil.showCustomToastDialog(
                    activity = this,
                    message = StringResolver.getTranslation("unauthorized_error"),
                    isSuccess = true
                )
            }

            is WorkInfoDao -> {
                DialogsUtil.showCustomToastDialog(
                    activity = this,
                    message = StringResolver.getTranslation("forbidden_error"),
                    isSuccess = true
                )

            }

            is NotCoverageCytetoError -> {
                DialogsUtil.showCustomToastDialog(
                    activity = this,
                    message = StringResolver.getTranslation("not_coverage_cyteto_error"),
                    isSuccess = true
                )
            }

            is NoPhoneState -> {
                DialogsUtil.showCustomToastDialog(
                    activity = this,
                    message = StringResolver.getTranslation("cyteto_auth_error"),
                    isSuccess = true
                )
            }

            is ButtonClickListener -> {
                DialogsUtil.showCustomToastDialog(
                    activity = this,
                    message = StringResolver.getTranslation("please_enable_fingerprint"),
                    isSuccess = true
                )
            }

            is AppEvent -> {
                DialogsUtil.showCustomToastDialog(
                    activity = this,
                    message = translator(R.string.credential_changed),
                    isSuccess = true
                )
            }

            is LoginRequiredError -> {
                // Opens the login screen instead of showing a message.
                mNavigationController.showLogin()
            }

            is OnlyVerifiedPlayersCanWithdrawMoney -> {
                DialogsUtil.showBlinkingNotVerifiedDialog(
                    this,
                    translator(R.string.b_only_verified_players_can_withdraw)
                )
            }

            is OnlyVerifiedPlayersCanDepositMoney -> {
                DialogsUtil.showBlinkingNotVerifiedDialog(
                    this,
                    translator(R.string.b_only_verified_players_can_deposit)
                )
            }

            is OnlyVerifiedPlayersCanPlayForBonus -> {
                DialogsUtil.showBlinkingNotVerifiedDialog(
                    this,
                    translator(R.string.b_only_verified_players_can_play_bonus)
                )
            }


            is OnlyVerifiedPlayersCanPlayForCasinoBonus -> {
                DialogsUtil.showBlinkingNotVerifiedDialog(
                    this,
                    translator(R.string.b_only_verified_players_can_play_casino_bonus)
                )
            }

            is FormContext -> {
                DialogsUtil.showCustomToastDialog(
                    activity = this,
                    message = translator(R.string.error_getting_location)
                )
            }

            is EmptyValue -> return

            is PleaseTryLaterError -> {
                DialogsUtil.showCustomToastDialog(
                    activity = this,
                    message = translator(R.string.please_try_later_error),
                    isSuccess = true,
                    onConfirm = { }
                )

            }

            is HomeCasinoGameDaoImpl -> {
                // Logged only; no dialog is shown.
                Log.d("Error", "NetworkErrorOrBEDeploy")
                return
            }

            is ExceptionError2 -> {
                // Coroutine cancellation surfaces as java.util.concurrent.CancellationException,
                // which kotlinx.coroutines aliases on the JVM, so cancelled requests show no
                // error.
                if (error.exception is CancellationException) {
                    return
                }
                DialogsUtil.showCustomToastDialog(
                    activity = this,
                    message = translator(R.string.unknown_error),
                    isSuccess = true
                )
            }

            else -> {
                // Covers every PaymentError subtype not matched above.
                DialogsUtil.showCustomToastDialog(
                    activity = this,
                    message = translator(R.string.unknown_error),
                    isSuccess = true
                )
            }
        }
    }

    /**
     * Resolves an Android string resource through StringResolver with this activity as the
     * context.
     */
    fun translator(key: Int): String = StringResolver.getString(key, this)

    fun initMonri() {
        try {
            // A missing configuration throws here and is caught below, so neither the Monri
            // instance nor the launcher is set up.
            val configuration = AppConfigHolder.meridianConfig ?: throw RuntimeException("Configuration fail!")

            // A null token becomes an empty string, and the Monri options are still built.
            val monriAuthenticityToken = configuration.monriAuthenticityToken ?: ""

            // Monri is created only once per process through the shared MonriHolder. The second
            // argument is true only for the stagehigh and devhigh flavors.
            MonriHolder.instance ?: let {
                val monriApiOptions = MonriApiOptions.create(
                    monriAuthenticityToken,
                    BuildConfigUtil.FLAVOR == "stagehigh" || BuildConfigUtil.FLAVOR == "devhigh"
                )
                MonriHolder.instance = Monri(this, monriApiOptions)
            }

            // Registered even when a Monri instance already existed. Any exception in this block
            // is caught and dropped, leaving earlier values in place.
            activityResultLauncher = registerForActivityResult(ConfirmPaymentContract()) { } as ActivityLauncher
        } catch (e: Exception) {

        }
    }

    /**
     * Packs the arguments into a map and reads them back by key. Nothing is shown while
     * inAppUpdateDialogHandler is null. Each call builds a new UpdateDialog and stores it as
     * handler.updateDialog, replacing the previous reference that progress updates target.
     */
    open fun showInAppUpdateDialog(
        onDownloadClick: () -> Unit,
        onInstallClick: () -> Unit,
        newVersionModel: NewVersionModel,
        forceInstall: Boolean,
    ) {
        val data = hashMapOf(
            "DIALOG_IN_APP_UPDATE_DOWNLOAD" to onDownloadClick,
            "DIALOG_IN_APP_UPDATE_INSTALL" to onInstallClick,
            "DIALOG_IN_APP_UPDATE_NEW_VERSION" to newVersionModel,
            "DIALOG_IN_APP_UPDATE_FORCE_INSTALL" to forceInstall
        )
        inAppUpdateDialogHandler?.let { handler ->
            val download = data["DIALOG_IN_APP_UPDATE_DOWNLOAD"] as? () -> Unit
            val install = data["DIALOG_IN_APP_UPDATE_INSTALL"] as? () -> Unit
            // Non-null cast; the value was put into the map just above.
            val force = data["DIALOG_IN_APP_UPDATE_FORCE_INSTALL"] as Boolean
            val updateDialog = UpdateDialog(download, install, force)
            updateDialog.version = data["DIALOG_IN_APP_UPDATE_NEW_VERSION"] as NewVersionModel
            // Shown through the handler's activity, not necessarily this one.
            updateDialog.show(handler.activity.supportFragmentManager, "InAppUpdateDialog")
            handler.updateDialog = updateDialog
        }
    }

    fun showInstallButtonForUpdate(
        onDownloadClick: () -> Unit,
        onInstallClick: () -> Unit,
        newVersionModel: NewVersionModel,
        forceInstall: Boolean = false,
    ) {
        // A non-null dialog means the UpdateDialog's window still exists, so only its install
        // button is switched on. Otherwise a full update dialog is opened.
        if (inAppUpdateDialogHandler?.updateDialog?.dialog != null) {
            inAppUpdateDialogHandler?.updateDialog?.showInstallButtonOnly()
        } else {
            showInAppUpdateDialog(
                onDownloadClick,
                onInstallClick,
                newVersionModel,
                forceInstall
            )
        }
    }

    /**
     * Each call replaces both handlers, which drops the reference to any update dialog already
     * shown.
     */
    fun initDialogHandler() {
        dialogHandler = DialogHandler(this)
        inAppUpdateDialogHandler = BlinkingVerificationDialog(this)
    }

    open fun showVerificationDialog() {
        dialogHandler?.showDialog("DIALOG_VERIFICATION_USER", hashMapOf<String, Any>())
    }

    open fun showTermsAndConditionsDialog() {}

    /**
     * Starts DownloadAPKService, with the stored model mapped under "NewVersionUI", only when a
     * model is stored, the build is not a Google or Huawei release, and enableDistributionAtlas in
     * the initial configuration is true. In every other case it does nothing.
     */
    fun onWriteStoragePermissionGranted() {
        newVersionModel?.let {
            if (!BuildConfigUtil.isReleaseForGoogleOrHuawei()) {
                if (Logger2.AppConfigHolder.initialConfiguration?.enableDistributionAtlas == true) {
                        val intent = Intent(
                            f_2.c,
                            DownloadAPKService::class.java
                        )

                        intent.putExtra("NewVersionUI", it.mapToNewVersionUI())

                    f_2.c?.startService(intent)
                }
            }
        }
    }

    /**
     * Runs only while the update dialog's window exists. For example, progress 45 sets the
     * progress view to 45, the label to "45%", makes the progress visible and hides the no-memory
     * text. binding!! throws if the dialog has no binding.
     */
    fun updateDownloadAPKProgress(progress: Int) {
        if (inAppUpdateDialogHandler?.updateDialog?.dialog != null) {
            inAppUpdateDialogHandler?.updateDialog?.let {
                it.binding!!.apply {
                    it.setProgressVisible(true)
                    this.iconView.progress = progress
                    this.dateText.text = "$progress%"
                    ViewUtils.setVisible(this.textViewNoMemoryAvailable, false)
                }
            }
        }
    }

    fun initNavigationController() {
        mNavigationController = MainNavigator(this)
    }

    open fun showForbiddenScreen() {}
    open fun showToast(
        message: String,
        isSuccess: Boolean = false,
        onConfirm: (() -> Unit)? = null
    ) {
        val toastDialog = StatusDialog().apply {
            this.message = message
            this.isSuccess = isSuccess
            this.onConfirm = onConfirm
        }
        toastDialog.show(supportFragmentManager, "CUSTOM_TOAST_DIALOG")
    }

     /**
      * Unlike updateDownloadAPKProgress, it checks only that an update dialog object exists, not
      * its window. It shows the no-memory text, hides the progress and enables imageView and
      * dividerView.
      */
     fun showNoMemoryMessageInDialog() {

        if (inAppUpdateDialogHandler?.updateDialog != null) {

            inAppUpdateDialogHandler?.updateDialog?.apply {
                binding!!.apply {
                    ViewUtils.setVisible(binding!!.textViewNoMemoryAvailable, true)
                    setProgressVisible(false)
                    binding!!.imageView.isEnabled = true
                    binding!!.dividerView.isEnabled = true
                }
            }
        }
    }

    /**
     * Returns true only when the chooser was launched, which tells the WebView that the callback
     * was kept. Without the media permission (READ_MEDIA_IMAGES from API 33, READ_EXTERNAL_STORAGE
     * before) it requests that permission and returns false, so the user has to retry.
     */
    fun showFileChooserForChat(filePathCallback: ValueCallback<Array<Uri>>): Boolean {
        val granted = if (SDK_INT >= 33) {
            // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is held.
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == 0
        } else {
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == 0
        }
        if (granted) {
            // Release a pending callback before a new chooser is opened
            mSfChatUriCallback?.let {
                it.onReceiveValue(null)
                mSfChatUriCallback = null
            }
            mSfChatUriCallback = filePathCallback
            return try {
                getContentSfChat.launch("*/*")
                true
            } catch (e: ActivityNotFoundException) {
                false
            }
        }
        if (SDK_INT >= 33) {
            readMediaImagesPermission?.launch(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            readMediaImagesPermission?.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        return false
    }

    /**
     * The popup is sized to a share of the screen width: 0.5 for type 0, otherwise 0.4. On a 1080
     * px wide screen that gives 540 px or 432 px.
     */
    fun showChooseGameDialog(
        positionY: Int,
        currentPosition: EventPosition?,
        positions: List<EventPosition>,
        type: Int,
        event: EventCallback
    ) {
        val contentWidth = if (type == 0) 0.5 else 0.4

        val widthC = (contentWidth * resources.displayMetrics.widthPixels).toInt()
        val popupPositionWidget =
            EventPositionPopup(context = this, currentPosition = currentPosition, availablePositions = positions, onResult = ResultAdapterFunction({ event(it) }, 0))
        popupPositionWidget.setContentView(layoutInflater.inflate(R.layout.widget_position, null))
        popupPositionWidget.width = widthC
        val positionsPopup = popupPositionWidget.positions

        // More than 4 positions cap the height at 210 dp, which is 630 px at density 3.0, so the
        // list scrolls. Four or fewer positions use WRAP_CONTENT.
        popupPositionWidget.height = if(positionsPopup.size > 4)  TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 210f, resources.displayMetrics
        ).roundToInt() else  ViewGroup.LayoutParams.WRAP_CONTENT

        // The layout was inflated just above, so a missing recycler makes !! throw.
        val positionRecycler: RecyclerView = popupPositionWidget.contentView.findViewById<RecyclerView>(R.id.positionRecycler)!!
        // An adapter is created only when none is set, and it is bound to the popup through
        // WidgetCallback.
        if (positionRecycler.adapter == null) {
            val pa = EventPositionAdapter(popupPositionWidget.position, callback = WidgetCallback(popupPositionWidget, 0))
            positionRecycler.adapter = pa
        }
        (positionRecycler.adapter as EventPositionAdapter?)?.let {
            // Submits the popup's own positions list, not the positions argument directly.
            it.submitList(positionsPopup)
        }
        popupPositionWidget.animationStyle = R.style.PopupTopAnimation
        popupPositionWidget.isFocusable = true
        popupPositionWidget.isOutsideTouchable = true
        // Focusable plus outside-touchable means a tap outside dismisses the popup; it is placed
        // at the top-end, positionY pixels down, in the window of view.
        popupPositionWidget.showAtLocation(view, Gravity.TOP or Gravity.END, 0, positionY)

    }


    fun showProfileDialog() {
        val popupProfile = LayoutPopup(this, ::onOddsItemClicked)

        // Bind the profile layout; every required child view has to be present
        val profileView = LayoutInflater.from(popupProfile.context).inflate(R.layout.item_layout_popup, null, false)
        // Builds an exception naming the missing view's resource, so a layout without a required
        // id fails on first show with a readable message.
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: ".plus(profileView.resources.getResourceName(id)))

        // Checks every required child, including ones not kept, before the binding is built; the
        // first missing one throws.
        val profileButton = ViewBindings.findChildViewById<Button>(profileView, R.id.profile_popup_sign_out) ?: throw missingView(R.id.profile_popup_sign_out)
        ViewBindings.findChildViewById<View>(profileView, R.id.profile_popup_divider_1) ?: throw missingView(R.id.profile_popup_divider_1)
        ViewBindings.findChildViewById<View>(profileView, R.id.profile_popup_divider_2) ?: throw missingView(R.id.profile_popup_divider_2)
        ViewBindings.findChildViewById<View>(profileView, R.id.profile_popup_divider_3) ?: throw missingView(R.id.profile_popup_divider_3)
        ViewBindings.findChildViewById<TextView>(profileView, R.id.account_title) ?: throw missingView(R.id.account_title)
        val labelView = ViewBindings.findChildViewById<TextView>(profileView, R.id.profile_popup_deposit) ?: throw missingView(R.id.profile_popup_deposit)
        val valueView = ViewBindings.findChildViewById<TextView>(profileView, R.id.profile_popup_my_account) ?: throw missingView(R.id.profile_popup_my_account)
        val hintView = ViewBindings.findChildViewById<TextView>(profileView, R.id.profile_popup_notifications) ?: throw missingView(R.id.profile_popup_notifications)
        ViewBindings.findChildViewById<TextView>(profileView, R.id.profile_popup_text) ?: throw missingView(R.id.profile_popup_text)
        ViewBindings.findChildViewById<View>(profileView, R.id.profile_popup_divider_4) ?: throw missingView(R.id.profile_popup_divider_4)
        popupProfile.binding =
            ButtonTextBinding(profileView as ConstraintLayout, profileButton, labelView, valueView, hintView, 1)

        // Content, a transparent background, wrap-content size and the click listeners are applied
        // only when PopupSettings.instance is non-null.
        if (PopupSettings.instance != null) {
            popupProfile.apply {
                setContentView(binding!!.root)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT

                binding!!.apply {
                    // Each clicked view reports its own index, 0 to 3, through
                    // ProfileDialogClickListener.
                    button.setOnClickListener(ProfileDialogClickListener(popupProfile, 0))
                    value.setOnClickListener(ProfileDialogClickListener(popupProfile, 1))
                    label.setOnClickListener(ProfileDialogClickListener(popupProfile, 2))
                    hint.setOnClickListener(ProfileDialogClickListener(popupProfile, 3))
                }
            }
        }


        // Starts from 130 px and adds the status bar height when the system defines one; with a 63
        // px status bar the offset becomes 193.
        var yOffset = 130
        // getIdentifier returns 0 when the system dimen is missing, and the offset then stays at
        // 130.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            val statusBarHeight = resources.getDimensionPixelSize(resourceId)
            yOffset += statusBarHeight
        }

        popupProfile.apply {

            animationStyle = R.style.PopupTopAnimation
            isFocusable = true
            isOutsideTouchable = true
            showAtLocation(view, Gravity.TOP or Gravity.END, 10, yOffset)
        }
    }

    open fun showTicketButton(show: Boolean){

    }

    companion object {
        /**
         * Held in the companion object, so one value is shared by every activity that extends this
         * class; nothing here writes it.
         */
        var windowWidth: Int = 0
        /**
         * Uses the same gate as onWriteStoragePermissionGranted: not a Google or Huawei release,
         * and enableDistributionAtlas is true. It then launches ApkInstallCoroutine on the
         * application scope.
         */
        fun startDistributionAtlasIfEnabled() {

            if (!BuildConfigUtil.isReleaseForGoogleOrHuawei()) {
                if (Logger2.AppConfigHolder.initialConfiguration?.enableDistributionAtlas == true) {
                    CoroutineLauncher.launch(
                        CoroutineScopes.appScope,
                        onJob = ApkInstallCoroutine(2, null)
                    )
                }

            }


        }
    }

    override fun showProgress(show: Boolean) {

    }

    fun checkStoragePermissions() {
        when {

            // Below API 29 both read and write storage permissions must be held before the
            // download starts.
            SDK_INT < Build.VERSION_CODES.Q -> {
                val readExternalStorage = ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                val writeExternalStorage = ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )

                /*below Android 10 (sdk 29) the storage permissions have to be granted before downloading*/
                if (readExternalStorage == 0 && writeExternalStorage == 0) {
                    // download file
                    onWriteStoragePermissionGranted()
                } else {

                    // Asks for both permissions at once; the launcher's callback, which is not
                    // registered here, decides what happens after the user answers.
                    requestPermissionLauncher.launch(
                        arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        )
                    )
                }
            }

            else -> {
                // From API 29 on, no permission is checked and the download starts immediately.
                onWriteStoragePermissionGranted()
            }
        }

    }

    fun initDeepLink() {
        // Only stores the link, unlike checkShouldOpenDeepLink, which also hands it over once the
        // main screen is loaded.
        deepLinkData = LazyUtils.resolveDeepLink(intent, deepLinkData)
    }

    /** Install: the stored APK goes to the installer once this app may install packages, else to the setting that allows it. */
    private fun installUpdate() {
        // Below API 26 there is no per-app install permission, and the short-circuit keeps
        // canRequestPackageInstalls, which exists only from that level, from being called there.
        if (SDK_INT < Build.VERSION_CODES.O || packageManager.canRequestPackageInstalls()) startDistributionAtlasIfEnabled() else toSetting()
    }

    private fun toSetting() {
        // Opens the unknown-sources setting for this package only; after granting, the user has to
        // trigger the install again.
        val intent =
            Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, "package:${this.packageName}".toUri())
        startActivity(intent)
    }

}
