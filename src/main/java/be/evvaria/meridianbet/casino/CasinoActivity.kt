/*
 * Runs the casino lobby screen. In onCreate it optionally sets up distribution and a version check
 * for casino flavours, picks the starting category and title from the launching intent's
 * INTERNAL_URL, starts view-model coroutines, subscribes lifecycle-bound observers that route
 * updates through numbered CasinoActivityLambda selectors, and sets the Compose content. Each
 * start refreshes the user and refetches games and jackpot data, and each stop drops the shared
 * casino caches unless a game activity was opened. Games run in CasinoGameActivity through a
 * result launcher that onCreate must register before openGameActivity is used. Menu, profile-popup
 * and left-menu events become NavigationController calls, dialogs, a language restart or a
 * favourite-league update.
 */
package be.evvaria.meridianbet.casino

import app.cache.sql.MultiRoleTask

import app.casino.limits.AppConfigHolder

import casino.CasinoDataSource

import app.repository.CasinoStateResetter

import support.CasinoFlavorHelper
import app.config.StringResolver

import app.viewmodel.CasinoViewModel
import app.viewmodel.FavoriteLeagueViewModel
import app.viewmodel.HomeViewModel
import app.viewmodel.JackpotViewModel
import app.viewmodel.FetchLiveDataCoroutine
import app.viewmodel.NavigationViewModel
import app.viewmodel.SearchViewModel
import app.viewmodel.LeftMenuViewModel
import app.viewmodel.CasinoFavouritesViewModel
import app.viewmodel.LanguageChangeContinuation
import app.viewmodel.MainViewModel
import app.viewmodel.RefreshFeedTask
import app.viewmodel.CollectBiometricStatusContinuation
import app.viewmodel.CollectSessionContinuation as CollectCurrencyUpdatesTask

import app.update.NewVersionCheckTask

import app.error.ErrorReporter

import app.payload.PayloadWrapper

import app.casino.ui.CasinoActivityBase
import app.casino.ui.FunctionObserver
import app.casino.ui.CasinoActivityLambda
import callbacks.EventCallback
import app.casino.ui.CasinoScreenContent2

import navigation.NavigationController

import app.dialog2.BankAccountsDialogFragment
import app.dialog2.ReportDialog as CasinoTransactionHistoryDialog
import app.dialog2.MyAccountDialogFragment
import app.dialog2.PayoutRetailFragment
import app.dialog2.ReportDialog
import app.dialog2.ReportFilterDialog as TicketHistoryDialog
import app.dialog2.ReportSearchDialog as TransactionHistoryDialog

import app.coroutine.result.UnitValue

import account.password.ResetPasswordFragment as ForgotPasswordDialog

import app.consent.ui.TermsDialogFragment

import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.activity.result.ActivityResultLauncher
import registration.TaggedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope

import be.evvaria.distribution.android.domain.value.CheckForNewVersionValue
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.enumumeration.MenuEvent
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent
import be.evvaria.meridianbet.core.modelui.event.ProfileDialogEvent
import be.evvaria.meridianbet.core.usecase.model.FavoriteLeagueValue

import dagger.hilt.android.AndroidEntryPoint

import app.casino.limits.AppConfigHolder as MeridianConfigHolder

import app.observers.ObserverUtils as LiveDataExtensions

import app.sections.CountStore
import app.sections.ItemBuffer
import app.sections.SharedCache

import app.keyevent.PainterResources

import java.util.HashMap

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import kotlinx.coroutines.Dispatchers

@AndroidEntryPoint
class CasinoActivity: CasinoActivityBase() {

