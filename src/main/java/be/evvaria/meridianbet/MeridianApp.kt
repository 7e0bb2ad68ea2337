/*
 * Starts the application. On create it sets up the Hilt component, installs a restarting crash
 * handler, and reads a JSON configuration from a raw resource into the shared AppConfigHolder. It
 * then sets up authentication, build metadata and optional features from that configuration. Every
 * later step reads the holder, so a missing config or a parse error stops startup with a
 * RuntimeException. Push messaging and chat start only when their config flags are true, and
 * failures inside those blocks are printed and ignored so startup continues.
 */
package be.evvaria.meridianbet

import analytics.EventTracker
import analytics.TaskDispatcher
import android.app.Application
import android.net.Uri
import android.util.Log
import application.AppInjector
import app.di2.ConversationLifecycleCallbacks
import app.di2.RestartingExceptionHandler
import be.evvaria.meridianbet.auth.AuthenticationManager
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.modelui.MeridianConfig
import be.evvaria.meridianbet.core.modelui.oracle.OracleChatUserDataUI
import be.evvaria.meridianbet.ui.HomeActivity
import builders.ComponentSupplier
import app.chat.ChatDefaults
import com.bumptech.glide.d_2
import com.google.gson.Gson
import com.cyteto.mobile.sdk.android.IPConfiguration
import dagger.hilt.internal.GeneratedComponentManager
import app.casino.limits.AppConfigHolder
import app.room.converters.JsonHelper
import common.ChatLauncher
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import java.nio.charset.Charset
import app.messaging.PushIOManager
import app.push.PushRegistrar
import startup.FirstInitTask
import startup.SecondInitTask

class MeridianApp : Application(), GeneratedComponentManager<Any> {

    /**
     * Guards inject so the generated component is resolved only once, even if inject runs again.
     */
    @JvmField
    var injected = false

    @JvmField
    val componentManager = ApplicationComponentManager(ComponentSupplier(this, 5))

    /**
     * Resolves the injector on the first call and then runs the framework's onCreate. Because
     * onCreate calls this first, super.onCreate runs from here rather than from onCreate itself.
     */
    fun inject() {
        if (!injected) {
            injected = true
            // Resolves the generated injector for this application.
            componentManager.generatedComponent() as AppInjector
        }
        super.onCreate()
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        inject()
        // Wraps the existing default handler instead of dropping it, so RestartingExceptionHandler
        // receives both this application and the previous handler.
        Thread.getDefaultUncaughtExceptionHandler().let { defaultHandler ->
            Thread.setDefaultUncaughtExceptionHandler(RestartingExceptionHandler(this, defaultHandler))
        }
        val bytes = try {
            val configURL = resources.openRawResource(R.raw.configuration)
            // Sizes the buffer from available() and fills it with one read call; any I/O failure
            // is rethrown unchecked, which stops startup.
            val buffer = ByteArray(configURL.available())
            configURL.read(buffer)
            configURL.close()
            buffer
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
        try {
            // Decodes the bytes as UTF-8 and parses them with Gson; the result must be stored
            // before any of the config reads below.
            val json = String(bytes, Charset.forName("UTF-8"))
            val config: MeridianConfig = Gson().fromJson(json, MeridianConfig::class.java)
            AppConfigHolder.config = config
        } catch (e: Throwable) {
            throw RuntimeException(e)
        }
        // Sets the config's default language only when none is selected, so an existing selection
        // is kept.
        if (LanguageUtil.selectedLanguage().isEmpty()) {
            LanguageUtil.setLanguage(
                (AppConfigHolder.config ?: throw RuntimeException("Configuration fail!")).defaultLanguage
            )
        }
        // Each argument repeats the null check, so an empty holder throws the same message
        // whichever field is read first.
        AuthenticationManager.init(
            (AppConfigHolder.config ?: throw RuntimeException("Configuration fail!")).authHostUrl,
            (AppConfigHolder.config ?: throw RuntimeException("Configuration fail!")).authBaseSecret,
            (AppConfigHolder.config ?: throw RuntimeException("Configuration fail!")).authClientId
        )

        //BuildConfigUtil
        BuildConfigUtil.BUILD_TYPE = "release"
        BuildConfigUtil.FLAVOR = "ke"
        BuildConfigUtil.VERSION = "4.62.0 (ke)"
        BuildConfigUtil.VERSION_CODE = "462000"
        BuildConfigUtil.VERSION_CODE_INT = 462000
        // Activity classes and the toolbar logo are stored next to the build values for code that
        // reads BuildConfigUtil.
        BuildConfigUtil.homeActivityClass = HomeActivity::class.java
        BuildConfigUtil.casinoActivityClass = CasinoActivity::class.java
        BuildConfigUtil.logoToolbar = R.drawable.ic_logo_toolbar
        BuildConfigUtil.deepLinkHost = getString(R.string.deep_link_host)
        //init push io only if configuration enable
        if ((AppConfigHolder.config ?: throw RuntimeException("Configuration fail!")).enablePushioAndInfinityOracle == true) {
            // These steps run in this order, and an exception at any step skips the rest, such as
            // device registration, while startup goes on.
            try {
                EventTracker.enableEventTracker(this)
                FirstInitTask(this, 3).run()
                TaskDispatcher.init(this)
                SecondInitTask(this).run()
                PushIOManager.requireInstance(applicationContext).registerDevice()
                val handler = JsonHelper(18)
                // Hands the JSON helper and the application context to the shared push registrar
                // context.
                val registrar = PushRegistrar.pushioContext
                registrar.primary = handler
                registrar.secondary = applicationContext
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        //init ai bot only if configuration enable
        if ((AppConfigHolder.config ?: throw RuntimeException("Configuration fail!")).enableChatOracle == true) {
            try {
                // Stores a launcher and this application in the shared chat config, then reads
                // them back and opens the chat with empty user data, skipping it if the stored
                // application is null.
                val chatConfig = ChatDefaults.config
                chatConfig.first = ChatLauncher()
                chatConfig.second = this
                val userData = OracleChatUserDataUI()
                val app = chatConfig.second as MeridianApp?
                if (app != null) {
                    (chatConfig.first as ChatLauncher?)?.openChat(null, app, userData, false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The coverage URL alone gates this block; a null client id is stored as an empty string.
        if (AppConfigHolder.requireConfig().ipifCoverageURL != null) {
            // FLAVOR is set to "ke" above, so this comparison yields 2, not 1.
            IPConfiguration.getInstance().g = if (BuildConfigUtil.FLAVOR == "stagehigh") 1 else 2
            IPConfiguration.getInstance().e =
                Uri.parse(AppConfigHolder.requireConfig().ipifCoverageURL)
            IPConfiguration.getInstance().f =
                Uri.parse(AppConfigHolder.requireConfig().ipifAuthorizationURL)
            IPConfiguration.getInstance().d =
                Uri.parse(AppConfigHolder.requireConfig().ipifRedirectUri)
            IPConfiguration.getInstance().c =
                AppConfigHolder.requireConfig().ipifClientId ?: ""
            Log.e("IPIFI", IPConfiguration.getInstance().c)
        }
        // With FLAVOR "ke" this branch runs; a null distribution secret is passed as an empty
        // string.
        if (!BuildConfigUtil.FLAVOR.contains("casino")) {
            d_2.initDistribution(
                applicationContext,
                (AppConfigHolder.config ?: throw RuntimeException("Configuration fail!")).distributionAppSecret ?: ""
            )
        }

        // Registered last, after all the setup above has run.
        registerActivityLifecycleCallbacks(ConversationLifecycleCallbacks())
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }
}
