/*
 * Changes a notification's status optimistically. The new status is written locally first, then
 * the action is sent to the server. If the server returns an error, the local status is put back
 * to oldStatus. On success, the casino-promotion handler runs for that type, and a general refresh
 * runs after a two-second pause.
 */
package notifications

import app.account.SuspendUseCases
import app.cache.flow.NotificationRepository
import app.casino.usecase.FetchCasinoGamesUseCase
import app.event.DomainUseCases
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.api.dto.request.ChangeNotificationStateRequest
import be.evvaria.meridianbet.core.usecase.model.ChangeNotificationStateValue
import com.bumptech.glide.f_2
import kotlinx.coroutines.delay

class ChangeNotificationStateUseCase(
    private val notificationsRepository: NotificationRepository,
    private val refresher: DomainUseCases,
    private val casinoPromotionHandler: SuspendUseCases,
    fetchCasinoGamesUseCase: FetchCasinoGamesUseCase
) : f_2() {
    suspend fun changeNotificationState(value: ChangeNotificationStateValue): ResultState<Unit> {
        // The local status is updated first and restored if the server reports an error
        var status = value.action
        // The local value differs from the action sent: "ACCEPT" is stored as "ACCEPTED" while the
        // request still sends "ACCEPT". Other actions are stored unchanged.
        if (status == "ACCEPT")
            status = "ACCEPTED"
        notificationsRepository.notificationsLocalDataSource.updateNotificationStatus(
            value.notificationId,
            status
        )

        val result = notificationsRepository.notificationRemoteDataSource.changeNotificationState(
            ChangeNotificationStateRequest(
                value.notificationId, value.bulkId,
                value.action, value.overrideOtherBonuses
            )
        )
        // Any result that is not an ErrorState counts as success and continues.
        when (result) {
            is ErrorState -> {
                notificationsRepository.notificationsLocalDataSource.updateNotificationStatus(
                    value.notificationId,
                    value.oldStatus
                )
                // The error is rewrapped so that the caller's ResultState<Unit> type holds.
                return ErrorState(result.error)
            }

            else -> Unit
        }
        // Only "CASINO_PROMOTION" triggers the extra handler; other types skip straight to the
        // delay.
        when (value.type) {
            "CASINO_PROMOTION" ->
                casinoPromotionHandler.run()
        }
        // This suspends the caller for 2000 ms before refreshing, so the function returns no
        // sooner than that on success.
        delay(2000)
        refresher.runTask()
        return SuccessState(Unit)
    }


}
