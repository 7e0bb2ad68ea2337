/*
 * Runs the app's main screen: a drawer layout with a menu fragment in the left drawer, the ticket
 * in the right drawer, and a content area holding the toolbar, bottom bars, ticket and chat
 * buttons. onCreate inflates the views and wires listeners and observers, then initData shows a
 * splash fragment and posts load triggers. openHome later switches to the home, starts repeat
 * fetching and opens pending deep links. Clicks from the toolbar, bottom bars, left menu, profile
 * dialog, banners and notifications all funnel into onMenuItemClicked, onLeftMenuEvent or the
 * navigation controller. Targets chosen inside a drawer are parked in pending fields and opened by
 * shouldOpenFragment once the drawers are shut.
 */
package be.evvaria.meridianbet.ui

import app.dialog2.BankAccountsDialogFragment as BankAccountsDialog
import app.dialog2.ReportDialog as BetBuilderHandler
import app.dialog2.ReportDialog as CasinoReportsDialog
import app.dialog2.MyAccountDialogFragment
import app.dialog2.PayoutRetailFragment
import app.dialog2.ReportFilterDialog as TicketHistoryDialog
import app.dialog2.ReportSearchDialog as TransactionHistoryDialog
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.WebStorage
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.viewModelScope
import app.casino.limits.AppConfigHolder
import app.util.LazyUtils
import base.BackPressHandler
import app.base.BaseActivity2 as ParentActivity
import be.evvaria.meridianbet.MeridianApp
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.casino.CasinoGameActivity
import be.evvaria.meridianbet.common.enumumeration.MenuEvent
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.common.util.openLinkInBrowser
import be.evvaria.meridianbet.core.modelui.ChatUserData
import be.evvaria.meridianbet.core.modelui.FastRegisterCheckUI
import be.evvaria.meridianbet.core.modelui.ForceInfoDialogUI
import be.evvaria.meridianbet.core.modelui.HomeCasinoGameUI
import be.evvaria.meridianbet.core.modelui.LaunchCasinoGameUI
import be.evvaria.meridianbet.core.modelui.LeagueForOpenNotificationUI
import be.evvaria.meridianbet.core.modelui.LifetimeNetProfitUI
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.room.model.CurrencyModel
import be.evvaria.meridianbet.core.modelui.NotificationsUI
import be.evvaria.meridianbet.core.modelui.OpenLeagueItemUI
import be.evvaria.meridianbet.core.modelui.OpenPromo
import be.evvaria.meridianbet.core.modelui.OpenRegionItemUI
import be.evvaria.meridianbet.core.modelui.PaymentCountUI
import be.evvaria.meridianbet.core.modelui.RegionForOpenNotificationUI
import be.evvaria.meridianbet.R
import be.evvaria.meridianbet.core.modelui.BottomBarItemUI
import be.evvaria.meridianbet.core.modelui.SettingsData
import be.evvaria.meridianbet.core.modelui.TicketUI
import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent
import be.evvaria.meridianbet.core.modelui.event.ProfileDialogEvent
import be.evvaria.meridianbet.core.modelui.mapToButton
import be.evvaria.meridianbet.core.usecase.model.CasinoLaunchGameValue
import be.evvaria.meridianbet.core.usecase.model.FavoriteLeagueValue
import be.evvaria.meridianbet.ui.databinding.ActivityDrawerLayoutBinding
import be.evvaria.meridianbet.ui.view.chatjogabets.LiveChatImpl
import be.evvaria.meridianbet.ui.view.drawer.DrawerEvent
import be.evvaria.meridianbet.ui.view.drawer.DrawerToggleListener
import app.event3.AppEvent as BottomBarEvent
import app.event3.OnCasinoGameSelected as CasinoGameTabClicked
import app.event3.OnTabSelected as TabItemClicked
import casino.home.ui.CasinoGameDetailsSheet as CasinoGameBottomSheet
import casino.home.ui.HomeAction
import casinogame.OnClose
import casinogame.OnLogin
import casinogame.OnPlay
import com.google.firebase.analytics.FirebaseAnalytics
import app.casino.limits.AppConfigHolder as ConfigurationHolder
import cookie.CookieAccepted
import cookie.CookieWidgetEvent
import distribution.DistributionListener
import donate.ui.DonateFundsFragment as DonationsDialog
import app.errors2.MainLimitNotSet
import app.errors2.PaymentError
import events.observeEvent
import app.analytics.FirebaseAnalyticsHolder as FirebaseAnalyticsProvider
import app.betting.notify.CheckInFlowRegistry
import app.betting.notify.NotificationSettings
import app.braratro.ui.HomeOverviewFragment as HomeFragment
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.renravik.HelpAndPromoDialog
import app.limit2.SetLimitDialog
import menutracking.SelectedMenu
import notificationfilter.NotificationStatus
import app.config3.NotificationTypes
import observing.observeState
import app.chat.ChatDefaults
import common.ChatLauncher
import app.payments.ui.PaymentDetailsDialog as BankTransferDetailsDialog
import app.payments.ui.MonriPaymentDialogFragment as CardPaymentDetailsDialog
import paymentresponse.BankTransferPayment
import paymentresponse.CardPayment
import paymentresponse.PaymentHtml
import paymentresponse.PaymentMessage
import paymentresponse.PaymentResponseEvent
import paymentresponse.PaymentUrl
import paymentresponse.PaymentWebPage
import permissions.PermissionState
import account.password.AccountDialogFragment
import account.password.ResetPasswordFragment as ForgotPasswordDialog
import profitjob.MarkNetProfitShownJob
import app.rentemex.RecommenderFragment as TicketRecommenderFragment
import leagues.search.LeagueSearchFragment as SearchFragment
import app.main.MainFragment as SplashFragment
import app.config.StringResolver
import support.runStartupChecks
import tabs.TabIds
import terms.OpenTermsLink
import terms.TermsAccepted
import app.consent.ui.TermsDialogFragment as TermsAndConditionsDialog
import terms.TermsDeclined
import terms.TermsEvent
import app.viewmodel3.TicketFragment
import app.push.PushRegistrar as AnalyticsHolder
import utils.SettingsHolder
import utils.checkAppUpdate
import utils.dpToPx
import utils.openDeepLink
import app.ui.dialogs.ViewUtils.setVisible
import utils.showDailyReminderDialog
import utils.showInfoDialog
import utils.showMessageDialog
import app.viewmodel.AwaitStateJob
import app.viewmodel.CancelPellaDexLoader
import app.viewmodel.CasinoViewModel2 as CasinoViewModel
import app.viewmodel.ChangeItemVisibilityJob
import app.viewmodel.CheckInViewModel
import app.viewmodel.ClearSessionJob
import app.viewmodel.EmailActivationCoroutine
import app.viewmodel.EmptyResultJob
import app.viewmodel.FavoriteLeagueViewModel
import app.viewmodel.FetchLeagueContinuation
import viewmodel.FirebaseNotificationsCoroutine
import app.viewmodel.HomeViewModel
import app.viewmodel.LanguageChangeContinuation
import app.viewmodel.LanguageViewModel
import app.viewmodel.LeftMenuViewModel
import app.viewmodel.LoadBalanceContinuation
import app.viewmodel.LoadSelectedItemContinuation
import app.viewmodel.MainViewModel
import app.viewmodel.NotificationViewModel
import app.viewmodel.PaymentViewModel
import app.viewmodel.PreloadContinuation
import app.viewmodel.RegionLoadCoroutine
import app.viewmodel.ResetJobCoroutine
import app.viewmodel.ResetJobCoroutine2
import app.viewmodel.RestartJobAction
import app.viewmodel.SportsViewModel
import app.viewmodel.SwitchMapViewModel
import app.viewmodel.TicketViewModel2 as TicketViewModel
import app.viewmodel.UpdateDirectPlayCoroutine
import app.viewmodel.FastBetCoroutine
import app.viewmodel.UpdateDisplayedTabCoroutine
import app.viewmodel.UpdateLanguageFetch
import app.viewmodel.UpdateSelectedOddsTypeJob
import dialogs.ShowHtmlUrlDialog
import app.outcome.ErrorState
import app.outcome.SuccessState
import app.outcome.StateHandler as UiState

open class HomeActivity : Hilt_HomeActivity() {

    companion object {
        /**
         * Intent extra key; when the launching intent carries it as true,
         * readArgumentsAfterRestartIfPossible reopens the chat and shows a location toast once the
         * splash is hidden.
         */
        const val ORACLE_CHAT_ERROR = "ORACLE_CHAT_ERROR"
    }

    /**
     * Assigned in onCreate before any view is touched; every other method reads views through it,
     * so none of them may run before that inflation.
     */
    private lateinit var binding: ActivityDrawerLayoutBinding
    /**
     * Position of the bottom-bar item last long-pressed; together with currentSelectedId it tells
     * UpdateDisplayedTabCoroutine which slot the expanded-bar choice replaces.
     */
    var currentSelectedIndex: Int = 0
    /**
     * Dismissed after account activation succeeds or fails; while it is null both dismissals do
     * nothing.
     */
    var dialog: Dialog? = null
    /**
     * Set by showForbiddenScreen and never cleared here, so from then on a back press finishes the
     * activity instead of navigating.
     */
    private var isForbiddenScreenShown: Boolean = false

