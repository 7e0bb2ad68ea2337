package app.delay

import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.ui.NotificationsDialogFragment
import app.base.BaseActivity2
import app.betting.notify.NotificationSettings
import app.braratro.ui.HomeOverviewFragment
import callbacks.EventCallback
import app.chat.webview.RegistrationDialogFragment
import app.dialog2.CasinoPromotionsDialog
import app.dialog2.ChangeEmailFragment
import app.dialog2.ChangePasswordDialog
import app.renravik.HelpAndPromoDialog
import app.league.ui.SportEventsFragment
import app.league.ui.SportEventsFragment2
import app.league.ui.SportFragment
import app.solrolix.SolroLixFragment
import app.evtavio.ticket.EvtaVioFragment
import app.evtavio.ticket.TicketDialogFragment
import app.evtavio.ticket.TurboPayoutDialog
import app.payment.withdraw.WithdrawDialog
import app.payments.ui.DepositDialogFragment
import app.provider.bridge.LiveSportFragment
import app.signin.VerificationOtpFragment
import account.password.ResetPasswordFragment
import app.selections.GalveBexFragment as RacingListFragment
import app.renravik.SettingsDialogFragment as SettingsDialog
import app.settings.dialog.SettingsDialogFragment
import app.sheet.EventDetailsFragment
import app.signin.LoginFragment
import app.statistics.StatisticsFragment
import app.util.SharedUtils
import app.viewmodel3.TicketFragment
import account.password.VerificationCodeDialog
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import be.evvaria.meridianbet.core.modelui.TicketUI
import keno.KenoFragment
import keno.KenoFragment2
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import fenretia.dialog.FenretiaDepositDialog
import personal.limits.ui.VelteFenDialogFragment
import com.journeyapps.barcodescanner.ScanOptions
import jalsano.CasinoJalsaNoFragment
import app.webdialog.WebDialogFragment
import account.password.AccountDialogFragment

/**
 * Screens are swapped in the activity's main content container, and dialogs are shown on the
 * activity's supportFragmentManager.
 */
class MainNavigator(val activity: BaseActivity2) {
    /** The screen that opens the casino lobby (navigateToCasino): the host activity. */
    val casinoHost: BaseActivity2 get() = activity

    /** The same hosting activity (the start-up screen's name for it). */
    val navigator: BaseActivity2 get() = activity


    private val mainContentId = activity.mainContent
    val leftContainerId = activity.leftContent
    val rightContainerId = activity.rightContent
    val fragmentManager = activity.supportFragmentManager
    /**
     * This is the same manager as fragmentManager. Both read the activity's
     * supportFragmentManager.
     */
    val sideFragmentManager = activity.supportFragmentManager

    fun showTicketDetails(
        ticketId: String,
        isTemporary: Boolean,
        ticketTitle: String? = null,
        isHistory: Boolean = false,
        shouldFetch: Boolean = true,
        enableButtons: Boolean? = null,
        isScanned: Boolean = false
    ) {
        val bundle = Bundle().apply {
            putString("TICKET_ID", ticketId)
            putBoolean("IS_TEMPORARY_TICKET", isTemporary)
            putBoolean("IS_SCANNED_TICKET", isScanned)
            putString("TICKET_TITLE", ticketTitle)
            putBoolean("IS_HISTORY", isHistory)
            putBoolean("SHOULD_FETCH", shouldFetch)
            // A null enableButtons means the buttons are enabled.
            putBoolean("ENABLE_BUTTONS", enableButtons ?: true)
            // Tickets opened from here never force a refetch of the temporary ticket.
            putBoolean("FORCE_FETCH_TEMPORARY_TICKET", false)
        }

        val fragment = TicketDialogFragment().apply {
            arguments = bundle
        }
        fragment.show(
            activity.supportFragmentManager,
            "TicketDetailsFragment"
        )
    }

