/*
 * Wraps the four notification calls of the authorized API (history, pending notifications,
 * changing one notification's state, marking all seen) so that each returns a ResultState instead
 * of throwing. Every method makes one API call, hands the response and the injected Retrofit
 * instance to PayloadWrapper, and returns what buildResponseResult produces. Any Exception becomes
 * an ErrorState holding ExceptionError2. The class keeps no state besides its two dependencies, so
 * the methods can be called in any order.
 */
package api

import app.outcome.ResultState

import api2.MeridianApiService
import be.evvaria.meridianbet.core.api.dto.request.ChangeNotificationStateRequest
import be.evvaria.meridianbet.core.api.dto.request.ReadAllNotificationsRequest
import app.errors2.ExceptionError2
import app.outcome.ErrorState
import app.payload.PayloadWrapper
import retrofit2.Retrofit

class NotificationRepository(
    val meridianAuthorizedApi: MeridianApiService,
    val retrofit: Retrofit
) {
    /**
     * Loads the notification history, with getNotificationHistory as the source.
     */
    suspend fun fetchNotifications(): ResultState<Any?> {
        return try {
            val response = meridianAuthorizedApi.getNotificationHistory()
            PayloadWrapper(
                data = response,
                retrofit = retrofit
            ).buildResponseResult()
        } catch (e: Exception) {
            // This catches any exception from the network call and also from buildResponseResult,
            // so callers always receive a ResultState.
            ErrorState(
                ExceptionError2(e),
            )
        }
    }

    /**
     * Same wrapping as fetchNotifications, but the data comes from getPendingNotifications.
     */
    suspend fun fetchNotificationState(): ResultState<Any?> {
        return try {
            val response = meridianAuthorizedApi.getPendingNotifications()
            PayloadWrapper(
                data = response,
                retrofit = retrofit
            ).buildResponseResult()
        } catch (e: Exception) {
            ErrorState(
                ExceptionError2(e),
            )
        }
    }

    /**
     * The request is forwarded unchanged, so its contents decide which notification changes and
     * how.
     */
    suspend fun changeNotificationState(request: ChangeNotificationStateRequest): ResultState<Any?> {
        return try {
            val response = meridianAuthorizedApi.changeNotificationState(request)
            PayloadWrapper(
                data = response,
                retrofit = retrofit
            ).buildResponseResult()
        } catch (e: Exception) {
            ErrorState(
                ExceptionError2(e),
            )
        }
    }

    /**
     * Uses the same pattern, with markAllNotificationsSeen as the endpoint.
     */
    suspend fun readAllNotifications(request: ReadAllNotificationsRequest): ResultState<Any?> {
        return try {
            val response = meridianAuthorizedApi.markAllNotificationsSeen(request)
            PayloadWrapper(
                data = response,
                retrofit = retrofit
            ).buildResponseResult()
        } catch (e: Exception) {
            ErrorState(
                ExceptionError2(e),
            )
        }
    }
}