    private val userViewModel: MainViewModel by viewModels()
    private val checkInViewModel: CheckInViewModel by viewModels()
    private val leagueViewModel: FavoriteLeagueViewModel by viewModels()
    private val menuViewModel: LeftMenuViewModel by viewModels()
    private val profileViewModel: LanguageViewModel by viewModels()
    private val regionViewModel: SportsViewModel by viewModels()
    private val ticketViewModel: TicketViewModel by viewModels()
    private val casinoGamesViewModel: HomeViewModel by viewModels()
    private val repeatViewModel: CasinoViewModel by viewModels()
    private val notificationViewModel: NotificationViewModel by viewModels()
    private val paymentMethodViewModel: PaymentViewModel by viewModels()
    private val firebaseNotificationsViewModel: SwitchMapViewModel by viewModels()
    /**
     * Held weakly so the chat view can be collected; startChat builds a new LiveChatImpl whenever
     * the reference has been cleared.
     */
    private var chatWindowView: WeakReference<LiveChatImpl> = WeakReference(null)
    /**
     * Id of the long-pressed bottom-bar item; it starts empty and is only set on
     * MenuItemLongClicked.
     */
    var currentSelectedId: String = ""

    /**
     * Resolves a string resource id to its translated text in this activity's context; used for
     * the toolbar button labels and dialog messages.
     */
    val translator: (Int) -> String = { StringResolver.translateResource(it, this) }

