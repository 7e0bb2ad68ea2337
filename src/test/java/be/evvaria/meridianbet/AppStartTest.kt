package be.evvaria.meridianbet

import app.casino.limits.AppConfigHolder
import be.evvaria.meridianbet.auth.data.remote.api.retrofit.RestClient
import be.evvaria.meridianbet.common.util.LanguageUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Cold start reads the bundled configuration and sets the app up from it. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun coldStartLoadsBundledConfiguration() {
        val app = RuntimeEnvironment.getApplication() as MeridianApp
        val json = app.resources.openRawResource(R.raw.configuration).bufferedReader().readText()
        val expected = com.google.gson.Gson().fromJson(json, be.evvaria.meridianbet.core.modelui.MeridianConfig::class.java)

        assertEquals(expected, AppConfigHolder.config)
        assertEquals(expected.defaultLanguage, LanguageUtil.selectedLanguage())
        assertEquals(expected.authHostUrl, RestClient.baseUrl)
        assertEquals(expected.authHostUrl.trimEnd('/') + "/", be.evvaria.meridianbet.auth.AuthenticationManager.retrofit.baseUrl().toString())
        assertTrue(app.injected)
    }
}
