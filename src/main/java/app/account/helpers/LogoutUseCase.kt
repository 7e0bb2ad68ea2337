/*
 * Signs the user out and resets local state. This file also has a lighter variant that only wipes
 * stored data. LogoutUseCase.execute calls the auth logout, clears pending entries and delegates
 * table wiping to ClearUserDataUseCase. It then resets the token, access flags, analytics
 * identity, socket and session, and notifies listeners last. ClearLocalDataUseCase repeats the
 * table and ticket wipe against the local data sources directly, without casino data, favourite
 * leagues or preferences.
 */
package app.account.helpers

import android.os.Bundle
import androidx.room.CoroutinesRoom
import app.image.ActiveSessionToken
import app.DeviceInfo
import app.actions.ActionHandler
import app.analytics.FirebaseAnalyticsHolder
import com.google.firebase.analytics.a
import app.base2.ComposeRoomUtils
import app.cache.flow.ApplicationRepository
import app.cache.flow.AuthRepository
import app.repository.MyAccountRepository as AccountLocalDataSource
import app.repository.DaoBundle as ConfigurationLocalDataSource
import app.repository.NotificationRepository as NotificationLocalDataSource
import app.repository.PaymentRepository as PaymentMethodLocalDataSource
import app.repository.TicketRepository as TicketLocalDataSource
import app.cache.sql.ApkFileRepository
import config.AppConfig
import app.event.DomainUseCases
import app.notify.LogoutNotifier
import app.outcome.Outcome
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.usecase.model.ShowInfoToUserAfterForceLogoutValue
import app.room.event.AccountDaoCallable
import app.room.event.DaoCallable
import app.room.event.PaymentMethodDaoCallable
import app.room.event.TicketDeleteTask as TicketDaoCallable
import app.session.SessionManager
import app.socket2.SocketServiceHolder
import com.bumptech.glide.c_2
import com.google.android.gms.internal.measurement.Q1_2
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

class LogoutUseCase(
    private val applicationRepository: ApplicationRepository,
    private val authRepository: AuthRepository,
    private val clearUserDataUseCase: ClearUserDataUseCase,
    val keyValueLocalDataSource: ActionHandler,
    private val socketServiceHolder: SocketServiceHolder,
    private val sessionManager: SessionManager,
    private val preferencesDataSource: ApkFileRepository
) : ComposeRoomUtils() {


    /**
     * invoke and logout are both plain aliases for execute.
     */
    suspend operator fun invoke(): Outcome = execute()

    suspend fun logout(): Outcome = execute()

    suspend fun execute(): Outcome {
        // The outcome is never inspected, so local cleanup runs even when the server logout fails.
        // The outcome is held and returned at the end.
        val result = authRepository.logout()
        preferencesDataSource.clearPending()
        clearUserDataUseCase.execute()

        ActiveSessionToken.value = ""
        ActiveSessionToken.isValid = false
        resetAccessFlags()

        val loggedAnalytics = FirebaseAnalyticsHolder.analytics
        // The LoggedOut event is sent only when an analytics instance has been registered in the
        // holder.
        loggedAnalytics?.a(Bundle(), "LoggedOut")

        FirebaseAnalyticsHolder.registerUserId("")
        // Configuration is cleared only once device info has a value.
        if (DeviceInfo.current.value != null) {
            AppConfig.clear()
        }

        socketServiceHolder.socketService.disconnect()
        sessionManager.clearSession()

        // This second reset is launched on GlobalScope and not awaited, so execute may return
        // before it finishes.
        GlobalScope.launch {
            resetAccessFlags()
        }
        LogoutNotifier.notifyLoggedOut()
        return result
    }

    /** A forced logout's reason goes to the home, which shows it and then restarts the app. */
    suspend fun showInfoToUserAfterForceLogout(value: ShowInfoToUserAfterForceLogoutValue) {
        // Only the value's title is forwarded, wrapped in a SuccessState.
        applicationRepository.forceInfoFlow.emit(SuccessState(value.title))
    }

    suspend fun resetAccessFlags() {
        applicationRepository.updateAccess(null)
        // When a job is present, cancelAndJoin waits for it to complete, so the three assignments
        // below run only after it has stopped.
        val job = c_2.d
        if (job != null) {
            job.cancelAndJoin()
        }
        c_2.e = false
        c_2.f = "UNLIMITED_ACCESS"
        c_2.g = 0L
    }

}

class ClearLocalDataUseCase(
    private val accountRepository: AccountLocalDataSource,
    private val paymentMethodRepository: PaymentMethodLocalDataSource,
    private val ticketRepository: TicketLocalDataSource,
    private val notificationsRepository: NotificationLocalDataSource,
    private val configurationRepository: ConfigurationLocalDataSource,
    private val domainUseCases: DomainUseCases,
    private val firebaseAnalytics: Q1_2
) : ComposeRoomUtils() {


    // Deletes every local ticket that is neither scanned nor temporary.
    suspend fun deleteTickets() {
        // The ticket list is read twice: once for the ids to keep and once for the delete list. An
        // id shared by a kept and a non-kept ticket is therefore kept. For example, A scanned, B
        // plain and C temporary give keptIds [A, C] and deletedIds [B].
        val keptIds = ticketRepository.getTickets()
            .filter { it.isScanned || it.isTemporary }
            .map { it.id }
        val deletedIds = ticketRepository.getTickets()
            .filter { !keptIds.contains(it.id) }
            .map { it.id }

        // The callable's last argument selects the DAO operation.
        val ticketDao = ticketRepository.ticketDao
        CoroutinesRoom.execute(ticketDao.database, true, TicketDaoCallable(ticketDao, deletedIds, 3))
        CoroutinesRoom.execute(ticketDao.database, true, TicketDaoCallable(ticketDao, deletedIds, 2))
        domainUseCases.clear()
    }


    /**
     * Uses the same table order and selectors as ClearUserDataUseCase.execute, then deletes
     * tickets. An exception in any step skips the rest.
     */
    suspend fun execute(): Outcome {
        val accountDao = accountRepository.accountDao
        CoroutinesRoom.execute(accountDao.database, true, AccountDaoCallable(accountDao, 0))
        val paymentMethodDao = paymentMethodRepository.paymentMethodDao
        CoroutinesRoom.execute(paymentMethodDao.database, true, PaymentMethodDaoCallable(paymentMethodDao, 1))
        val notificationDao = notificationsRepository.notificationDao
        CoroutinesRoom.execute(notificationDao.database, true, DaoCallable(notificationDao, 11))
        val configurationDao = configurationRepository.configurationDao
        CoroutinesRoom.execute(configurationDao.database, true, DaoCallable(configurationDao, 9))
        deleteTickets()
        firebaseAnalytics.C("")
        return SuccessState(Unit, 2, false)
    }

}
