package app.cache.sql

import api.StubSession
import api.errorCode
import api2.AccountRetrofitApi
import api2.MeridianApiService
import api2.MiscRetrofitApi
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.api.dto.request.UpdatePauseLimitRequest
import be.evvaria.meridianbet.core.api.dto.response.limit.SetAvailabilityDailyLimitPeriodRequest
import be.evvaria.meridianbet.core.api.dto.response.limit.SetAvailabilityPeriodRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.Store

/** The player's own limits on the account server: pausing play and the hours he may play. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApiRepositoryTest {

    @get:Rule val session = StubSession()
    private val demo get() = Store.findAccount("demo")!!

    private val retrofit = session.retrofit("api")
    private val repository = ApiRepository(retrofit.create(MeridianApiService::class.java), retrofit.create(AccountRetrofitApi::class.java),
        retrofit.create(MiscRetrofitApi::class.java), retrofit)

    @Test
    fun pauseIsSetFromTheOfferedDurations() = runBlocking {
        assertTrue(repository.updatePauseLimit(UpdatePauseLimitRequest("ONE_HOUR")) is SuccessState)
        assertEquals("ONE_HOUR", demo.pauseDuration)
        assertTrue(repository.fetchMeridianConfig().let { it is SuccessState && it.data.toString().contains("ONE_HOUR") })

        assertEquals("INVALID_EXCLUSION_DURATION", errorCode(repository.updatePauseLimit(UpdatePauseLimitRequest("ONE_YEAR"))))
    }

    @Test
    fun availabilityPeriodNeedsItsStartBeforeItsEnd() = runBlocking {
        val evening = SetAvailabilityDailyLimitPeriodRequest(true, "ACTIVE_ON_SPECIFIC_TIME_FRAME", 18 * 60L, 22 * 60L)
        assertTrue(repository.setAvailabilityPeriod(SetAvailabilityPeriodRequest("FRIDAY", evening)) is SuccessState)
        assertEquals(18 * 60.0, demo.availability["FRIDAY"]!!.get("activeOnSpecificTimeStartTimeInMinutes").asDouble, 0.0)

        val backwards = SetAvailabilityDailyLimitPeriodRequest(true, "ACTIVE_ON_SPECIFIC_TIME_FRAME", 22 * 60L, 18 * 60L)
        assertEquals("INVALID_PERIOD", errorCode(repository.setAvailabilityPeriod(SetAvailabilityPeriodRequest("SATURDAY", backwards))))
    }
}