    /**
     * Every screen commit goes into the main container under the given tag. With addBackStack the
     * tag is also recorded with the transaction, and clearBackStack reads it back to spare
     * HOME_FRAGMENT.
     */
    private fun commitFragment(
        fragment: Fragment,
        tag: String,
        addBackStack: Boolean = false
    ) {
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()
        transaction.replace(mainContentId, fragment, tag)
        if (addBackStack) {
            transaction.addToBackStack(tag)
        }
        transaction.commit()
    }

    companion object {
        /** [openCasino] on [navigator] (the casino screens' static form). */
        @JvmStatic
        fun openCasino(navigator: MainNavigator, destination: Int) = navigator.openCasino(destination)

        /** [showLogin] on [navigator] (the casino screens' static form). */
        @JvmStatic
        fun showLogin(navigator: MainNavigator) = navigator.showLogin()
    }

    fun openCasino(destination: Int) {
        activity.navigateToCasino(destination, null)
    }

    fun showLogin() {
        val fragment = LoginFragment().apply {
            this.arguments = Bundle().apply {
                this.putString("PREFILLED_USERNAME", null)
                this.putString("PREFILLED_PASSWORD", null)
            }
        }
        fragment.show(fragmentManager, "LOGIN_FRAGMENT")
    }

    fun showMatchDetails(eventId: Long, isPopFragments: Boolean = false) {
        val bundle = Bundle().apply {
            putLong("EVENT_ID", eventId)
        }
        commitFragment(EventDetailsFragment().apply {
            arguments = bundle
        }, "MATCH_DETAILS_FRAGMENT", true)

        // Dialogs are dismissed after the details commit is issued, so the new screen is already
        // queued beneath them.
        if (isPopFragments) {
            dismissDialogs()
        }

    }

    fun showSport(
        sportId: Long,
        onlyOutrightStandard: Boolean,
        isOutrightDefault: Boolean
    ) {
        // History is cleared first, so the sport screen becomes the only entry above home.
        clearBackStack()

        val bundle = Bundle()
        val sportFragment = SportFragment()
        bundle.putLong("SPORT_ID", sportId)
        bundle.putBoolean("IS_NEXT_DATA", false)
        bundle.putBoolean("IS_OUTRIGHT_DEFAULT", isOutrightDefault)
        bundle.putBoolean("ONLY_OUTRIGHT_STANDARD", onlyOutrightStandard)
        sportFragment.arguments = bundle

        commitFragment(sportFragment, "SPORT_FRAGMENT", true)
    }

    fun showStatistics(url: String) {
        val bundle = Bundle().apply {
            putString("URL_ARG", url)
        }
        val fragment = StatisticsFragment().apply {
            arguments = bundle
        }
        // Statistics neither clears history nor adds an entry, so back skips over it.
        commitFragment(fragment, "STATISTIC_FRAGMENT", false)
    }

    fun showJalsaNo() {
        val fragment =
            fragmentManager.findFragmentByTag("VIRTUAL_GAMES_FRAGMENT") ?: CasinoJalsaNoFragment()
        // An instance already registered under this tag is reused. If it already fills the main
        // container, the method returns before touching the back stack, so repeated taps neither
        // clear history nor commit again.
        if (isMainContent(fragment)) return
        clearBackStack()
        commitFragment(fragment, "VIRTUAL_GAMES_FRAGMENT", true)
    }

    fun showGalveBex() {
        val f = fragmentManager.findFragmentByTag("VIRTUAL_RACING_FRAGMENT") ?: RacingListFragment()
        if (isMainContent(f)) return
        clearBackStack()
        commitFragment(f, "VIRTUAL_RACING_FRAGMENT", true)
    }

    fun showWithdraw() {
        WithdrawDialog().show(fragmentManager, "WITHDRAW_FRAGMENT")
    }