    /**
     * Each viewModels() delegate creates its view model on the first read of value and then
     * returns that same instance for this activity's ViewModelStore, so view models outlive
     * configuration changes. The getters and properties below all read through these delegates.
     */
    private val casinoGamesViewModelLazy: Lazy<HomeViewModel> = viewModels()
    private val casinoViewModelLazy: Lazy<CasinoViewModel> = viewModels()
    private val sessionViewModelLazy: Lazy<NavigationViewModel> = viewModels()
    private val casinoFavouritesViewModelLazy: Lazy<CasinoFavouritesViewModel> = viewModels()
    private val bonusViewModelLazy: Lazy<LeftMenuViewModel> = viewModels()
    private val userViewModelLazy: Lazy<MainViewModel> = viewModels()
    private val favoriteLeagueViewModelLazy: Lazy<FavoriteLeagueViewModel> = viewModels()
    private val ticketViewModelLazy: Lazy<JackpotViewModel> = viewModels()
    private val searchViewModelLazy: Lazy<SearchViewModel> = viewModels()

    fun getCasinoGamesViewModel(): HomeViewModel = casinoGamesViewModelLazy.value


    fun getCasinoViewModel(): CasinoViewModel = casinoViewModelLazy.value

    fun getUserViewModel(): MainViewModel = userViewModelLazy.value

    /* The view models as the casino screens read them: the same instances as the functions above. */
    val casinoViewModel: CasinoViewModel
        /**
         * A property named casinoViewModel compiles to a JVM getter getCasinoViewModel(), which
         * would clash with the function of that name above. JvmName renames each getter to avoid
         * the clash, and the same applies to the two properties that follow.
         */
        @JvmName("casinoViewModelValue") get() = casinoViewModelLazy.value
    val casinoGamesViewModel: HomeViewModel
        @JvmName("casinoGamesViewModelValue") get() = casinoGamesViewModelLazy.value
    val userViewModel: MainViewModel
        @JvmName("userViewModelValue") get() = userViewModelLazy.value
    /** The lobby's shared UI state (providers sheet shown or not) lives in the casino view model. */
    val casinoUIViewModel: CasinoViewModel
        @JvmName("casinoUIViewModelValue") get() = casinoViewModelLazy.value
    /**
     * Exposes the delegate itself rather than its value, so callers decide when the
     * LeftMenuViewModel is created.
     */
    val leftMenuViewModelLazy: Lazy<LeftMenuViewModel> get() = bonusViewModelLazy


