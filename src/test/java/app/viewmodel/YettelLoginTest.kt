package app.viewmodel

import api.AccountRemoteDataSource
import api2.AccountRetrofitApi
import api2.MeridianApiService
import api2.MiscRetrofitApi
import app.account.helpers.AccountInteractor
import app.cache.flow.AccountRepository
import app.di.RetrofitFactory2
import app.di2.AppComponent
import app.di2.accountInteractor
import app.di2.accountRepository
import app.di2.authSportFilters
import app.di2.registrationUseCase
import app.outcome.ErrorState
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.modelui.FastRegistrationUserUI
import com.google.gson.Gson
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
 * The operator (Yettel) web login (job 43). The operator's user service is outside: its calls are
 * answered here by a local interceptor standing in for it; the view model is built as the graph
 * builds it, with that client under its account repository.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class YettelLoginTest {

    @get:Rule val graph = AccountAppGraph()

    private fun operatorInteractor(): AccountInteractor {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val url = chain.request().url
            val known = url.encodedPath == "/sails/yettel/resources/token-77"
            val body = if (known) """{"data":{"firstName":"Nikola","lastName":"Ilić","phone":"+381631234567","address":"Takovska","streetNo":"2",""" +
                """"city":"Beograd","zip":"11000","jmbg":"0101990710006","idNumber":null,"passport":"P123456"}}""" else """{"error":"invalid_token"}"""
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(if (known) 200 else 401).message("")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }.build()
        val retrofit = RetrofitFactory2.createRetrofit(client, "http://127.0.0.1:${graph.port}/api/", Gson())
        val remote = AccountRemoteDataSource(retrofit.create(MeridianApiService::class.java), retrofit.create(AccountRetrofitApi::class.java),
            retrofit.create(MiscRetrofitApi::class.java), retrofit)
        return AccountInteractor(AccountRepository(remote, graph.component.accountRepository.localDataSource), 3)
    }

    /** (job 43) The token the operator's page hands back brings the operator's data into the registration; a bad token gives an error. */
    @Test
    fun operatorTokenPrefillsTheForm() {
        val c = graph.component
        val vm = CytetoViewModel(AppComponent.authSportFilters(c), operatorInteractor(), c.accountInteractor(1), c.registrationUseCase(0))
        vm.fetchYettelRegistration("token-77")
        val user = (graph.result(vm.registrationLiveData) as SuccessState<*>).data as FastRegistrationUserUI
        assertEquals("Nikola", user.firstName)
        assertEquals("631234567", user.phoneNumber)
        assertEquals("Takovska 2", user.address)
        assertEquals("P123456", user.documentId) // no ID card number: the passport stands in

        vm.registrationLiveData.value = null
        vm.fetchYettelRegistration("expired")
        assertTrue(graph.result(vm.registrationLiveData) is ErrorState)
    }
}