    /**
     * Polling in the right-hand ticket fragment follows the live state. Only the switch to
     * non-live refreshes EvtaVio.
     */
    fun updateLiveState(isLive: Boolean) {
        sideFragmentManager.apply {
            val f = findFragmentById(activity.rightContent)
            if (f != null && f is TicketFragment) {
                val viewModel = f.accountViewModel
                if (isLive) {
                    viewModel.togglePolling(true)
                } else {
                    viewModel.togglePolling(false)
                }
            }
        }

        if (!isLive) {
            sideFragmentManager.apply {
                val f = findFragmentById(activity.mainContent)

                if (f is EvtaVioFragment) {
                    // The vibrate flag picks between a full reload and a refetch that first
                    // detaches the status observer. It is reset to false after this block even
                    // when EvtaVio is not on screen.
                    val vibrate = NotificationSettings.vibrate
                    if (vibrate) {
                        f.reloadBets(true)
                    } else {
                        f.evtaVioViewModel.switchedReportTickets.removeObserver(f.statusObserver)
                        f.evtaVioViewModel.fetchEvtaVio(
                            f.openSettledPosition
                        )
                    }
                }
            }

            NotificationSettings.vibrate = false
        }
    }

    private fun isMainContent(fragment: Fragment): Boolean {
        return fragmentManager.findFragmentById(activity.mainContent) == fragment
    }


    fun clearBackStack() {
        sideFragmentManager.clearBackStack()
        GlobalScope.launch {
            delay(1000)
        }
    }

    // Pops the back stack once for every entry that is not tagged HOME_FRAGMENT.
    private fun FragmentManager.clearBackStack() {
        // The count is read once, before any pop. Every entry not tagged HOME_FRAGMENT pops one
        // more time.
        for (i in 0 until backStackEntryCount) {
            // The tag stays empty when the entry lookup throws, so a failed lookup still counts as
            // a non-home entry and pops once.
            var tag = ""
            try {
                tag = getBackStackEntryAt(i).name ?: ""
            } catch (exception: Exception) {
            }
            if (tag != "HOME_FRAGMENT") {
                popBackStack()
            }
        }
    }


    fun dismissDialogs() {
        sideFragmentManager.fragments.forEach {
            // The help and promo dialog is left open. Every other dialog fragment is dismissed.
            if (it is DialogFragment && it !is HelpAndPromoDialog) {
                it.dismiss()
            }
        }
    }

    fun showCashOut(ticket: TicketUI, listener: EventCallback) {
        TurboPayoutDialog().apply {
            this.listener = listener
            this.ticket = ticket
            this.show(this@MainNavigator.activity.supportFragmentManager, "CashOutDialog")
        }
    }

    fun showChangePassword() {
        ChangePasswordDialog().show(fragmentManager, "CHANGE_PASSWORD_FRAGMENT")
    }

    fun showDeposit() {
        DepositDialogFragment().show(fragmentManager, "DEPOSIT_FRAGMENT")
    }

    fun showHome() {
        SharedUtils.lastSeenCode = 9
        clearBackStack()
        val fragment = fragmentManager.findFragmentByTag("HOME_FRAGMENT") ?: HomeOverviewFragment()
        // Home is committed without a back stack entry, so back from home does not return to the
        // screen it replaced.
        commitFragment(fragment, "HOME_FRAGMENT", false)
    }

    fun showKenoBalls(
        numberSelection: Int,
        gameSelection: Int,
        type: Any?
    ) {
        // A reused fragment gets its arguments replaced. There is no main-content check here, so
        // each call commits again and adds a back stack entry.
        val fragment =
            fragmentManager.findFragmentByTag("KENO_BALLS_FRAGMENT") ?: KenoFragment()
        val bundle = Bundle().apply {
            putInt("GAME_SELECTION", gameSelection)
            putInt("NUMBER_SELECTION", numberSelection)
            // The value is turned into a string, so a null type arrives as the text "null", not as
            // a missing key.
            putString("TYPE", "$type")
        }
        fragment.apply {
            arguments = bundle
        }
        commitFragment(fragment, "KENO_BALLS_FRAGMENT", true)
    }