    /**
     * Back works in two steps. From any category other than CASINO (for example LIVE-DEALER), the
     * first press resets the tab index to -1 and the title and category to CASINO. Only a press
     * made while already in CASINO reaches the default handling and leaves the activity.
     */
    override fun onBackPressed() {
        if (getCasinoViewModel().getCategory() == "CASINO"){
            super.onBackPressed()
        }
        else{
            getCasinoViewModel().setTabIndex(-1)
            getCasinoViewModel().setTitle("CASINO")
            getCasinoViewModel().setCategory("CASINO")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val buildConfigUtil = BuildConfigUtil

        // For casino flavours the config must already be set before onCreate, or a
        // RuntimeException stops creation. A listener bound to this activity is installed only
        // when the config has a non-empty distributionAppSecret and the release check is false.
        if (buildConfigUtil.FLAVOR.contains("casino")) {
            val meridianConfig = MeridianConfigHolder.config ?: throw RuntimeException("Configuration fail!")
            if (!meridianConfig.distributionAppSecret.isNullOrEmpty() &&
                !buildConfigUtil.isReleaseForGoogleOrHuawei()) {
                val payloadWrapper = distribution.DistributionListener(0)
                payloadWrapper.activity = this
                com.bumptech.glide.f_2.a_4 = payloadWrapper
            }
        }

        if (buildConfigUtil.FLAVOR.contains("casino")) {
            val meridianConfig = MeridianConfigHolder.config ?: throw RuntimeException("Configuration fail!")
            // Runs for every casino flavour and passes the secret, or an empty string when the
            // secret is null.
            com.bumptech.glide.d_2.initDistribution(applicationContext, meridianConfig.distributionAppSecret ?: "")

            // The version check runs only outside that release build and only when initialConfig
            // enables enableDistributionAtlas; a null initialConfig counts as disabled.
            // ErrorReporter takes the current version first. The task is launched in GlobalScope,
            // so it is not cancelled when this activity is destroyed.
            if (!buildConfigUtil.isReleaseForGoogleOrHuawei() && AppConfigHolder.initialConfig?.enableDistributionAtlas == true) {
                val multiRoleTask = MultiRoleTask(16)
                val checkForNewVersionValue = CheckForNewVersionValue(com.bumptech.glide.f_2.b_3, com.bumptech.glide.f_2.d)
                ErrorReporter.version = checkForNewVersionValue.currentVersion
                GlobalScope.launch(block = NewVersionCheckTask(multiRoleTask, checkForNewVersionValue, null))
            }
        }

        initBase()
        val extras = intent.extras
        // When the intent has no extras, the when receives null. A missing key gives 0 through
        // Bundle.getInt. Both cases fall to CASINO, so only 35 (LIVE-DEALER) and 301
        // (CASINO-SEARCH) change the start category.
        getCasinoViewModel().setCategory(
            when(extras?.getInt("INTERNAL_URL")) {
                35 -> "LIVE-DEALER"
                301 -> "CASINO-SEARCH"
                1 -> "CASINO"
                else -> "CASINO"
            }
        )
        // Uses the same mapping as the category, so the title and category start equal, which is
        // what onBackPressed compares against.
        getCasinoViewModel().setTitle(
            when(extras?.getInt("INTERNAL_URL")) {
                1 -> "CASINO"
                35 -> "LIVE-DEALER"
                301 -> "CASINO-SEARCH"
                else -> "CASINO"
            }
        )

        val casinoViewModel = getCasinoViewModel()
        // The feed refresh runs on the IO dispatcher inside the casino view model's scope, so it
        // is cancelled when that view model is cleared, not when the activity stops.
        casinoViewModel.viewModelScope.launch(Dispatchers.IO, block = RefreshFeedTask(casinoViewModel, null))
        // The first handler passed to observeState does nothing. The result is handled by the
        // CasinoActivityLambda with selector 5.
        LiveDataExtensions.observeState(this, getUserViewModel().resultState, { }, CasinoActivityLambda(this, 5))
        // Each observer is bound to this activity's lifecycle, so it receives values only while
        // the activity is started and is removed on destroy. Every stream gets its own selector
        // number for CasinoActivityLambda.
        getCasinoGamesViewModel().gamesState.observe(this, FunctionObserver(CasinoActivityLambda(this, 6)::invoke, 0))
        getCasinoGamesViewModel().gamesEvent.observe(this, FunctionObserver(CasinoActivityLambda(this, 7)::invoke, 0))
        getUserViewModel().userState.observe(this, FunctionObserver(CasinoActivityLambda(this, 8)::invoke, 0))
        getUserViewModel().accountState.observe(this, FunctionObserver(CasinoActivityLambda(this, 9)::invoke, 0))
        getUserViewModel().sessionState.observe(this, FunctionObserver(CasinoActivityLambda(this, 0)::invoke, 0))
        // Posted only after the observers above are registered, so their subscriptions are in
        // place before the refresh request is handled.
        getUserViewModel().refreshEvent.postValue(Unit)
        val userViewModel = getUserViewModel()
        // This coroutine runs in the user view model's scope but is given the casino view model.
        userViewModel.viewModelScope.launch(Dispatchers.IO, block = CollectBiometricStatusContinuation(getCasinoViewModel(), null))

        // The result launcher is registered in onCreate because Android rejects registration once
        // the activity is started. A RESULT_OK from the game activity re-runs the cookie widget
        // check; a low balance it reports opens the deposit offer (TaggedCallback kind 5).
        activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if(it.resultCode == RESULT_OK) {
                checkShouldShowCookieWidget()
            }
            TaggedCallback(this, 5).onActivityResult(it)
        }

        // Renders CasinoScreenContent2 for this activity as the whole content view.
        setContent { CasinoScreenContent2(this, 0).invoke(currentComposer, 0) }
        // The anchor of the header's profile popup (showProfileDialog), as the home screen sets its root.
        view = window.decorView

        val currencyViewModel = getCasinoViewModel()
        // Currency updates are collected on IO inside the casino view model's scope, alongside the
        // feed refresh launched earlier.
        currencyViewModel.viewModelScope.launch(Dispatchers.IO, block = CollectCurrencyUpdatesTask(currencyViewModel, null))

        // SELECTED_TAB is read after the category and title are set, so the tab applies within the
        // chosen category. The value is cast to Int and stored in the view model and in
        // PainterResources.selectedTab.
        if (extras != null) {
            val selectedTab = extras.get("SELECTED_TAB")
            if (selectedTab != null) {
                val tabIndex = selectedTab as Int
                getCasinoViewModel().setTabIndex(tabIndex)
                PainterResources.selectedTab = tabIndex
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // This runs on every start, including a return from CasinoGameActivity, so user data and
        // the startEvent observers are refreshed after each game.
        getUserViewModel().refreshUser()
        getUserViewModel().startEvent.postValue(Unit)
        if (BuildConfigUtil.FLAVOR.contains("casino")) {
            CasinoFlavorHelper.onActivityStart(this)
        }

        // The player's favourite and recently played games (a game played comes back into recently
        // played) and the balance are fetched again on each start.
        val gamesViewModel = getCasinoGamesViewModel()
        gamesViewModel.viewModelScope.launch(Dispatchers.IO, block = app.casino.limits.ResetCoroutine(gamesViewModel, getUserViewModel(), null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)

        val jackpotViewModel = ticketViewModelLazy.value
        // Jackpot data is fetched on IO in the JackpotViewModel's own scope each time the activity
        // starts.
        jackpotViewModel.viewModelScope.launch(Dispatchers.IO, block = FetchLiveDataCoroutine(jackpotViewModel, null))
    }

    // Set while a game activity is open so the casino caches survive this activity being stopped.
    var gameOpened = false

    override fun onStop() {
        super.onStop()

        // While gameOpened is false, each stop empties ItemBuffer, gives SharedCache a new empty
        // map and clears the favourites view model's cache. Code still holding the old map keeps
        // its contents.
        if (!gameOpened) {
            ItemBuffer.items.clear()
            SharedCache.cache = HashMap<Any?, Any?>()

            casinoFavouritesViewModelLazy.value.clearCache()
        }
    }

    private lateinit var activityResultLauncher : ActivityResultLauncher<Intent>

    /**
     * Must run after onCreate has registered activityResultLauncher; an earlier call throws
     * UninitializedPropertyAccessException on the lateinit field. The game's provider, id, fun
     * mode, section and launch type all come from getSelectedGame(), which is read again for each
     * extra.
     */
    override fun openGameActivity(urlToShow: String?, htmlToShow: String?, isCasinoPromo: Boolean?) {
        gameOpened = true

        // Launching through the launcher rather than startActivity makes the game's result come
        // back to the callback registered in onCreate.
        activityResultLauncher.launch(
            Intent(this, CasinoGameActivity::class.java)
                .putExtra("urltoshow", urlToShow)
                .putExtra("htmltoshow", htmlToShow)
                .putExtra("isCasinoPromo", isCasinoPromo)
                .putExtra("providerId", getCasinoViewModel().getSelectedGame().casinoProviderId)
                .putExtra("gameId", getCasinoViewModel().getSelectedGame().id)
                .putExtra("IS_FUN_MODE", getCasinoViewModel().getSelectedGame().funMode)
                .putExtra("sectionId", getCasinoViewModel().getSelectedGame().fromSection)
                .putExtra("pageId", getCasinoViewModel().getPageId())
                .putExtra("launchType", getCasinoViewModel().getSelectedGame().alternativeLaunchType)
        )
    }

    override fun checkShouldShowCookieWidget() {
        getUserViewModel()
        // A null initialConfig or a null flag stores false.
        getCasinoViewModel().errorState.value = AppConfigHolder.initialConfig?.enableCookieConsentPreview ?: false
    }

    /**
     * The two event kinds share many ids but differ in handling. Non-selectable clicks only
     * navigate, and an unmatched id does nothing. Ordinary clicks also call selectBottomItem with
     * the id, whether or not a branch matched.
     */
    override fun onMenuItemClicked(item: MenuEvent) {
        if (item is MenuEvent.MenuItemNonSelectableClick) {
            when (item.itemId) {
                1 -> NavigationController.openCasino(getMNavigationController(), 1)
                35 -> NavigationController.openCasino(getMNavigationController(), 35)
                1002 -> getMNavigationController().showDeposit()
                1006 -> getMNavigationController().showWithdraw()
                1008 -> getMNavigationController().showPersonalDetails()
                // The settings callback here uses selector 2, while the selectable branch below
                // uses selector 3, so the two paths can react differently.
                1017 -> getMNavigationController().showSettings(EventCallback(CasinoActivityLambda(this, 2)))
                1009 -> getMNavigationController().showPasswordChangeDialog()
                37 -> getMNavigationController().showRegister()
                // ForgotPasswordDialog receives a username argument that is explicitly null.
                36 -> ForgotPasswordDialog().apply {
                    arguments = Bundle().apply { putString("username", null) }
                }.show(getMNavigationController().fragmentManager, "FORGOT_PASSWORD")
                1012 -> TicketHistoryDialog().show(getMNavigationController().fragmentManager, "TICKET_HISTORY_FRAGMENT")
                1024 -> BankAccountsDialogFragment().show(getMNavigationController().fragmentManager, "BANK_ACCOUNTS_FRAGMENT")
                1019 -> PayoutRetailFragment().show(getMNavigationController().fragmentManager, "PAYMENT_RETAIL_TICKETS")
                1025 -> ReportDialog().show(getMNavigationController().fragmentManager, "CASINO_REPORTS_HISTORY")
                1013 -> TransactionHistoryDialog().show(getMNavigationController().fragmentManager, "TRANSACTION_HISTORY_FRAGMENT")
                1014 -> CasinoTransactionHistoryDialog().show(getMNavigationController().fragmentManager, "TRANSACTION_HISTORY_FRAGMENT")
                33 -> {
                    shareTicket()
                }
            }
        } else if (item is MenuEvent.MenuItemClicked) {
            when (item.itemId) {
                1 -> NavigationController.openCasino(getMNavigationController(), 1)
                35 -> NavigationController.openCasino(getMNavigationController(), 35)
                3 -> getMNavigationController().showKeno()
                5 -> getMNavigationController().showJalsaNo()
                6 -> getMNavigationController().showGalveBex()
                9 -> getMNavigationController().showSolroLix()
                15 -> getMNavigationController().showNextMatches()
                20 -> getMNavigationController().showLive(-1L)
                23 -> getMNavigationController().showSport(-1L, false, false)
                1002 -> getMNavigationController().showDeposit()
                1006 -> getMNavigationController().showWithdraw()
                1008 -> getMNavigationController().showPersonalDetails()
                1017 -> getMNavigationController().showSettings(EventCallback(CasinoActivityLambda(this, 3)))
                1009 -> getMNavigationController().showPasswordChangeDialog()
                42 -> getMNavigationController().showNotifications()
                // After showing login, CountStore is reset.
                1004 -> {
                    NavigationController.showLogin(getMNavigationController())
                    CountStore.reset()
                }

                1001 -> getMNavigationController().showProfile()
                37 -> getMNavigationController().showRegister()
                36 -> ForgotPasswordDialog().apply {
                    arguments = Bundle().apply { putString("username", null) }
                }.show(getMNavigationController().fragmentManager, "FORGOT_PASSWORD")
                40 -> getMNavigationController().showMarketingPromotions()
                1018 -> MyAccountDialogFragment().show(getMNavigationController().fragmentManager, "MY_ACCOUNT_FRAGMENT")
                48 -> getMNavigationController().showEvtaVio()
                // Ids 19 and 26 open the same statistics screen with different config URLs,
                // falling back to an empty string when initialConfig or the URL is null.
                19 -> getMNavigationController().showStatistics(AppConfigHolder.initialConfig?.statisticsUrl ?: "")
                26 -> getMNavigationController().showStatistics(AppConfigHolder.initialConfig?.liveScoreUrl ?: "")
                33 -> {
                    shareTicket()
                }
            }
            selectBottomItem(item.itemId)
        }
    }

    /** The header's profile popup (showProfileDialog): its rows open this activity's my account, deposit and notifications, its button signs out. */
    override fun onOddsItemClicked(it: ProfileDialogEvent) {
        // The else branch ignores any other ProfileDialogEvent. Only the logout button goes
        // through the user view model; the other rows navigate directly.
        when (it) {
            is ProfileDialogEvent.OnMyAccountClicked -> MyAccountDialogFragment().show(getMNavigationController().fragmentManager, "MY_ACCOUNT_FRAGMENT")
            is ProfileDialogEvent.OnDepositClicked -> getMNavigationController().showDeposit()
            is ProfileDialogEvent.OnNotificationsClicked -> getMNavigationController().showNotifications()
            is ProfileDialogEvent.OnLogoutButtonClicked -> getUserViewModel().logout()
            else -> {}
        }
    }

    override fun onLeftMenuEvent(item: LeftMenuEvent) {
        if (item is LeftMenuEvent.OnClickLanguage) {
            // The language coroutine starts only when the chosen language differs from
            // LanguageUtil.selectedLanguage(). The casino state reset, the cache replacement and
            // the restart below run even when the same language is picked.
            if (LanguageUtil.selectedLanguage() != item.language) {
                val userViewModel = getUserViewModel()
                GlobalScope.launch(block = LanguageChangeContinuation(userViewModel, item.language, null))
            }
            // The use case's repository must be a CasinoDataSource, or the cast throws
            // ClassCastException.
            val casinoRepository = (getCasinoViewModel().casinoUseCase.repository as CasinoDataSource).casinoRepository
            // Both launches are in GlobalScope and return at once, so restartCasinoApp runs
            // without waiting for the language change or the repository reset to finish, and
            // neither is cancelled by the restart.
            GlobalScope.launch(block = CasinoStateResetter(casinoRepository, null))
            SharedCache.cache = HashMap<Any?, Any?>()
            restartCasinoApp()
        } else if (item is LeftMenuEvent.DeleteFavoriteLeague) {
            // Sends the event's league and sport ids with false as the third argument.
            favoriteLeagueViewModelLazy.value.updateFavoriteLeague(FavoriteLeagueValue(item.leagueId, item.sportId, false))
        }
    }

    /**
     * The expression body returns startActivity's Unit, so the chooser is shown without any result
     * callback.
     */
    private fun shareTicket() = startActivity(
        Intent.createChooser(
            Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                // The shared text comes from getShareText and is offered through a system
                // chooser titled with the share_ticket string.
                putExtra(Intent.EXTRA_TEXT, getUserViewModel().getShareText())
            }, StringResolver.resolve(R.string.share_ticket, this)
        )
    )

    /**
     * The dialog is shown on this activity's supportFragmentManager rather than the navigation
     * controller's. Its event callback forwards each value to the CasinoActivityLambda with
     * selector 4.
     */
    override fun showTermsAndConditionsDialog() {
        TermsDialogFragment().apply {
            event = { CasinoActivityLambda(this@CasinoActivity, 4)(it) }
        }.show(supportFragmentManager, "TermsAndConditionsDialog")
    }
}
