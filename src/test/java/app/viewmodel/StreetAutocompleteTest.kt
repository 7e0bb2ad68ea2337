package app.viewmodel

import app.account.helpers.AccountHelpers
import app.account.helpers.AccountRepositoryJob
import app.coroutine.delay.CoroutineDelay
import app.di.RetrofitFactory2
import app.di2.AppComponent
import app.di2.accountRepository
import app.di2.registrationAnalyticsTracker
import app.di2.registrationErrorAnalyticsTracker
import app.di2.registrationSelectionSync
import app.di2.registrationUseCase
import app.di2.registrationValidator
import app.maps.MapsRepository
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.api.dto.response.geolocation.GeoPredictionModel
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Street suggestions in the registration form (job 60). Google Places is an outside service: the
 * maps client's calls are answered here by a local interceptor standing in for it; the view model
 * is built as the graph builds it, with that client in its maps repository.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StreetAutocompleteTest {

    @get:Rule val graph = AccountAppGraph()
    private val asked = mutableListOf<HttpUrl>()

    private fun places(): MapsRepository {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val url = chain.request().url
            asked += url
            val input = url.queryParameter("input").orEmpty()
            val body = """{"status":"OK","predictions":[{"description":"$input, Beograd, Serbia","place_id":"place-1","structured_formatting":{"main_text":"$input"}}]}"""
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }.build()
        val retrofit = RetrofitFactory2.createRetrofit(client, graph.app.mapsBaseUrlProvider.get() as String, Gson())
        return MapsRepository(retrofit.create(api2.GeoLocationRetrofitApi::class.java))
    }

    /** (job 60) Typed text asks the maps host for suggestions in this form's session, and they reach the form. */
    @Test
    fun typedStreetGetsSuggestions() {
        val c = graph.component
        val maps = places()
        val vm = RegistrationViewModel(
            AppComponent.registrationSelectionSync(c), AppComponent.registrationAnalyticsTracker(c), AccountHelpers,
            AppComponent.registrationErrorAnalyticsTracker(c), maps, maps, maps, c.registrationValidator(0), c.registrationUseCase(2),
            AccountRepositoryJob(c.accountRepository), Dispatchers.IO, CoroutineDelay,
        )
        vm.searchStreets("Knez Mihailova")
        @Suppress("UNCHECKED_CAST")
        val suggestions = (graph.result(vm.countriesLiveData) as SuccessState<*>).data as List<GeoPredictionModel>
        assertEquals(listOf("place-1"), suggestions.map { it.placeId })
        assertEquals("Knez Mihailova", suggestions.single().structuredFormatting?.main_text)
        assertTrue(graph.result(vm.errorLiveData) is SuccessState<*>)

        val url = asked.single()
        assertEquals("127.0.0.1", url.host) // mapsHostUrl of res/raw/configuration
        assertEquals("/maps/api/place/autocomplete/json", url.encodedPath)
        assertEquals(vm.sessionId, url.queryParameter("sessiontoken"))
    }
}