    /**
     * Background location is its own permission only from Android 10 (Q), so older versions skip
     * the request; the answer comes back to onRequestPermissionsResult under code 199.
     */
    private fun checkBackgroundLocationPermissionForSourceCloud() {
        val sdkVersion = Build.VERSION.SDK_INT
        if (sdkVersion >= Build.VERSION_CODES.Q &&
            PermissionState.check(this, "android.permission.ACCESS_BACKGROUND_LOCATION") != PackageManager.PERMISSION_GRANTED &&
            sdkVersion >= Build.VERSION_CODES.Q
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf("android.permission.ACCESS_BACKGROUND_LOCATION"),
                199
            )
        }
        enableSourceCloudGeofence()
    }

    /**
     * Offers an update only in the releaseGoogle and releaseHuawei build types, and only once the
     * initial configuration has loaded. Each of the three checks passes a channel label with that
     * channel's version and link, and its callback opens the link in a browser.
     */
    private fun checkForUpdate() {
        if (BuildConfigUtil.BUILD_TYPE == "releaseGoogle" || BuildConfigUtil.BUILD_TYPE == "releaseHuawei") {
            val configuration = ConfigurationHolder.initialConfiguration
            if (configuration != null) {
                checkAppUpdate(this, configuration.googleUpdateVersion, configuration.googleUpdateLink, "releaseGoogle") {
                    openLinkInBrowser(configuration.googleUpdateLink)
                }
                checkAppUpdate(this, configuration.huaweiUpdateVersion, configuration.huaweiUpdateLink, "releaseHuawei") {
                    openLinkInBrowser(configuration.huaweiUpdateLink)
                }
                checkAppUpdate(this, configuration.backupUpdateVersion, configuration.backupUpdateLink, "release") {
                    openLinkInBrowser(configuration.backupUpdateLink)
                }
            }
        }
    }

    /**
     * Requests fine and coarse location together under code 99 when fine is not granted;
     * onRequestPermissionsResult then chains on to the background request.
     */
    private fun checkLocationPermissionForSourceCloud() {
        if (PermissionState.check(this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION"
                ),
                99
            )
        }
        enableSourceCloudGeofence()
    }

    internal fun checkSourceCloudPermission() {
        checkLocationPermissionForSourceCloud()
        checkBackgroundLocationPermissionForSourceCloud()
    }

    private fun closeChatIfVisible(): Boolean = false

    @SuppressLint("MissingPermission")
    private fun enableSourceCloudGeofence() {
        if (PermissionState.check(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED &&
            (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
                PermissionState.check(this, "android.permission.ACCESS_BACKGROUND_LOCATION") == PackageManager.PERMISSION_GRANTED)
        ) {
            GlobalScope.launch(Dispatchers.Main) { this.enableSourceCloudGeofence() }
        }
    }

    /**
     * Resets navigation to the splash fragment and posts the one-shot triggers that make the menu,
     * bottom bar, user, profile, ticket and notification view models load. onCreate registers
     * initObservers before calling this, so the results reach observers that already exist.
     */
    private fun initData() {
        val navigationController = mNavigationController
        navigationController.clearBackStack()
        navigationController.showFragment(SplashFragment(), "SPLASH_FRAGMENT")
        menuViewModel.leftMenuTrigger.postValue(Unit)
        menuViewModel.sportsMenuTrigger.postValue(Unit)
        menuViewModel.casinoMenuTrigger.postValue(Unit)
        menuViewModel.bottomBarTrigger.postValue(Unit)
        userViewModel.loadUserData()
        profileViewModel.loadProfile()
        ticketViewModel.restoreTicketTrigger.postValue(Unit)
        notificationViewModel.loadNotificationsTrigger.postValue(Unit)
        userViewModel.startupTrigger.postValue(Unit)
    }

    private fun initDrawer() {
        // A scrim colour of 0 is fully transparent, so content behind an open drawer is not
        // dimmed.
        binding.drawerLayout.setScrimColor(0)
        // Locked closed so the user cannot swipe a drawer open; DrawerLayout still allows opening
        // in code, which openDrawer does from the toolbar and ticket buttons.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        // Every open and close is forwarded to onDrawerEvent, which keeps the right-drawer flags
        // in sync and opens pending targets after a close.
        binding.drawerLayout.addDrawerListener(
            DrawerToggleListener(
                this,
                binding.drawerLayout,
                binding.content.root,
                binding.drawerLeft,
                binding.drawerRight
            ) { event: DrawerEvent ->
                onDrawerEvent(event)
            }
        )
    }

    /**
     * Registered only from openHome's first pass after the splash, so reminder, net-profit,
     * force-info and pending-payment results are handled only once the home is shown.
     */
    private fun initHomeObserver() {
        observeEvent(userViewModel.reminderDialog, { time: Long? -> onDialogTrigger(time) })
        observeEvent(userViewModel.lifetimeNetProfit, { netProfit: LifetimeNetProfitUI? -> onNetProfitUpdate(netProfit) })
        observeEvent(firebaseNotificationsViewModel.forceInfoDialog, { forceInfo: ForceInfoDialogUI? -> onForceInfoDialog(forceInfo) })
        observeState(paymentMethodViewModel.pendingPayments, { payments: List<PaymentCountUI> -> bindNotificationCount(payments) })
    }

    /**
     * Click wiring for the toolbar and content; both masks around the expanded bottom bar close
     * it, so a tap outside the bar dismisses it.
     */
    private fun initListeners() {
        binding.content.appBarLayout.imageLogo.setOnClickListener { openHome() }
        binding.content.appBarLayout.btnLogin.setOnClickListener { mNavigationController.showLogin() }
        binding.content.appBarLayout.btnRegister.setOnClickListener { mNavigationController.showRegister() }
        binding.content.appBarLayout.btnOpenDrawer.setOnClickListener { openDrawer(binding.drawerLeft) }
        // The balance button leads to deposit; updateLoginState shows it only for a logged-in
        // account.
        binding.content.appBarLayout.toolbarBalanceButton.setClickListener {
            mNavigationController.openDeposit()
        }
        // The bottom bar hands over untyped events, which are cast to MenuEvent; any other type
        // would throw here.
        binding.content.bottomBar.setListener { event: Any ->
            onMenuItemClicked(event as MenuEvent)
        }
        binding.content.appBarLayout.btnProfile.setOnClickListener {
            AccountDialogFragment().show(mNavigationController.dialogFragmentManager, "PROFILE_DIALOG_FRAGMENT")
        }
        binding.content.maskAboveExpandedBar.setOnClickListener { openOrCloseExpandedBottomBar(false) }
        binding.content.maskBellowExpandedBar.setOnClickListener { openOrCloseExpandedBottomBar(false) }
        // The ticket button toggles the right drawer, which holds the TicketFragment added in
        // addDrawerFragments.
        binding.content.buttonTicket.setListener {
            openDrawer(binding.drawerRight)
        }
        binding.content.appBarLayout.btnNotifications.setOnClickListener {
            mNavigationController.openNotifications()
        }
    }

    /**
     * In each observeState call the first lambda handles success and the optional second handles
     * an error; an empty success lambda means only the error path matters for that stream.
     */
    private fun initObservers() {
        observeState(userViewModel.verificationState, { _: Unit -> }, { it: PaymentError -> onVerificationRequired(it) })
        observeState(userViewModel.limitState, { _: Unit -> }, { error: PaymentError -> showSetLimitDialog(error) })
        observeState(notificationViewModel.notifications, { notifications: List<NotificationsUI> -> updateNotificationIcon(notifications) })
        userViewModel.myAccount.observe(this) { accountState -> updateLoginState(accountState) }
        // A non-null game opens CasinoGameActivity, then the state is replaced by a success with
        // null data. LiveData hands its latest value to new observers, so without this reset the
        // same game would start again; the null data then falls through the null check.
        casinoGamesViewModel.launchGameState.observe(this) { launchState ->
            when (val state = launchState.state) {
                is SuccessState<*> -> {
                    val game = (state as SuccessState<out LaunchCasinoGameUI>).data
                    if (game != null) {
                        openGameActivity(game.url, game.html)
                        casinoGamesViewModel.launchGameState.postValue(UiState(SuccessState(null, 2, false)))
                    }
                }
                is ErrorState -> showError(state.error)
            }
        }
        // Same pattern as the launch observer above, for promotion games.
        casinoGamesViewModel.launchPromoGameState.observe(this) { launchState ->
            when (val state = launchState.state) {
                is SuccessState<*> -> {
                    val game = (state as SuccessState<out LaunchCasinoGameUI>).data
                    if (game != null) {
                        openGameActivity(game.url, game.html)
                        casinoGamesViewModel.launchPromoGameState.postValue(UiState(SuccessState(null, 2, false)))
                    }
                }
                is ErrorState -> showError(state.error)
            }
        }
        // Empty lists are ignored, so the bar keeps its previous items; only BottomBarItemUI
        // entries are bound.
        observeState(menuViewModel.bottomBarItems, { items: List<Any?> ->
            if (items.isNotEmpty()) {
                binding.content.bottomBar.bindItems(items.filterIsInstance<BottomBarItemUI>())
            }
        })
        observeState(menuViewModel.expandedBottomBarItems, { list: List<Any?> ->
            if (list.isNotEmpty()) {
                binding.content.expandedBottomBarWidget.bindItems(list.filterIsInstance<BottomBarItemUI>())
            }
        })
        // Kept in a global holder, so code without access to this view model can read the
        // settings.
        observeState(profileViewModel.settings, { settings: SettingsData ->
            SettingsHolder.settingsData = settings
        })
        observeState(userViewModel.accountActivation, { it: Unit -> onAccountActivated(it) }, { error: PaymentError -> showErrorAndDismiss(error) })
        observeState(ticketViewModel.ticket, { ticket: TicketUI -> bindTicketButton(ticket) })
        observeState(profileViewModel.oddsUpdated, { it: Unit -> onProfileRefresh(it) })
        observeState(profileViewModel.fastBetUpdated, { it: Unit -> refreshProfile(it) })
        // Null events are skipped, and handleMenuEventAndReset clears each event after handling
        // it.
        observeState(menuViewModel.leftMenuEvent, { event: LeftMenuEvent? -> event?.let { handleMenuEventAndReset(it) } })
        observeEvent(ticketViewModel.openUrlEvent, { url: String? -> openFragmentIfPresent(url) }, { error: PaymentError -> showErrorState(error) })
        observeState(ticketViewModel.directPlayEvent, { it: String -> onDirectPlayingChanged(it) }, { _: PaymentError -> })
        // Only failures of bet placement are acted on; successful placements are ignored here.
        observeState(ticketViewModel.placeBetEvent, { _: String -> }, { error: PaymentError -> onTicketError(error) })
        observeState(leagueViewModel.leagueForNotification, { league: LeagueForOpenNotificationUI -> openLeagueFromNotification(league) })
        observeState(regionViewModel.regionForNotification, { region: RegionForOpenNotificationUI -> onRegionNotificationOpen(region) })
        observeEvent(ticketViewModel.ticketResetEvent, { reset: Boolean? -> onTicketRefreshRequested(reset) })
    }

    /**
     * Any non-null time shows the daily reminder; the value is not passed on, and the dialog's
     * callback does nothing.
     */
    fun onDialogTrigger(time: Long?) {
        time?.let {
            showDailyReminderDialog(this) { }
        }
    }

    /**
     * The net balance is shown only when the model sets showDialog; afterwards
     * MarkNetProfitShownJob is launched on GlobalScope, so it is not tied to the activity's
     * lifecycle.
     */
    fun onNetProfitUpdate(netProfit: LifetimeNetProfitUI?) {
        if (netProfit != null && netProfit.showDialog) {
            showNetBalance(netProfit)
            val netProfitRepository = userViewModel.netProfitRepository
            GlobalScope.launch(block = MarkNetProfitShownJob(netProfitRepository, null))
        }
    }

    /**
     * Shows the forced info dialog with its title, and confirming restarts the activity.
     * FirebaseNotificationsCoroutine is launched on IO at once, without waiting for the dialog.
     */
    fun onForceInfoDialog(forceInfo: ForceInfoDialogUI?) {
        if (forceInfo != null) {
            showInfoDialog(this, forceInfo.title, true) {
                restart()
            }
            firebaseNotificationsViewModel.viewModelScope.launch(
                Dispatchers.IO,
                block = FirebaseNotificationsCoroutine(firebaseNotificationsViewModel, null)
            )
        }
    }

    fun bindNotificationCount(payments: List<PaymentCountUI>) {
        binding.content.appBarLayout.toolbarBalanceButton.setNotificationCount(payments)
    }

    /**
     * The error itself is not read: the verification dialog is shown and ClearSessionJob runs on
     * IO.
     */
    fun onVerificationRequired(unused: PaymentError) {
        showVerificationDialog()
        userViewModel.viewModelScope.launch(Dispatchers.IO, block = ClearSessionJob(userViewModel, null))
    }

    /**
     * Only MainLimitNotSet opens the limit dialog; any other limit error is ignored.
     */
    fun showSetLimitDialog(error: PaymentError) {
        if (error is MainLimitNotSet) {
            SetLimitDialog().show(mNavigationController.fragmentManager, "SET_LIMIT_DIALOG")
        }
    }

    /**
     * Counts all unread notifications and the unread bonus ones; a bonus takes precedence. For
     * example [unread bonus, read] gives the bonus icon, [unread non-bonus] the new icon, and an
     * all-read or empty list the plain icon.
     */
    fun updateNotificationIcon(notifications: List<NotificationsUI>) {
        val unreadCount = notifications.filter {
            NotificationStatus.unreadStatuses.contains(it.status)
        }.size
        val unreadBonusCount = notifications.filter {
            NotificationTypes.bonusTypes.contains(it.type) &&
                NotificationStatus.unreadStatuses.contains(it.status)
        }.size
        binding.content.appBarLayout.btnNotifications.setImageResource(
            if (unreadBonusCount > 0) be.evvaria.meridianbet.common.R.drawable.notification_bonus_icon
            else if (unreadCount > 0) be.evvaria.meridianbet.common.R.drawable.notification_new_icon
            else be.evvaria.meridianbet.common.R.drawable.notification_icon
        )
    }

    /**
     * A success with a null account is the guest view: login and register are shown and the
     * balance is hidden. A non-null account shows the balance, reloads the profile, rebuilds the
     * chat for this player and refreshes the left menu. An error falls back to the guest buttons.
     */
    fun updateLoginState(accountState: UiState<*>) {
        when (val state = accountState.state) {
            is SuccessState<*> -> {
                val account = (state as SuccessState<out MyAccountUI?>).data
                setVisible(binding.content.appBarLayout.btnLogin, account == null)
                setVisible(binding.content.appBarLayout.btnRegister, account == null)
                setVisible(binding.content.appBarLayout.toolbarBalanceButton, account != null)
                // The text is the display balance with the account's hidden-balance flag applied.
                binding.content.appBarLayout.toolbarBalanceButton.setBalance(
                    account?.balances?.getDisplayBalance(account?.isBalanceHidden).toString()
                )
                profileViewModel.loadProfile()
                enableSourceCloudGeofence()
                // A forced start clears web storage and cookies and reloads the chat with this
                // account's names and email, so the previous player's web session is not carried
                // over.
                startChat(true)
                // The left menu's support chat follows the player too (a guest may be offered none).
                mNavigationController.fragmentManager.fragments.filterIsInstance<app.renravik.HelpAndPromoDialog>()
                    .forEach { it.configViewModel.liveUser.postValue(Unit) }
                // The verified-profile dot needs both the account's own flag and the blinking
                // fast-register check being registered.
                setVisible(
                    binding.content.appBarLayout.viewVerifiedProfileCircle,
                    (account?.isVisibleVerifiedProfileCircle() ?: false) &&
                        CheckInFlowRegistry.fastRegisterChecks.contains(FastRegisterCheckUI.BlinkingFastRegisterUI)
                )
            }
            is ErrorState -> {
                setVisible(binding.content.appBarLayout.viewVerifiedProfileCircle, false)
                setVisible(binding.content.appBarLayout.btnLogin, true)
                setVisible(binding.content.appBarLayout.btnRegister, true)
                setVisible(binding.content.appBarLayout.toolbarBalanceButton, false)
            }
        }
    }

    /**
     * Shows a translated confirmation, then closes the pending dialog if there is one.
     */
    fun onAccountActivated(unused: Unit) {
        showMessageDialog(translator(be.evvaria.meridianbet.common.R.string.account_is_activated), true)
        dialog?.dismiss()
    }

    fun showErrorAndDismiss(error: PaymentError) {
        showError(error)
        dialog?.dismiss()
    }

    fun bindTicketButton(ticket: TicketUI) {
        binding.content.buttonTicket?.setData(ticket.mapToButton())
    }

    fun onProfileRefresh(unused: Unit) {
        profileViewModel.loadProfile()
    }

    fun refreshProfile(unused: Unit) {
        profileViewModel.loadProfile()
    }

    /**
     * Resetting to null after handling keeps the state stream from replaying the same menu event
     * to a later observer.
     */
    fun handleMenuEventAndReset(event: LeftMenuEvent) {
        onLeftMenuEvent(event)
        menuViewModel.setLeftMenuEvent(null)
    }

    /**
     * Opens the page in-app rather than externally; a null url does nothing.
     */
    fun openFragmentIfPresent(url: String?) {
        if (url != null) {
            mNavigationController.openWebPage(url, false, isExternal = false)
        }
    }

    fun showErrorState(error: PaymentError) {
        showError(error)
    }

    /**
     * Acts only when direct playing is enabled in preferences, which defaults to off: the ticket
     * drawer opens and FastBetCoroutine runs on IO. Otherwise the event is ignored.
     */
    fun onDirectPlayingChanged(unused: String) {
        if ((userViewModel.settingsRepository.localStorage.preferences as SharedPreferences)
                .getBoolean("ENABLE_DIRECT_PLAYING", false)
        ) {
            openRight()
            ticketViewModel.viewModelScope.launch(Dispatchers.IO) { FastBetCoroutine(ticketViewModel)() }
        }
    }

    /**
     * After the error is shown, EmptyResultJob runs on IO against the ticket view model.
     */
    fun onTicketError(error: PaymentError) {
        showError(error)
        ticketViewModel.viewModelScope.launch(Dispatchers.IO, block = EmptyResultJob(ticketViewModel, null))
    }

    /**
     * A league from a notification is opened as a regular, not outright, league through the same
     * pending-target path as menu picks.
     */
    fun openLeagueFromNotification(league: LeagueForOpenNotificationUI) {
        onOpenLeague(OpenLeagueItemUI(league.leagueId, league.regionId, league.sportId, false))
    }

    fun onRegionNotificationOpen(region: RegionForOpenNotificationUI) {
        onOpenRegion(OpenRegionItemUI(region.regionId.toInt(), region.sportId))
    }

    /**
     * Any non-null value, true or false, clears the ticket and starts the preload; null does
     * nothing.
     */
    fun onTicketRefreshRequested(reset: Boolean?) {
        if (reset != null) {
            ticketViewModel.clearTicket()
            ticketViewModel.viewModelScope.launch(Dispatchers.IO, block = PreloadContinuation(ticketViewModel, null))
        }
    }

    /**
     * Container ids for the main content and both drawers; onCreate sets them before
     * initNavigationController, and checkBackPress and onBackPressed read them to find the current
     * fragments.
     */
    private fun initResources() {
        mainContent = R.id.frame_layout
        leftContent = R.id.drawer_left
        rightContent = R.id.drawer_right
    }

    /**
     * Stretches the right drawer to the full display width in pixels, e.g. 1080 on a
     * 1080-pixel-wide screen, so the ticket covers the whole screen.
     */
    private fun initRightDrawer() {
        val widthPixels = resources.displayMetrics.widthPixels
        val drawerParams = binding.drawerRight.layoutParams as DrawerLayout.LayoutParams
        drawerParams.width = widthPixels
        binding.drawerRight.layoutParams = drawerParams
    }

    /**
     * Actions from the casino game sheet: Play needs a login and shows the login screen otherwise;
     * Login launches the bonus variant through openGameWithBonus; Close dismisses the game.
     */
    fun onCasinoPlayEvent(it: HomeAction) {
        when (it) {
            is OnPlay ->
                if (userViewModel.isLoggedIn()) {
                    openCasinoGame(it.game.gameId, "MOBILE_HOMEPAGE")
                } else {
                    mNavigationController.showLogin()
                }
            is OnLogin -> openGameWithBonus(it.game, "MOBILE_HOMEPAGE")
            is OnClose -> casinoGamesViewModel.dismissGame(it.game)
            // "Try for free": the sheet's demo launch, opened as the bonus launch is.
            is casino.home.ui.PlayDemoGame -> casinoGamesViewModel.launchGameWithValue(it.value)
        }
    }

    /**
     * Only acceptance hides the cookie widget; no other event is acted on.
     */
    fun onCookieWidgetEvent(cookieWidgetEvent: CookieWidgetEvent) {
        when (cookieWidgetEvent) {
            CookieAccepted -> setVisible(binding.content.widgetAcceptCookie, false)
        }
    }

    /**
     * Closing either drawer runs shouldOpenFragment, which opens any target chosen inside it. The
     * right drawer's open state is mirrored into NotificationSettings and the navigation
     * controller, and onBackPressed reads the first of these.
     */
    fun onDrawerEvent(it: DrawerEvent) {
        when (it) {
            is DrawerEvent.LeftDrawerClosed -> {
                shouldOpenFragment()
                val navigationController = mNavigationController
                val fragment = navigationController.fragmentManager.findFragmentById(navigationController.leftContainerId)
                if (fragment != null) {
                    val isLeftMenu = fragment is HelpAndPromoDialog
                }
            }
            is DrawerEvent.LeftDrawerOpened -> {
            }
            is DrawerEvent.RightDrawerOpened -> {
                NotificationSettings.isRightDrawerOpen = true
                mNavigationController.setRightDrawerOpen(true)
            }
            is DrawerEvent.RightDrawerClosed -> {
                NotificationSettings.isRightDrawerOpen = false
                mNavigationController.setRightDrawerOpen(false)
                shouldOpenFragment()
            }
        }
    }

    /**
     * Result of the terms dialog: declining logs the user out, and a terms link opens in the
     * browser.
     */
    fun onTermsAndConditionsEvent(it: TermsEvent) {
        when (it) {
            is TermsAccepted -> {
                userViewModel.viewModelScope.launch(Dispatchers.IO, block = AwaitStateJob(userViewModel, null))
                // The sign-in that asked for the terms ends here: the cookie banner follows, as after any sign-in.
                checkShouldShowCookieWidget()
            }
            is TermsDeclined -> userViewModel.logout()
            is OpenTermsLink -> openLinkInBrowser(it.url)
        }
    }

    /**
     * Acts as a toggle: a second tap on the same button closes the drawer with animation.
     */
    private fun openDrawer(drawer: View) {
        if (binding.drawerLayout.isDrawerOpen(drawer)) {
            binding.drawerLayout.closeDrawer(drawer, true)
        } else {
            binding.drawerLayout.openDrawer(drawer)
        }
    }

    /**
     * Runs from hideSplashScreen. When the launching intent carries ORACLE_CHAT_ERROR as true, the
     * locale is applied again, the chat is reopened for the current user if the chat config holds
     * an application, and a translated toast is shown.
     */
    private fun readArgumentsAfterRestartIfPossible() {
        if (intent.getBooleanExtra(ORACLE_CHAT_ERROR, false)) {
            changeLocale(LanguageUtil.selectedLanguage())
            val user = userViewModel.getOracleChatUser()
            val chatDispatcher = ChatDefaults.config
            val application = chatDispatcher.second as MeridianApp?
            if (application != null) {
                val chatClient = chatDispatcher.first as ChatLauncher?
                chatClient?.openChat(this, application, user, false)
            }
            Toast.makeText(this, StringResolver.translate("update_os_to_use_location"), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Throws when the configuration is missing. A DistributionListener bound to this activity is
     * assigned only with a non-empty distribution secret, a non-casino flavour and a build that is
     * not the Google or Huawei release.
     */
    private fun setListenerForDistribution() {
        val meridianConfig = AppConfigHolder.meridianConfig ?: throw RuntimeException("Configuration fail!")
        val distributionAppSecret = meridianConfig.distributionAppSecret
        if (!distributionAppSecret.isNullOrEmpty()) {
            if (!BuildConfigUtil.FLAVOR.contains("casino") && !BuildConfigUtil.isReleaseForGoogleOrHuawei()) {
                val distributionListener = DistributionListener(0)
                distributionListener.activity = this
                com.bumptech.glide.f_2.a_4 = distributionListener
            }
        }
    }

    /**
     * Does nothing when the layout has no embedded chat view. With forceCreate true it resets the
     * web state and reloads the chat for the current player but never starts the embedded chat;
     * with false it starts the chat in the embedded window, as the chat button does.
     */
    private fun startChat(forceCreate: Boolean) {
        if (binding.content.embeddedChatWindow == null) {
            return
        }
        if (chatWindowView.get() == null) {
            chatWindowView = WeakReference(LiveChatImpl(this))
        }
        if (forceCreate) {
            WebStorage.getInstance().deleteAllData()
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
            chatWindowView.get()?.reload(getPlayerChatData())
        }
        if (forceCreate) {
            return
        }
        chatWindowView.get()?.startEmmbeddedChat(binding.content.embeddedChatWindow, getPlayerChatData(), forceCreate)
    }

    /**
     * Launches the three repeating jobs on IO with true, and onStop launches the same three with
     * false. Called from onStart once the main screen has loaded and from openHome's pass after
     * the splash.
     */
    private fun startRepeatFetching() {
        val dispatcher = Dispatchers.IO
        repeatViewModel.viewModelScope.launch(dispatcher, block = ResetJobCoroutine2(repeatViewModel, true, null))
        repeatViewModel.viewModelScope.launch(dispatcher, block = RestartJobAction(repeatViewModel, true, null))
        repeatViewModel.viewModelScope.launch(dispatcher, block = ResetJobCoroutine(repeatViewModel, true, null))
        userViewModel.startRefreshing()
    }

    /**
     * Puts a TicketFragment into the right container and the menu fragment, whose events go to
     * onLeftMenuEvent, into the left container, each through its own transaction.
     */
    override fun addDrawerFragments() {
        val navigationController = mNavigationController
        val rightTransaction = androidx.fragment.app.a_2(navigationController.fragmentManager)
        rightTransaction.e(navigationController.rightContainerId, TicketFragment(), null)
        rightTransaction.h()
        val leftMenu = HelpAndPromoDialog()
        leftMenu.menuEventListener = { event: LeftMenuEvent -> onLeftMenuEvent(event) }
        val leftTransaction = androidx.fragment.app.a_2(navigationController.fragmentManager)
        leftTransaction.e(navigationController.leftContainerId, leftMenu, null)
        leftTransaction.h()
    }

    /**
     * Undoes what the chat button hides: the toolbar and the chat button appear again.
     */
    override fun chatClosedByOwnButton() {
        binding.content.appBarLayout?.root?.let { setVisible(it, true) }
        binding.content.buttonChat?.let { setVisible(it, true) }
    }

    /**
     * Handles back in priority order. The expanded bottom bar, the chat, the left drawer and the
     * right drawer each take the press when open. Otherwise the main fragment decides: a
     * BackPressHandler handles it, and no fragment finishes the activity. With one back-stack
     * entry the stack is cleared and home opens, while 3 entries use the default back. With none,
     * any screen but home goes home, and home itself uses the default back.
     */
    override fun checkBackPress() {
        val expandedBottomBarGroup: View = binding.content.expandedBottomBarGroup
        if (expandedBottomBarGroup.visibility == View.VISIBLE) {
            openOrCloseExpandedBottomBar(false)
            return
        }
        if (closeChatIfVisible()) {
            return
        }
        if (closeLeftDrawerIfVisible()) {
            return
        }
        if (closeRightDrawerIfVisible()) {
            return
        }
        val navigationController = mNavigationController
        val activity = navigationController.activity
        val fragmentManager = navigationController.fragmentManager
        val currentFragment = fragmentManager.findFragmentById(activity.mainContent)
        if (currentFragment != null && currentFragment is BackPressHandler) {
            currentFragment.handleBackPress()
        } else if (currentFragment == null) {
            activity.finish()
        } else if (fragmentManager.backStackEntryCount > 0) {
            if (fragmentManager.backStackEntryCount == 1) {
                navigationController.clearBackStack()
                activity.openHome()
            } else {
                activity.superOnBackPress()
            }
        } else if (fragmentManager.findFragmentById(activity.mainContent) !is HomeFragment) {
            activity.openHome()
        } else {
            activity.superOnBackPress()
        }
    }

    /**
     * Shows the cookie widget only when the configuration enables it, and keeps it hidden without
     * a configuration; content and callback are bound in both cases.
     */
    override fun checkShouldShowCookieWidget() {
        val shouldShowCookieWidget = ConfigurationHolder.initialConfiguration?.enableCookieConsentPreview ?: false
        setVisible(binding.content.widgetAcceptCookie, shouldShowCookieWidget)
        binding.content.widgetAcceptCookie.bindContent()
        binding.content.widgetAcceptCookie.setEvent(callbacks.EventCallback { event -> onCookieWidgetEvent(event as CookieWidgetEvent) })
    }

    /**
     * When a drawer was open, its close event will run shouldOpenFragment; only when neither
     * drawer was open does it run here, so a pending target opens once.
     */
    override fun closeDrawers() {
        val leftClosed = closeLeftDrawerIfVisible()
        val rightClosed = closeRightDrawerIfVisible()
        if (!leftClosed && !rightClosed) {
            shouldOpenFragment()
        }
    }

    /**
     * Returns true only when the left drawer was open and is now closing, which lets callers stop
     * there; the keyboard is hidden at the same time.
     */
    override fun closeLeftDrawerIfVisible(): Boolean {
        if (binding.drawerLayout == null) {
            return false
        }
        if (binding.drawerLayout.isDrawerOpen(binding.drawerLeft)) {
            binding.drawerLayout.closeDrawer(binding.drawerLeft, true)
            hideKeyboard()
            return true
        }
        return false
    }

    /**
     * Right-drawer counterpart of closeLeftDrawerIfVisible, with the same return rule.
     */
    override fun closeRightDrawerIfVisible(): Boolean {
        if (binding.drawerLayout == null) {
            return false
        }
        if (binding.drawerLayout.isDrawerOpen(binding.drawerRight)) {
            binding.drawerLayout.closeDrawer(binding.drawerRight, true)
            hideKeyboard()
            return true
        }
        return false
    }

    /**
     * The activation code and account id go to EmailActivationCoroutine on IO; the result comes
     * back through accountActivation, observed in initObservers.
     */
    override fun emailActivation(code: String, accountId: Int) {
        userViewModel.viewModelScope.launch(
            Dispatchers.IO,
            block = EmailActivationCoroutine(userViewModel, code, accountId, null)
        )
    }

    /**
     * The fetched league comes back through leagueForNotification, whose observer opens it.
     */
    override fun getLeagueForOpenNotification(leagueId: Long) {
        leagueViewModel.viewModelScope.launch(
            Dispatchers.IO,
            block = FetchLeagueContinuation(leagueViewModel, leagueId, null)
        )
    }

    /**
     * Names and email come from the loaded account; a guest, loading or failed account state gives
     * nulls with only the selected language.
     */
    fun getPlayerChatData(): ChatUserData {
        val state = userViewModel.myAccount.value?.state
        if (state is SuccessState<*>) {
            val account = state.data as MyAccountUI?
            if (account != null) {
                return ChatUserData(
                    account.firstName,
                    account.lastName,
                    account.email,
                    LanguageUtil.selectedLanguage()
                )
            }
        }
        return ChatUserData(null, null, null, LanguageUtil.selectedLanguage())
    }

    /**
     * The logged-in player's currency (the loaded account's balance currency); null without a loaded
     * account or a currency.
     */
    fun getCurrency(): CurrencyModel? {
        val state = userViewModel.myAccount.value?.state
        val account = (state as? SuccessState<*>)?.data as? MyAccountUI ?: return null
        // An empty currency code counts as none: "" returns null, while "EUR" builds a model.
        val code = account.balances?.currency?.takeIf { it.isNotEmpty() } ?: return null
        return CurrencyModel(alphabeticCode = code)
    }

    /**
     * The region comes back through regionForNotification and is opened by
     * onRegionNotificationOpen.
     */
    override fun getRegionForOpenNotification(regionId: Long) {
        regionViewModel.viewModelScope.launch(
            Dispatchers.IO,
            block = RegionLoadCoroutine(regionViewModel, regionId, null)
        )
    }

    /**
     * Swaps the splash group for the home group, sets the translated login and register labels and
     * refreshes the deposit label, then processes restart arguments from the intent.
     */
    override fun hideSplashScreen() {
        setVisible(binding.content.groupHome, true)
        setVisible(binding.content.groupSplash, false)
        binding.content.appBarLayout.btnLogin.text = translator(be.evvaria.meridianbet.common.R.string.button_login)
        binding.content.appBarLayout.btnRegister.text = translator(be.evvaria.meridianbet.common.R.string.button_register)
        binding.content.appBarLayout.toolbarBalanceButton.refreshDepositLabel()
        readArgumentsAfterRestartIfPossible()
    }

    /**
     * Despite the parameter name, true shows the toolbar and false hides it.
     */
    override fun hideToolbar(show: Boolean) {
        setVisible(binding.content.appBarLayout.root, show)
    }

    /**
     * Full-width left drawer, sized the same way as the right one.
     */
    fun initLeftDrawer() {
        val widthPixels = resources.displayMetrics.widthPixels
        val drawerParams = binding.drawerLeft.layoutParams as DrawerLayout.LayoutParams
        drawerParams.width = widthPixels
        binding.drawerLeft.layoutParams = drawerParams
    }

    /**
     * Clears the splash labels and sends expanded bottom bar events, cast to the bottom-bar event
     * type, to onTabSelected; the expanded widget starts hidden.
     */
    fun initView() {
        binding.content.splashLabel.text = ""
        binding.content.splashLabelVersion.text = ""
        binding.content.expandedBottomBarWidget.setListener { event: Any ->
            onTabSelected(event as BottomBarEvent)
        }
        setVisible(binding.content.expandedBottomBarWidget, false)
    }

    /**
     * Logs CasinoGameInitiated when an analytics instance is set, then opens the casino screen
     * with the internal URL id and the optional tab as extras.
     */
    override fun navigateToCasino(internalUrl: Int, selectedTab: Int?) {
        (AnalyticsHolder.tracker.firebaseAnalytics as FirebaseAnalytics?)?.logEvent("CasinoGameInitiated", Bundle())
        val intent = Intent(this, CasinoActivity::class.java)
        intent.putExtra("INTERNAL_URL", internalUrl)
        intent.putExtra("SELECTED_TAB", selectedTab)
        startActivity(intent)
    }

    /**
     * With the forbidden screen shown, back leaves the app. While the right drawer is flagged
     * open, a BackPressHandler fragment there takes the press, and an empty container also counts
     * as handled. Any other fragment falls through to checkBackPress, which closes the drawer.
     */
    override fun onBackPressed() {
        if (isForbiddenScreenShown) {
            finish()
            return
        }
        val navigationController = mNavigationController
        var handled = false
        if (NotificationSettings.isRightDrawerOpen) {
            val fragment = navigationController.fragmentManager
                .findFragmentById(navigationController.activity.rightContent)
            if (fragment == null || fragment is BackPressHandler) {
                (fragment as BackPressHandler?)?.handleBackPress()
                handled = true
            }
        }
        if (handled) {
            return
        }
        checkBackPress()
    }

    /**
     * The setup order matters: the binding is inflated and containers are set before any use of
     * views or navigation, and observers exist before initData posts its triggers. The permission
     * launcher is registered here, before the activity starts, as the Activity Result API
     * requires.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Stored theme values: 0 is dark, 1 is light, and 2, also the default, follows the system.
        // Any other value leaves the night mode unchanged. Set before super.onCreate, so the home
        // starts in it: set after, it recreated the home, whose start had sent its update offer to
        // the instance it replaced.
        when (userViewModel.themeRepository.storage.preferences.getInt("THEME_TYPE", 2)) {
            0 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            1 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            2 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
        super.onCreate(savedInstanceState)
        // Marks the app as in the foreground; onStop clears this unless keepRunningOnStop is set.
        LazyUtils.isInForeground = true
        setListenerForDistribution()
        initMonri()
        initBase()
        binding = ActivityDrawerLayoutBinding.inflate(layoutInflater)
        initResources()
        ticketViewModel.createTicketTrigger.postValue(Unit)
        // Keeps the screen on while this window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        chatWindowView = WeakReference(LiveChatImpl(this))
        // Stays false until openHome runs, so onStart does not start repeat fetching and
        // onNewIntent does not open deep links before the home is ready.
        loadedMainScreen = false
        // Every creation starts with the drawer closed, so a flag left by an earlier instance
        // cannot capture back presses.
        NotificationSettings.isRightDrawerOpen = false
        view = binding.root
        setContentView(view)
        val analytics = FirebaseAnalyticsProvider.instance()
        AnalyticsHolder.tracker.firebaseAnalytics = analytics
        // Analytics data is reset on every creation of this activity.
        analytics.resetAnalyticsData()
        initLauncher()
        initDrawer()
        initObservers()
        initNavigationController()
        initListeners()
        initData()
        initView()
        initLeftDrawer()
        // Usable window width. From Android 11 (R) it is the window bounds minus the left and
        // right system-bar insets, e.g. 2400 minus a 126-pixel side navigation bar gives 2274.
        // Earlier versions use the display width in pixels.
        val width: Int
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val currentWindowMetrics = windowManager.currentWindowMetrics
            val insets = currentWindowMetrics.windowInsets
                .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            width = currentWindowMetrics.bounds.width() - insets.left - insets.right
        } else {
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)
            width = metrics.widthPixels
        }
        // Stored in a static field on the parent activity class for other code to read.
        ParentActivity.windowWidth = width
        // The expanded bottom bar starts hidden.
        openOrCloseExpandedBottomBar(false)
        initRightDrawer()
        initDeepLink()
        initDataFromPushNotification()
        // Casino flavours also check for updates here; openHome checks again after the splash for
        // every flavour.
        if (BuildConfigUtil.FLAVOR.contains("casino")) {
            checkForUpdate()
        }
        // Both read and write storage must be granted; for example read granted and write denied
        // shows the denial toast.
        requestPermissionLauncher = registerForActivityResult(androidx.fragment.app.e0_2(2)) { permissions: Map<String, Boolean> ->
            if (permissions["android.permission.READ_EXTERNAL_STORAGE"] == true &&
                permissions["android.permission.WRITE_EXTERNAL_STORAGE"] == true
            ) {
                onWriteStoragePermissionGranted()
            } else {
                Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onLeftMenuEvent(it: LeftMenuEvent) {
        when (it) {
            is LeftMenuEvent.OnHeaderClicked -> {
                menuViewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = ChangeItemVisibilityJob(menuViewModel, it.categoryName, null)
                )
            }
            is LeftMenuEvent.OnLeftSideBarItemClicked -> {
                // A sidebar item is tried as a league first (leagueId > 0), then as an external
                // LOCATION link, then as a sport; otherwise its page id is parked for
                // shouldOpenFragment. For example leagueId 0, sportId 5, type LOCATION and an
                // empty link opens sport 5.
                val externalUrl = it.item.externalUrl
                if (it.item.leagueId > 0) {
                    onOpenLeague(OpenLeagueItemUI(it.item.leagueId.toLong(), it.item.regionId.toLong(), it.item.sportId.toLong()))
                } else if (!externalUrl.isNullOrEmpty() && it.item.type == "LOCATION") {
                    openUrl(PaymentUrl(externalUrl))
                } else if (it.item.sportId > 0) {
                    // A sport's row opens that sport's screen.
                    mNavigationController.openSport(it.item.sportId.toLong(), false, false)
                    closeDrawers()
                } else {
                    menuIdToOpen = it.item.pageId
                    closeDrawers()
                }
            }
            is LeftMenuEvent.OnClickLanguage -> {
                // The language change is launched only for a different language, but the activity
                // restarts in either case.
                if (LanguageUtil.selectedLanguage() != it.language) {
                    GlobalScope.launch(block = LanguageChangeContinuation(userViewModel, it.language, null))
                }
                restart()
            }
            is LeftMenuEvent.MenuItemClicked -> onMenuItemClicked(MenuEvent.MenuItemClicked(it.itemId))
            is LeftMenuEvent.CloseDrawers -> closeLeftDrawerIfVisible()
            is LeftMenuEvent.OnOddsItemClicked -> onOddsItemClicked(it.data)
            is LeftMenuEvent.ShowSoftKeyboard -> showSoftKeyboard(it.view)
            is LeftMenuEvent.OnLeftSideBarOpenCasinoGame -> {
                // Items without a game id are ignored.
                it.item.gameId?.let { gameId ->
                    openCasinoGame(gameId, "MOBILE_SIDEBAR")
                }
            }
            is LeftMenuEvent.OpenSearchEvent -> onOpenEvent(it.eventId)
            is LeftMenuEvent.OpenSearchLeague -> {
                onOpenLeague(OpenLeagueItemUI(it.leagueId, it.regionId, it.sportId))
            }
            is LeftMenuEvent.OnAntepostClicked -> {
                onOpenLeague(OpenLeagueItemUI(it.leagueId, it.regionId, it.sportId, true))
            }
            is LeftMenuEvent.OnSelectedOdd -> restart()
            is LeftMenuEvent.SignOut -> userViewModel.logout()
            is LeftMenuEvent.DeleteFavoriteLeague -> {
                // Removes the league from favourites by sending false.
                leagueViewModel.updateFavoriteLeague(FavoriteLeagueValue(it.leagueId, it.sportId, false))
            }
        }
    }

    /**
     * Dispatches menu ids. Non-selectable clicks open screens without changing the bottom-bar
     * selection. MenuItemClicked stores the id globally, opens the screen and then selects the
     * bottom item. A long click opens the expanded bar.
     */
    override fun onMenuItemClicked(it: MenuEvent) {
        when (it) {
            is MenuEvent.MenuItemNonSelectableClick -> {
                val navigationController = mNavigationController
                when (it.itemId) {
                    -3 -> {
                        // Search replaces the whole back stack, and its events feed back into
                        // onLeftMenuEvent; selectBottomItem is then called with -10.
                        val searchFragment = SearchFragment()
                        searchFragment.eventListener = callbacks.EventCallback { event -> onLeftMenuEvent(event as LeftMenuEvent) }
                        navigationController.clearBackStack()
                        navigationController.showFragment(searchFragment, "SEARCH_FRAGMENT", true)
                        selectBottomItem(-10)
                    }
                    1 -> navigationController.openPage(1)
                    33 -> {
                        // Shares the view model's share text through the system chooser, titled
                        // with a translated string.
                        val shareText = userViewModel.getShareText()
                        val intent = Intent("android.intent.action.SEND")
                        intent.type = "text/plain"
                        intent.putExtra("android.intent.extra.TEXT", shareText)
                        startActivity(
                            Intent.createChooser(
                                intent,
                                StringResolver.translateResource(be.evvaria.meridianbet.common.R.string.share_ticket, this)
                            )
                        )
                    }
                    44 -> DonationsDialog().show(navigationController.fragmentManager, "DONATIONS")
                    1002 -> navigationController.openDeposit()
                    // The my-account list's casino promotion row (MyAccountAdapter names 1003 so).
                    1003 -> navigationController.openBonuses()
                    // The my-account list's personal details row (MyAccountAdapter names 1006 so).
                    1006 -> navigationController.showPersonalDetails()
                    // The sports menu reports its picks back to onLeftMenuEvent.
                    1017 -> navigationController.openSportsMenu { event: LeftMenuEvent -> onLeftMenuEvent(event) }
                    1019 -> PayoutRetailFragment().show(navigationController.dialogFragmentManager, "PAYMENT_RETAIL_TICKETS")
                    1008 -> navigationController.openPaymentMethods()
                    1009 -> navigationController.openWithdraw()
                    1024 -> BankAccountsDialog().show(navigationController.dialogFragmentManager, "BANK_ACCOUNTS_FRAGMENT")
                    1025 -> CasinoReportsDialog().show(navigationController.dialogFragmentManager, "CASINO_REPORTS_HISTORY")
                    35 -> navigationController.openPage(35)
                    36 -> {
                        val forgotPasswordDialog = ForgotPasswordDialog()
                        val bundle = Bundle()
                        // The dialog gets a null username argument, so it opens without a preset
                        // user name.
                        bundle.putString("username", null)
                        forgotPasswordDialog.arguments = bundle
                        forgotPasswordDialog.show(navigationController.dialogFragmentManager, "FORGOT_PASSWORD")
                    }
                    37 -> navigationController.openSecuritySettings()
                    1012 -> TicketHistoryDialog().show(navigationController.dialogFragmentManager, "TICKET_HISTORY_FRAGMENT")
                    1013 -> TransactionHistoryDialog().show(navigationController.dialogFragmentManager, "TRANSACTION_HISTORY_FRAGMENT")
                    1014 -> BetBuilderHandler().show(navigationController.dialogFragmentManager, "TRANSACTION_HISTORY_FRAGMENT")
                    else -> {
                    }
                }
            }
            is MenuEvent.MenuItemCasinoGameClick -> openCasinoGame(it.gameId, it.alternativeLaunchType)
            is MenuEvent.MenuItemClicked -> {
                // Stored globally before the screen opens, for every id including unknown ones.
                SelectedMenu.selectedItemId = it.itemId
                val navigationController = mNavigationController
                when (it.itemId) {
                    // The search tab (KeyMappings' SEARCH) opens by its non-selectable branch.
                    -3 -> onMenuItemClicked(MenuEvent.MenuItemNonSelectableClick(-3))
                    1 -> navigationController.openPage(1)
                    // The ids are KeyMappings' (the navigation's rows, the section_id links): 3 KENO,
                    // 5 VIRTUAL-GAMES, 6 NEXT_STANDARD, 15 LUCKY6, 42 VIRTUAL_RACING.
                    3 -> navigationController.openLottery()
                    5 -> navigationController.openVirtualSports()
                    6 -> navigationController.openSportsBetting()
                    9 -> navigationController.openHomePage()
                    15 -> navigationController.showSolroLix()
                    301 -> navigationController.openPage(301)
                    // Without a configuration the URL is empty.
                    19 -> navigationController.openWebScreen(
                        ConfigurationHolder.initialConfiguration?.statisticsUrl ?: ""
                    )
                    20 -> navigationController.openFavorites(-1L)
                    23 -> navigationController.openSport(-1L, false, false)
                    26 -> navigationController.openWebScreen(
                        ConfigurationHolder.initialConfiguration?.liveScoreUrl ?: ""
                    )
                    33 -> {
                        val shareText = userViewModel.getShareText()
                        val intent = Intent("android.intent.action.SEND")
                        intent.type = "text/plain"
                        intent.putExtra("android.intent.extra.TEXT", shareText)
                        startActivity(
                            Intent.createChooser(
                                intent,
                                StringResolver.translateResource(be.evvaria.meridianbet.common.R.string.share_ticket, this)
                            )
                        )
                    }
                    35 -> navigationController.openPage(35)
                    36 -> {
                        val forgotPasswordDialog = ForgotPasswordDialog()
                        val bundle = Bundle()
                        bundle.putString("username", null)
                        forgotPasswordDialog.arguments = bundle
                        forgotPasswordDialog.show(navigationController.dialogFragmentManager, "FORGOT_PASSWORD")
                    }
                    37 -> navigationController.openSecuritySettings()
                    34 -> openDrawer(binding.drawerRight)
                    40 -> navigationController.showEvtaVio()
                    42 -> navigationController.showGalveBex()
                    44 -> DonationsDialog().show(navigationController.fragmentManager, "DONATIONS")
                    48 -> navigationController.openNotifications()
                    // Reuses a TICKET_RECOMMENDER fragment found in the dialog fragment manager,
                    // or else a new one. It is shown on a cleared back stack only when not already
                    // visible, so a repeat tap does nothing.
                    52 -> {
                        val renteMex = navigationController.dialogFragmentManager
                            .findFragmentByTag("TICKET_RECOMMENDER") ?: TicketRecommenderFragment()
                        if (!navigationController.isFragmentVisible(renteMex)) {
                            navigationController.clearBackStack()
                            navigationController.showFragment(renteMex, "TICKET_RECOMMENDER", true)
                        }
                    }
                    1001 -> navigationController.showRegister()
                    1002 -> navigationController.openDeposit()
                    1004 -> navigationController.showLogin()
                    1006 -> navigationController.showPersonalDetails()
                    1008 -> navigationController.openPaymentMethods()
                    1009 -> navigationController.openWithdraw()
                    1017 -> navigationController.openSportsMenu { event: LeftMenuEvent -> onLeftMenuEvent(event) }
                    1018 -> MyAccountDialogFragment().show(navigationController.dialogFragmentManager, "MY_ACCOUNT_FRAGMENT")
                    else -> {
                    }
                }
                // Runs for every id, including unknown ones that open nothing; for -3 it follows
                // the -10 selection made by the search branch.
                selectBottomItem(it.itemId)
            }
            is MenuEvent.MenuItemLongClicked -> {
                // A long press saves the pressed slot for onTabSelected and opens the expanded
                // bar.
                currentSelectedId = it.itemId
                currentSelectedIndex = it.index
                openOrCloseExpandedBottomBar(true)
            }
        }
    }

    /**
     * A new deep link replaces the stored one; without one, push-notification data is read
     * instead. The link opens at once only after the home has loaded; otherwise it stays stored
     * for the checkShouldOpenDeepLink calls in onStart and openHome.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        deepLinkData = LazyUtils.parseDeepLink(intent, deepLinkData)
        if (deepLinkData == null) {
            initDataFromPushNotification()
        }
        if (deepLinkData != null && loadedMainScreen) {
            openDeepLink(this, deepLinkData)
        }
    }

    /**
     * Odds, language and fast-bet changes each run as an IO job on the profile view model; the
     * other profile actions go straight to navigation or logout.
     */
    override fun onOddsItemClicked(it: ProfileDialogEvent) {
        when (it) {
            is ProfileDialogEvent.OnOddsClicked -> {
                profileViewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = UpdateSelectedOddsTypeJob(profileViewModel, it.odds, null)
                )
            }
            is ProfileDialogEvent.OnLanguageClicked -> {
                profileViewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = UpdateLanguageFetch(profileViewModel, it.selectedLanguage, null)
                )
            }
            is ProfileDialogEvent.OnLogoutButtonClicked -> userViewModel.logout()
            is ProfileDialogEvent.OnLoginButtonClicked -> mNavigationController.showLogin()
            is ProfileDialogEvent.OnMyAccountClicked -> {
                MyAccountDialogFragment().show(mNavigationController.dialogFragmentManager, "MY_ACCOUNT_FRAGMENT")
            }
            is ProfileDialogEvent.OnDepositClicked -> mNavigationController.openDeposit()
            is ProfileDialogEvent.OnEnableFastBetEnabled -> {
                profileViewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = UpdateDirectPlayCoroutine(profileViewModel, it.enabled, null)
                )
            }
            is ProfileDialogEvent.OnNotificationsClicked -> mNavigationController.openNotifications()
        }
    }

    /**
     * Each onOpen method parks its target and closes the drawers. shouldOpenFragment opens the
     * target, either at once when no drawer is open or on the drawer's close event.
     */
    override fun onOpenEvent(eventId: Long) {
        eventToOpen = eventId
        closeDrawers()
    }

    override fun onOpenLeague(openLeagueItemUI: OpenLeagueItemUI) {
        leagueToOpen = openLeagueItemUI
        closeDrawers()
    }

    override fun onOpenMenuItem(id: Int) {
        itemToOpen = id
        closeDrawers()
    }

    override fun onOpenRegion(openRegionItemUI: OpenRegionItemUI) {
        regionToOpen = openRegionItemUI
        closeDrawers()
    }

    /**
     * Code 99 is the foreground request from checkLocationPermissionForSourceCloud and chains on
     * to the background request; 199 is that background request.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 99) {
            checkBackgroundLocationPermissionForSourceCloud()
            enableSourceCloudGeofence()
        }
        if (requestCode == 199) {
            enableSourceCloudGeofence()
        }
    }

    override fun onResume() {
        super.onResume()
        LazyUtils.isInForeground = true
    }

    /**
     * On every start it marks the app foreground, tries a pending deep link, runs startup checks
     * outside casino flavours, and resumes repeat fetching once the home has loaded.
     */
    override fun onStart() {
        super.onStart()
        LazyUtils.isInForeground = true
        checkShouldOpenDeepLink()
        if (!BuildConfigUtil.FLAVOR.contains("casino")) {
            runStartupChecks(this)
        }
        if (loadedMainScreen) {
            startRepeatFetching()
        }
    }

    /**
     * With keepRunningOnStop set, nothing stops and the app stays flagged as in the foreground;
     * otherwise the three repeating jobs are launched again with false.
     */
    override fun onStop() {
        super.onStop()
        if (LazyUtils.keepRunningOnStop) {
            return
        }
        LazyUtils.isInForeground = false
        val dispatcher = Dispatchers.IO
        repeatViewModel.viewModelScope.launch(dispatcher, block = ResetJobCoroutine2(repeatViewModel, false, null))
        repeatViewModel.viewModelScope.launch(dispatcher, block = RestartJobAction(repeatViewModel, false, null))
        repeatViewModel.viewModelScope.launch(dispatcher, block = ResetJobCoroutine(repeatViewModel, false, null))
    }

    /**
     * A pick from the expanded bar swaps the chosen item into the slot saved at the long press,
     * opens it and closes the bar; a casino game item opens the game with the MOBILE_FOOTER launch
     * type.
     */
    fun onTabSelected(bottomBarEvent: BottomBarEvent) {
        when (bottomBarEvent) {
            is TabItemClicked -> {
                menuViewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = UpdateDisplayedTabCoroutine(
                        menuViewModel,
                        currentSelectedId,
                        currentSelectedIndex,
                        bottomBarEvent.itemId,
                        null
                    )
                )
                onMenuItemClicked(MenuEvent.MenuItemClicked(bottomBarEvent.selectedTabId))
                openOrCloseExpandedBottomBar(false)
            }
            is CasinoGameTabClicked -> {
                menuViewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = UpdateDisplayedTabCoroutine(
                        menuViewModel,
                        currentSelectedId,
                        currentSelectedIndex,
                        bottomBarEvent.itemId,
                        null
                    )
                )
                onMenuItemClicked(
                    MenuEvent.MenuItemCasinoGameClick(bottomBarEvent.selectedTabId, bottomBarEvent.gameId, "MOBILE_FOOTER")
                )
                openOrCloseExpandedBottomBar(false)
            }
        }
    }

    /**
     * A game banner opens with an empty HTML string; null or other promos do nothing.
     */
    override fun openBanner(data: OpenPromo?) {
        when (data) {
            is OpenPromo.OpenGame -> openGameActivity(data.url, "")
            is OpenPromo.OpenDefault -> openUrl(PaymentUrl(data.url))
            is OpenPromo.OpenLeague -> {
                mNavigationController.openLeague(data.leagueId, data.regionId, data.sportId, false)
            }
            is OpenPromo.OpenMatch -> {
                // Opens the first match id; an empty list gives -1.
                val eventId = if (data.matchIds.isNotEmpty()) data.matchIds[0].toLong() else -1L
                mNavigationController.openEvent(eventId)
            }
            is OpenPromo.OpenRegion -> mNavigationController.openRegion(data.regionId, data.sportId)
            is OpenPromo.OpenSport -> mNavigationController.openSport(data.sportId, false, false)
            else -> {
            }
        }
    }

    /**
     * Only starts the launch; the game screen opens when launchGameState reports success in
     * initObservers.
     */
    override fun openCasinoGame(gameId: Int, alternativeLaunchType: String?) {
        casinoGamesViewModel.launchGame(gameId, alternativeLaunchType)
    }

    /**
     * Opens the game screen with the URL and HTML passed as extras.
     */
    override fun openGameActivity(url: String?, html: String?, isCasinoPromo: Boolean?) {
        val intent = Intent(this, CasinoGameActivity::class.java)
        intent.putExtra("urltoshow", url)
        intent.putExtra("htmltoshow", html)
        startActivity(intent)
    }

    /**
     * Launches a real-money game tagged as a casino promotion; the result arrives through
     * launchGameState.
     */
    fun openGameWithBonus(game: HomeCasinoGameUI, alternativeLaunchType: String?) {
        casinoGamesViewModel.launchGameWithValue(
            CasinoLaunchGameValue(
                game.gameId,
                game.casinoProviderId,
                "REAL",
                game.sectionId,
                game.pageId,
                alternativeLaunchType,
                "CASINO_PROMO"
            )
        )
    }

    /**
     * Marks the main screen loaded, hides the forbidden layout, opens the home item (id 9) and
     * refreshes the ticket. The first call from the splash also starts repeat fetching, update
     * checks, home observers, payments, the chat button and balance loading; later calls skip all
     * of that. Pending deep links are tried last.
     */
    override fun openHome(isFromSplash: Boolean) {
        loadedMainScreen = true
        val forbiddenLayout: ConstraintLayout = binding.content.forbiddenLayout
        setVisible(forbiddenLayout, false)
        if (isFromSplash) {
            startRepeatFetching()
        }
        onMenuItemClicked(MenuEvent.MenuItemClicked(9))
        ticketViewModel.refreshTicketTrigger.postValue(Unit)
        ticketViewModel.refreshSettingsTrigger.postValue(Unit)
        if (isFromSplash) {
            GlobalScope.launch(block = CancelPellaDexLoader(userViewModel, null))
            firebaseNotificationsViewModel.loadForceInfoTrigger.postValue(Unit)
            checkForUpdate()
            initHomeObserver()
            paymentMethodViewModel.loadPaymentsTrigger.postValue(Unit)
            userViewModel.homeLoadedTrigger.postValue(Unit)
            binding.content.buttonChat?.let { setVisible(it, true) }
            // The chat button hides the toolbar and itself and starts the embedded chat;
            // chatClosedByOwnButton shows both again.
            binding.content.buttonChat?.event = {
                setVisible(binding.content.appBarLayout.root, false)
                binding.content.buttonChat?.let { setVisible(it, false) }
                startChat(false)
            }
            userViewModel.viewModelScope.launch(Dispatchers.IO, block = LoadBalanceContinuation(userViewModel, null))
            userViewModel.homeReadyTrigger.postValue(Unit)
        }
        checkShouldOpenDeepLink()
    }

    /**
     * Shows or hides the group and the widget's content together, so they never differ.
     */
    fun openOrCloseExpandedBottomBar(value: Boolean) {
        setVisible(binding.content.expandedBottomBarGroup, value)
        binding.content.expandedBottomBarWidget.setContentVisible(value)
    }

    override fun openRight() {
        openDrawer(binding.drawerRight)
    }

    /**
     * The ticket button sits 20dp from the end and 80dp from the bottom; setMarginsToTicketButton
     * raises it to 120dp.
     */
    override fun resetMarginsToTicketButton() {
        val buttonLayoutParams = binding.content.buttonTicket.layoutParams as ConstraintLayout.LayoutParams
        buttonLayoutParams.setMargins(0, 0, 20.dpToPx(this), 80.dpToPx(this))
        binding.content.buttonTicket.layoutParams = buttonLayoutParams
    }

    /**
     * Ids in TabIds.withoutSelection leave the bottom-bar selection as it is; any other id loads
     * the selected item on IO.
     */
    override fun selectBottomItem(itemId: Int) {
        if (!TabIds.withoutSelection.contains(itemId)) {
            menuViewModel.viewModelScope.launch(
                Dispatchers.IO,
                block = LoadSelectedItemContinuation(menuViewModel, itemId, null)
            )
        }
    }

    override fun setMarginsToTicketButton() {
        val buttonLayoutParams = binding.content.buttonTicket.layoutParams as ConstraintLayout.LayoutParams
        buttonLayoutParams.setMargins(0, 0, 20.dpToPx(this), 120.dpToPx(this))
        binding.content.buttonTicket.layoutParams = buttonLayoutParams
    }

    /**
     * Opens and clears each pending target in turn: menu id, item id, event, then league and
     * region. League and region are cleared only after both have been tried, so when both are set
     * both open, league first.
     */
    override fun shouldOpenFragment() {
        menuIdToOpen?.let { menuId ->
            onMenuItemClicked(MenuEvent.MenuItemClicked(menuId))
        }
        menuIdToOpen = null
        itemToOpen?.let { itemId ->
            onMenuItemClicked(MenuEvent.MenuItemClicked(itemId))
        }
        itemToOpen = null
        eventToOpen?.let { eventId ->
            mNavigationController.openEvent(eventId)
        }
        eventToOpen = null
        leagueToOpen?.let { league ->
            mNavigationController.openLeague(league.leagueId, league.regionId, league.sportId, league.outright)
        }
        regionToOpen?.let { region ->
            mNavigationController.openRegion(region.regionId.toLong(), region.sportId)
        }
        leagueToOpen = null
        regionToOpen = null
    }

    /**
     * A null game shows nothing. The sheet is shown before its game, login state and listener are
     * set, and its actions arrive through HomeActivityEventHandler.
     */
    override fun showCasinoPlayDialog(data: HomeCasinoGameUI?) {
        if (data != null) {
            val navigationController = mNavigationController
            val isLoggedIn = userViewModel.isLoggedIn()
            val bottomSheet = CasinoGameBottomSheet()
            bottomSheet.show(navigationController.fragmentManager, "BOTTOM_SHEET_CASINO_GAME")
            bottomSheet.game = data
            bottomSheet.isLoggedIn = isLoggedIn
            bottomSheet.eventListener = HomeActivityEventHandler(this, 12)
        }
    }

    /**
     * Shows the forbidden layout; back presses then finish the activity, and openHome hides the
     * layout again.
     */
    override fun showForbiddenScreen() {
        isForbiddenScreenShown = true
        setVisible(binding.content.forbiddenLayout, true)
    }

    /**
     * Shown on the activity's own fragment manager, with its events sent to
     * onTermsAndConditionsEvent.
     */
    override fun showTermsAndConditionsDialog() {
        val termsDialog = TermsAndConditionsDialog()
        termsDialog.event = { event: TermsEvent -> onTermsAndConditionsEvent(event) }
        termsDialog.show(supportFragmentManager, "TermsAndConditionsDialog")
    }

    override fun showTicketButton(value: Boolean) {
        setVisible(binding.content.buttonTicket, value)
    }

    /**
     * Unread count for the badge on the floating chat button.
     */
    override fun updateLiveChatBadge(count: Int) {
        binding.content.buttonChat.setNotificationCount(count)
    }

    override fun showProgress(show: Boolean) {}
}