    fun showKeno() {
        val fragment =
            fragmentManager.findFragmentByTag("KENO_FRAGMENT") ?: KenoFragment2()
        if (isMainContent(fragment)) return
        clearBackStack()
        commitFragment(fragment, "KENO_FRAGMENT", true)
    }

    fun showLeague(
        leagueId: Long,
        regionId: Long,
        sportId: Long,
        isOutright: Boolean,
    ) {
        val bundle = Bundle().apply {
            putLong("LEAGUE_ID", leagueId)
            putLong("REGION_ID", regionId)
            putLong("SPORT_ID", sportId)
            putBoolean("IS_OUTRIGHT", isOutright)
        }
        val fragment = SportEventsFragment().apply {
            arguments = bundle
        }
        commitFragment(fragment, "LEAGUE_FRAGMENT", true)
    }

    fun showLive(sportId: Long) {
        clearBackStack()
        val bundle = Bundle()
        val fragment = LiveSportFragment()
        bundle.putLong("SPORT_ID", sportId)
        fragment.arguments = bundle
        commitFragment(fragment, "LIVE_FRAGMENT", true)
    }

    fun showSolroLix() {
        val fragment =
            fragmentManager.findFragmentByTag("LUCKY_SIX_FRAGMENT") ?: SolroLixFragment()
        if (isMainContent(fragment)) return
        clearBackStack()
        commitFragment(fragment, "LUCKY_SIX_FRAGMENT", true)
    }

    fun showEvtaVio() {
        // If the lookup throws, EvtaVio counts as not shown, and navigation goes on to clear and
        // commit.
        val isMainContent = try {
            sideFragmentManager.findFragmentById(activity.mainContent) is EvtaVioFragment
        } catch (e: Exception) {
            false
        }
        if (isMainContent) return
        clearBackStack()
        // The lookup runs after the stack is cleared, so it sees the manager as it is after the
        // pops.
        val fragment = fragmentManager.findFragmentByTag("MY_BETS_FRAGMENT") ?: EvtaVioFragment()
        commitFragment(fragment, "MY_BETS_FRAGMENT", true)
    }

    fun showNextMatches() {
        clearBackStack()
        val bundle = Bundle().apply {
            putBoolean("IS_NEXT_DATA", true)
            // Unlike showSport, this bundle leaves out IS_OUTRIGHT_DEFAULT and
            // ONLY_OUTRIGHT_STANDARD, and SPORT_ID is fixed at -1.
            putLong("SPORT_ID", -1)
        }
        commitFragment(
            SportFragment().apply {
                arguments = bundle
            }, "SPORT_FRAGMENT", true
        )
    }

    fun showNotifications() {
        NotificationsDialogFragment().show(fragmentManager, "NOTIFICATIONS_FRAGMENT")
    }

    fun showFenretia(
        sdkParameters:
        HashMap<String, String>, paymentId: Int
    ) {
        FenretiaDepositDialog().apply {
            arguments = Bundle().apply {
                // The amount is only put when present. A non-integer string such as "10.50" makes
                // toInt throw before the dialog is shown.
                sdkParameters["amount"]?.let { putInt("amount", it.toInt()) }
                putString("companyName", sdkParameters["companyName"])
                putString("currency", sdkParameters["currency"])
                putInt("paymentId", paymentId)
            }

            show(this@MainNavigator.fragmentManager, "FENRETIA_FRAGMENT")
        }
    }

    fun showPersonalDetails() {
        ChangeEmailFragment().show(fragmentManager, "PERSONAL_DETAILS_FRAGMENT")
    }

    /** The player's details (the same screen as [showPersonalDetails]). */
    fun showDetails() = showPersonalDetails()

    fun showPasswordChangeDialog() {
        VelteFenDialogFragment().show(fragmentManager, "CHANGE_PASSWORD_FRAGMENT")
    }

