/*
 * Hosts a casino game screen: onCreate reads the launch parameters from intent extras, derives a
 * lobby address from the game URL's query string when no HTML was passed, logs a start event to
 * Firebase Analytics, and then sets the Compose content. renderGameScreen can overwrite urlToShow
 * and htmlToShow with a successful launch result from HomeViewModel before CasinoGameContent draws
 * the screen. Account and reminder updates from MainViewModel are forwarded to CasinoGameCallback.
 * onDestroy logs an end event, then clears the shared gameName and destroys the WebView if one was
 * set.
 */
package be.evvaria.meridianbet.casino

import app.casino.ui.CasinoGameCallback
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.hilt.navigation.compose.hiltViewModel
import app.base.BaseActivity2
import app.casino.ui.ActivityComponent
import app.casino.ui.CasinoGameContent
import app.push.PushRegistrar
import app.session.gameName
import app.viewmodel.HomeViewModel
import app.viewmodel.MainViewModel
import be.evvaria.meridianbet.core.modelui.LaunchCasinoGameUI
import app.outcome.SuccessState
import com.google.firebase.analytics.FirebaseAnalytics

class CasinoGameActivity : BaseActivity2() {

    /**
     * Null until assigned; onDestroy destroys it only when set.
     */
    var webView: WebView? = null

    var isCasinoPromo = false

    var providerId: Int = 0

    var gameId: Int = 0

    var sectionId: Int = 0

    var pageId: Int = 0

    /**
     * Makes inject run its body once, even if the context-available listener fires again.
     */
    var injected = false

    val defaultLoginUrl: String = "https://draw-partner.example/login_draw"

    var resolvedUrl = ""

    /**
     * The three lobby keys are tried in this order, because getQueryParameter matches names
     * case-sensitively.
     */
    val lobbyUrlParamKey = "lobbyurl"

    val lobbyUrlAltParamKey = "lobbyUrl"

    val lobbyUrlUpperParamKey = "lobbyURL"

    val fallbackUrl = "https://sportsbook.example"

    val googleUrl = "https://google.com/"

    var urlToShow = ""

    var htmlToShow = ""

    /**
     * Always empty, yet it is what the HTML branch sends as game_url.
     */
    val gameUrl: String = ""

    var launchType: String? = ""

    val casinoViewModel: MainViewModel by viewModels()

    var isFunMode: Boolean? = false

    var shouldLoad = true

    init {
        addOnContextAvailableListener {
            inject()
        }
    }

    override fun inject() {
        if (!injected) {
            injected = true
            // Only the type of the generated component is checked here
            generatedComponent() as ActivityComponent
        }
    }

    override fun onBackPressed() {
        if (gameUrl.isEmpty()) {
            super.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    companion object {

        /**
         * Default for absent id extras, so a missing providerId, gameId, sectionId or pageId reads
         * as 0.
         */
        private const val UNSET_ID = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initNavigationController()

        casinoViewModel.triggerBalanceRefresh()
        casinoViewModel.betInput.postValue(Unit)

        urlToShow = intent.getStringExtra("urltoshow") ?: ""
        htmlToShow = intent.getStringExtra("htmltoshow") ?: ""
        isCasinoPromo = intent.getBooleanExtra("isCasinoPromo", false)
        providerId = intent.getIntExtra("providerId", UNSET_ID)
        gameId = intent.getIntExtra("gameId", UNSET_ID)
        sectionId = intent.getIntExtra("sectionId", UNSET_ID)
        pageId = intent.getIntExtra("pageId", UNSET_ID)
        launchType = intent.getStringExtra("launchType")
        isFunMode = intent.getBooleanExtra("IS_FUN_MODE", false)
        // With HTML to show, lobby resolution is skipped and resolvedUrl stays empty.
        if (htmlToShow.isNotEmpty()) {
            val analytics = PushRegistrar.tracker.analytics as FirebaseAnalytics?
            if (analytics != null) {
                val bundle = Bundle()
                bundle.putString("game_name", gameName)
                bundle.putString("game_url", gameUrl)
                analytics.logEvent("CasinoGameStarted", bundle)
            }
        } else {
            try {

                // Example: "…?lobbyurl=A" gives A; with only "lobbyURL=B" the third lookup gives
                // B; with no key, or if parsing throws, fallbackUrl is used.
                resolvedUrl = Uri.parse(
                    urlToShow
                )?.getQueryParameter(lobbyUrlParamKey).orEmpty()

                if (resolvedUrl.isEmpty()) {
                    resolvedUrl = Uri.parse(
                        urlToShow
                    )?.getQueryParameter(lobbyUrlAltParamKey).orEmpty()
                }


                if (resolvedUrl.isEmpty()) {
                    resolvedUrl = Uri.parse(
                        urlToShow
                    ).getQueryParameter(lobbyUrlUpperParamKey).orEmpty()
                }

                if (resolvedUrl.isEmpty()) {
                    resolvedUrl = fallbackUrl
                }
            } catch (e: Exception) {
                resolvedUrl = fallbackUrl
            }
            val analytics = PushRegistrar.tracker.analytics as FirebaseAnalytics?
            if (analytics != null) {
                val bundle = Bundle()
                bundle.putString("game_name", gameName)
                bundle.putString("game_url", urlToShow)
                analytics.logEvent("CasinoGameStarted", bundle)
            }
        }

        // Set after the extras are read, so renderGameScreen starts from the intent's urlToShow
        // and htmlToShow.
        setContent {
            renderGameScreen()
        }

        casinoViewModel.myAccountState.observe(this) {}
        casinoViewModel.betState.observe(this) {}
        // The player's account while the game runs: a balance that falls below the configured
        // limit closes the game with a low-balance result (CasinoGameCallback kind 0).
        casinoViewModel.myAccount.observe(this) { CasinoGameCallback(this, 0)(it) }
        // The player's session duration ran out while the game runs: the session dialog (kind 1).
        casinoViewModel.reminderDialog.observe(this) { CasinoGameCallback(this, 1)(it) }
        // Runs after the observers are registered, so the loaded account reaches the callback.
        casinoViewModel.loadAccount()
    }

    override fun onDestroy() {
        super.onDestroy()
        val analytics = PushRegistrar.tracker.analytics as FirebaseAnalytics?
        if (analytics != null) {
            val bundle = Bundle()
            bundle.putString("game_name", gameName)
            bundle.putString("game_url", urlToShow)
            analytics.logEvent("CasinoGameEnd", bundle)
        }
        // Cleared only after the end event has read it.
        gameName = ""
        webView?.destroy()
    }

    @Composable
    fun renderGameScreen(
        viewModel: HomeViewModel = hiltViewModel()
    ) {
        val launchCasinoGame by viewModel.searchLiveData.observeAsState()

        // Each recomposition with a success state overwrites both fields. If data is null, the
        // earlier values are kept.
        if (launchCasinoGame?.state is SuccessState<*>) {
            (launchCasinoGame?.state as SuccessState<out LaunchCasinoGameUI>).data?.let { launchGame ->
                urlToShow = launchGame.url.orEmpty()
                htmlToShow = launchGame.html.orEmpty()
            }
        }

        Scaffold { paddingValues ->
            CasinoGameContent(this, hiltViewModel(), paddingValues)
        }
    }
}
