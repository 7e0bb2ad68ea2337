/*
 * Wipes the signed-in user's locally stored data in one fixed sequence. execute clears the
 * account, payment-method, notification and configuration tables through Room callables. It then
 * resets the favourite leagues in memory and in storage and clears casino data. Last, it calls
 * deleteScannedTickets, which handles the ticket tables and then the preference and domain stores.
 * There is no error handling, so an exception stops every later step.
 */
package app.account.helpers

import androidx.room.CoroutinesRoom
import app.base2.ComposeRoomUtils
import app.betting.notify.LeagueFavoriteStore
import app.cache.flow.AccountRepository
import app.cache.flow.CasinoRepository
import app.cache.flow.ConfigurationRepository
import app.cache.flow.NotificationRepository
import app.cache.flow.PaymentMethodRepository
import app.cache.flow.TicketRepository
import app.event.DomainUseCases
import app.outcome.Outcome
import app.outcome.SuccessState
import app.room.event.AccountDaoCallable
import app.room.event.DaoCallable
import app.room.event.PaymentMethodDaoCallable
import app.room.event.StringBindUpdateTask
import app.room.event.TicketDeleteTask as TicketDaoCallable
import app.usecase.AppUseCases
import com.google.android.gms.internal.measurement.Q1_2

/**
 * Run by LogoutUseCase to wipe user tables, casino data, preferences and tickets. Returns
 * SuccessState whenever no step throws.
 */
class ClearUserDataUseCase(
    private val accountRepository: AccountRepository,
    private val paymentMethodRepository: PaymentMethodRepository,
    private val ticketRepository: TicketRepository,
    private val notificationsRepository: NotificationRepository,
    private val configurationRepository: ConfigurationRepository,
    private val preferencesDataSource: AppUseCases,
    private val domainUseCases: DomainUseCases,
    private val firebaseAnalytics: Q1_2,
    private val casinoRepository: CasinoRepository
) : ComposeRoomUtils() {


    /**
     * Targets only tickets that are neither scanned nor temporary. For example, with tickets A
     * (scanned), B (plain) and C (temporary), the list is [B].
     */
    suspend fun deleteScannedTickets() {
        val ticketList = ticketRepository.ticketLocalDataSource.getTickets()
        val filteredScannedList = ticketList
            .filter { !it.isScanned && !it.isTemporary }
            .map { it.id }

        // The callable's last argument selects the DAO operation.
        val ticketDao = ticketRepository.ticketLocalDataSource.ticketDao
        // Both callables get the same id list, and each runs in its own Room transaction. The
        // second starts only after the first has committed, so if the second throws, the first's
        // changes stay.
        CoroutinesRoom.execute(ticketDao.database, true, TicketDaoCallable(ticketDao, filteredScannedList, 3))
        CoroutinesRoom.execute(ticketDao.database, true, TicketDaoCallable(ticketDao, filteredScannedList, 2))
        // The preference and domain stores are cleared only after both ticket transactions have
        // returned.
        preferencesDataSource.clear()
        domainUseCases.clear()
    }


    /**
     * Each table is cleared in its own transaction, not in one shared one. A failure partway
     * through leaves the earlier tables already emptied.
     */
    suspend fun execute(): Outcome {
        val accountDao = accountRepository.accountLocalDataSource.accountDao
        CoroutinesRoom.execute(accountDao.database, true, AccountDaoCallable(accountDao, 0))
        val paymentMethodDao = paymentMethodRepository.paymentMethodLocalDataSource.paymentMethodDao
        CoroutinesRoom.execute(paymentMethodDao.database, true, PaymentMethodDaoCallable(paymentMethodDao, 1))
        val notificationDao = notificationsRepository.notificationLocalDataSource.notificationDao
        CoroutinesRoom.execute(notificationDao.database, true, DaoCallable(notificationDao, 11))
        val configurationDao = configurationRepository.configurationLocalDataSource.configurationDao
        CoroutinesRoom.execute(configurationDao.database, true, DaoCallable(configurationDao, 9))
        // The player's favourite leagues (ActionHandler's sync): the leagues' stars and the side menu's section.
        LeagueFavoriteStore.favoriteLeagues = mutableMapOf()
        // The in-memory map is replaced first, then the stored "my-league" entry is updated
        // through the misc DAO of the configuration database, so both copies are reset.
        CoroutinesRoom.execute(configurationDao.database, true, StringBindUpdateTask(configurationDao.database.miscDao(), "my-league", 0))
        casinoRepository.casinoLocalDataSource.clear()
        // Ticket cleanup runs after casino data is cleared and before the analytics call.
        deleteScannedTickets()
        firebaseAnalytics.C("")
        return SuccessState(Unit, 2, false)
    }

}