    fun showRegion(regionId: Long, sportId: Long) {
        val bundle = Bundle().apply {
            putLong("REGION_ID", regionId)
            putLong("SPORT_ID", sportId)
        }
        val regionFragment = SportEventsFragment2().apply {
            arguments = bundle
        }
        commitFragment(regionFragment, "REGION_FRAGMENT", true)
    }

    fun showRegister() {
        RegistrationDialogFragment().show(fragmentManager, "REGISTER_FRAGMENT")
    }

    /**
     * The login screen's social sign-in: the operator (fast registration) providers, which the
     * registration dialog offers above its form. The stored OAuth model is not read there.
     */
    fun showSocialModal(oAuthModel: be.evvaria.meridianbet.core.room.model.OAuthModel?) = showRegister()

    fun showSmsVerification(username: String, password: String) {
        VerificationCodeDialog().apply {
            arguments = Bundle().apply {
                putString("PHONE_NUMBER", username)
                putString("PASSWORD", password)
            }
        }.show(sideFragmentManager, "SMS_VERIFICATION_FRAGMENT")
    }

    /** The one-time-code login for the given user name; [onSuccess] runs once its code signs the player in. */
    fun showOTPLogin(username: String, onSuccess: (() -> Unit)? = null) {
        VerificationOtpFragment().apply {
            this.onSuccess = onSuccess
            arguments = Bundle().apply { putString("USERNAME", username) }
        }.show(fragmentManager, "OTP_LOGIN_FRAGMENT")
    }

    /** The forgotten-password form, as the menu opens it (no user name filled in). */
    fun showForgotPassword() {
        ResetPasswordFragment().apply {
            arguments = Bundle().apply { putString("username", null) }
        }.show(dialogFragmentManager, "FORGOT_PASSWORD")
    }

    fun showBarcodeScanner() {
        // Scanner options are handed over as extras.
        activity.barcodeLauncher.launch(ScanOptions().apply {
            addExtra("PROMPT_MESSAGE", "Scan a barcode")
            addExtra("SCAN_CAMERA_ID", 0)
            addExtra("BEEP_ENABLED", false)
            addExtra("SCAN_ORIENTATION_LOCKED", false)
            addExtra("BARCODE_IMAGE_ENABLED", true)
        })
    }

    fun showSettings(listener: EventCallback) {
        // Flavors whose name contains "casino" get the fragment that takes the language listener;
        // the others get the side menu's settings, which hand a picked language to it too.
        if (BuildConfigUtil.FLAVOR.contains("casino")) {
            SettingsDialogFragment().apply {
                languageSelectListener = { event -> listener(event) }
                show(sideFragmentManager, "LEFT_SETTINGS_FRAGMENT")
            }
        } else {
            SettingsDialog().apply { lastSelectedItem = { event -> listener(event) } }.show(fragmentManager, "SETTINGS_FRAGMENT")
        }
    }

    /** Dialogs and the menus are shown on the activity's fragment manager too. */
    val dialogFragmentManager get() = fragmentManager
    val menuFragmentManager get() = fragmentManager

    /**
     * Puts fragment into the main container under tag, recorded on the back stack when asked.
     */
    fun showFragment(fragment: Fragment, tag: String, addBackStack: Boolean = false) {
        commitFragment(fragment, tag, addBackStack)
    }

    /** Whether fragment is the one the main container shows. */
    fun isFragmentVisible(fragment: Fragment): Boolean = isMainContent(fragment)

    /**
     * The ticket in the right drawer polls only while the drawer is open.
     */
    fun setRightDrawerOpen(open: Boolean) {
        val f = sideFragmentManager.findFragmentById(activity.rightContent)
        if (f is TicketFragment) {
            f.accountViewModel.togglePolling(open)
        }
    }

    /** Opens the casino part of the app at the given menu destination. */
    fun openPage(destination: Int) = openCasino(destination)

