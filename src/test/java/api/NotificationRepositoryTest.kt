package api

import api2.MeridianApiService
import app.outcome.ErrorState
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.api.dto.request.ChangeNotificationStateRequest
import be.evvaria.meridianbet.core.api.dto.request.ReadAllNotificationsRequest
import be.evvaria.meridianbet.core.room.model.NotificationModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.Store

/** The notification inbox: listing, marking seen and accepting a bonus. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NotificationRepositoryTest {

    @get:Rule val session = StubSession()

    private val retrofit = session.retrofit("api")
    private val repository = NotificationRepository(retrofit.create(MeridianApiService::class.java), retrofit)

    @Test
    fun inboxListsNewestFirstAndAcceptedBonusIsCredited() = runBlocking {
        @Suppress("UNCHECKED_CAST")
        val inbox = (repository.fetchNotifications() as SuccessState).data as List<NotificationModel>
        assertEquals(listOf("n-1001-3", "n-1001-2", "n-1001-1"), inbox.map { it.id })

        assertTrue(repository.readAllNotifications(ReadAllNotificationsRequest(listOf("n-1001-1"))) is SuccessState)
        val demo = Store.findAccount("demo")!!
        assertEquals("SEEN", demo.notifications.first { it.id == "n-1001-1" }.status)

        val before = demo.balance + demo.bonusBalance
        assertTrue(repository.changeNotificationState(ChangeNotificationStateRequest("n-1001-2", null, "ACCEPT", false)) is SuccessState)
        assertEquals(before + 5.0, demo.balance + demo.bonusBalance, 0.001)
        assertTrue(repository.changeNotificationState(ChangeNotificationStateRequest("n-1001-2", null, "ACCEPT", false)) is ErrorState)
    }
}