    fun openCasinoLobby() = openCasino(6)

    /** The casino host opened at its live dealer part (INTERNAL_URL 35, "LIVE-DEALER"). */
    fun openLiveCasino() = openCasino(35)

    fun openHomePage() = showHome()

    fun openSport(sportId: Long, onlyOutrightStandard: Boolean, isOutrightDefault: Boolean) =
        showSport(sportId, onlyOutrightStandard, isOutrightDefault)

    /** Sports betting: the sport screen with the upcoming matches of every sport. */
    fun openSportsBetting() = showNextMatches()

    /** Live betting over all sports. */
    fun openLiveBetting() = showLive(-1L)

    /** Menu item 20: the live screen of sportId (-1 for every sport), as the casino menu opens it. */
    fun openFavorites(sportId: Long) = showLive(sportId)

    fun openEvent(eventId: Long) = showMatchDetails(eventId)

    fun openLeague(leagueId: Long, regionId: Long, sportId: Long, isOutright: Boolean) =
        showLeague(leagueId, regionId, sportId, isOutright)

    fun openRegion(regionId: Long, sportId: Long) = showRegion(regionId, sportId)

    fun openVirtualSports() = showJalsaNo()

    fun openLottery() = showKeno()

    fun openNotifications() = showNotifications()

    fun openDeposit() = showDeposit()

    fun openWithdraw() = showWithdraw()

    /** The deposit dialog, which lists the payment methods. */
    fun openPaymentMethods() = showDeposit()

    /** The promotions the player can take part in. */
    fun openBonuses() {
        CasinoPromotionsDialog().show(fragmentManager, "PROMOTIONS_FRAGMENT")
    }

    /** The casino's promotions (menu 40 of the casino flavours): the same promotions list. */
    fun showMarketingPromotions() = openBonuses()

    /** The player's profile dialog, as the home screen's profile button opens it. */
    fun showProfile() {
        AccountDialogFragment().show(dialogFragmentManager, "PROFILE_DIALOG_FRAGMENT")
    }

    fun openSecuritySettings() = showChangePassword()

    /** The settings menu; its language and menu choices go to listener. */
    fun openSportsMenu(listener: EventCallback) = showSettings(listener)

    /** [openSportsMenu] for a handler of the menu's LeftMenuEvents. */
    fun openSportsMenu(listener: (LeftMenuEvent) -> Unit) =
        openSportsMenu(callbacks.EventCallback { event -> listener(event as LeftMenuEvent) })

    fun openWebScreen(url: String) = showStatistics(url)

    /**
     * Opens url in the device's browser when isExternal, else in the in-app web dialog.
     */
    fun openWebPage(url: String, isPayment: Boolean, isExternal: Boolean) {
        if (isExternal) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            return
        }
        WebDialogFragment().apply {
            this.url = url
            this.hasHeaders = isPayment
        }.show(fragmentManager, "ShowHtmlUrlDialog")
    }

    /**
     * Opens a payment provider's page in the in-app web dialog by posting postData (URL-encoded
     * name=value pairs) to url from a form that submits itself.
     */
    fun openPaymentScreen(url: String, postData: String?) {
        val fields = (postData ?: "").split("&").filter { it.isNotEmpty() }.joinToString("") { pair ->
            val name = Uri.decode(pair.substringBefore("="))
            val value = Uri.decode(pair.substringAfter("=", ""))
            "<input type=\"hidden\" name=\"${TextUtils.htmlEncode(name)}\" value=\"${TextUtils.htmlEncode(value)}\"/>"
        }
        WebDialogFragment().apply {
            this.html = "<html><body onload=\"document.forms[0].submit()\"><form method=\"post\" action=\"" +
                TextUtils.htmlEncode(url) + "\">" + fields + "</form></body></html>"
            this.hasHeaders = true
        }.show(fragmentManager, "ShowHtmlUrlDialog")
    }
}
