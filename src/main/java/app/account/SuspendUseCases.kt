/*
 * Bundles several account background jobs into one class, where each constructor stores two
 * dependencies in item1 and item2 and a kind number in item3. run() switches on that kind: 1 marks
 * locally stored notifications as read on the server and then runs the DomainUseCases task; 2
 * refreshes the signed-in account's balances; every other kind syncs casino promotion progress
 * reports between the server and Room. resetPassword, updatePushDevice and secondary ignore item3
 * and cast the items to the types one particular constructor stored, so each needs an instance
 * built that way. mergeCredentials writes the string format that CredentialStore.loadCredentials
 * parses.
 */
package app.account

import app.coroutine.delay.CoroutineDelay
import app.cache.flow.AccountRepository
import app.cache.flow.AuthRepository
import app.cache.flow.SampleCipherStore
import app.cache.flow.CasinoRepository
import app.cache.flow.ChangePasswordRepository
import app.cache.flow.NotificationRepository
import app.cache.flow.TicketRepository
import app.cache.sql.DaoQueryCallable
import androidx.room.util.getColumnIndexOrThrow
import app.cache.util.PlaceholderUtil
import app.config.MoneyFormatter
import app.config3.NotificationStatusConstants
import app.errors2.ChangePasswordError
import app.errors2.ExceptionError2
import app.event.DomainUseCases
import app.game.PasswordViewModel
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import app.room.converters.JsonHelper
import app.room.event.NotificationQueryTask
import be.evvaria.meridianbet.core.api.dto.request.ReadAllNotificationsRequest
import be.evvaria.meridianbet.core.api.dto.request.ResetPasswordRequest
import be.evvaria.meridianbet.core.modelui.ChooseUserAccountUI
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import be.evvaria.meridianbet.core.room.model.AccountBalancesModel
import be.evvaria.meridianbet.core.room.model.CasinoPromotionProgressReportModel
import be.evvaria.meridianbet.core.room.model.NotificationModel
import be.evvaria.meridianbet.core.usecase.model.ResetPasswordValue
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.bumptech.glide.f_2
import be.evvaria.meridianbet.core.api.dto.request.UpdateFirebaseTokenRequest
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await

// Holds the dependencies of one of several use cases; item3 selects which one run() executes.
class SuspendUseCases : f_2 {

    /**
     * First dependency, typed Any? so one field can hold any constructor's argument; every use
     * casts it, and a cast to the wrong type throws.
     */
    @JvmField
    var item1: Any? = null

    /**
     * Second dependency, handled the same way as item1.
     */
    @JvmField
    var item2: Any? = null

    /**
     * Fixed at construction. run() only tells apart 1, 2 and everything else, so kinds 0, 3, 4 and
     * 5 all take its else branch.
     */
    @JvmField
    val item3: Int

    /**
     * Kind 0, with both dependencies left null.
     */
    constructor() : super() {
        this.item3 = 0
    }

    constructor(notificationRepository: NotificationRepository, domainUseCases: DomainUseCases?) : super() {
        this.item3 = 1
        this.item1 = notificationRepository
        this.item2 = domainUseCases
    }

    constructor(accountRepository: AccountRepository, authRepository: AuthRepository) : super() {
        this.item3 = 2
        this.item1 = accountRepository
        this.item2 = authRepository
    }

    /**
     * Kind 4 stores the pair that run()'s else branch casts item1 and item2 to. Kind numbers don't
     * follow constructor order: this one is 4 and the next is 3.
     */
    constructor(ticketRepository: TicketRepository, casinoRepository: CasinoRepository) : super() {
        this.item3 = 4
        this.item1 = ticketRepository
        this.item2 = casinoRepository
    }

    /**
     * Kind 3 stores the pair resetPassword reads. The view model may be null here, but
     * resetPassword casts it to a non-null type.
     */
    constructor(passwordViewModel: PasswordViewModel?, changePasswordRepository: ChangePasswordRepository) : super() {
        this.item3 = 3
        this.item1 = passwordViewModel
        this.item2 = changePasswordRepository
    }

    /** Saving the signed-in player's credentials: the cipher store and the saved accounts. */
    constructor(cipherStore: SampleCipherStore, credentialStore: CredentialStore) : super() {
        this.item3 = 5
        this.item1 = cipherStore
        this.item2 = credentialStore
    }

    /**
     * Returns item1 without a cast, whatever the kind.
     */
    val primary: Any? get() = item1

    /**
     * Valid only on a kind-5 instance; on any other instance the cast throws.
     */
    val secondary: CredentialStore get() = item2 as CredentialStore

    /**
     * Validates the new password locally first, then sends code, account id and both password
     * fields to the server. It needs a kind-3 instance.
     */
    suspend fun resetPassword(resetPasswordValue: ResetPasswordValue): ResultState<Unit> {
        val item: PasswordViewModel = item1 as PasswordViewModel
        val error = item.validatePassword(
            RegistrationFilledRow(
                value = resetPasswordValue.newPassword
            )
        )
        // A local validation error is returned without any network call.
        if (error != null) {
            return ErrorState(ChangePasswordError(error))
        }

        val repository: ChangePasswordRepository = item2 as ChangePasswordRepository
        // Only an ErrorState is passed on; any other response becomes SuccessState(Unit) and its
        // payload is dropped.
        when (val response = repository.changePasswordRemoteDataSource.resetPassword(
            ResetPasswordRequest(
                resetPasswordValue.resetCode,
                resetPasswordValue.accountId,
                resetPasswordValue.newPassword,
                resetPasswordValue.newRepeatedPassword
            )
        )) {
            is ErrorState -> return ErrorState(response.error)
            else -> return SuccessState(Unit)
        }
    }

    /**
     * Kind 2: sends this device's push token (Firebase's) for the signed-in player, as every push
     * message does; a logged-out player sends nothing, and a token Firebase can't give (offline, say)
     * is the error result.
     */
    suspend fun updatePushDevice(): ResultState<*> {
        // Needs a kind-2 instance: item2 is read as AuthRepository and item1 as AccountRepository.
        if (!(item2 as AuthRepository).isLogged()) return SuccessState(Unit)
        // await suspends until the Firebase token task finishes; any exception it throws becomes
        // the ErrorState result.
        val token = try { FirebaseMessaging.getInstance().token.await() } catch (e: Exception) { return ErrorState(ExceptionError2(e)) }
        // The API's result is returned as it is, which is why the return type is ResultState<*>.
        return (item1 as AccountRepository).accountApi.updateFirebaseToken(UpdateFirebaseTokenRequest(token))
    }

    @Suppress("UNCHECKED_CAST")
    /** run() under the name the donation and retail payout jobs call it: kind 2 refreshes the stored balances. */
    suspend fun fetchAndStoreAuth(): ResultState<Unit> = run()

    suspend fun run(): ResultState<Unit> {
        when (item3) {
            1 -> {
                //region READ ALL NOTIFICATIONS
                val statuses = NotificationStatusConstants.statuses
                val repository: NotificationRepository = item1 as NotificationRepository
                val notificationDao = repository.notificationsLocalDataSource.notificationDao
                // Builds "SELECT * FROM notification WHERE status in (?, ?, ...)" with one placeholder per status
                val builder = StringBuilder()
                builder.append("SELECT * FROM notification WHERE status in (")
                // The same size gives the placeholder count and acquire's argument count, so they
                // agree; with 3 statuses, 3 placeholders are bound at indexes 1 to 3.
                val size = statuses.size
                PlaceholderUtil.appendPlaceholders(size, builder)
                val query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size)
                // SQLite bind parameters are numbered from 1, not 0.
                var index = 1
                for (status in statuses) {
                    query.bindString(index, status)
                    index++
                }
                val signal = CancellationSignal()
                // Runs the query outside a transaction (false), passing the signal as its
                // cancellation handle; the result is cast to a list of NotificationModel.
                val notificationModels = CoroutinesRoom.execute(
                    notificationDao.database,
                    false,
                    signal,
                    NotificationQueryTask(notificationDao, query, 0)
                ) as List<NotificationModel>
                // If no stored notification matches, the request is still sent, with an empty id
                // list.
                val listOfIds = notificationModels.map { it.id }
                val readAllRequest = ReadAllNotificationsRequest(listOfIds)
                // A remote failure returns at once, so neither the pause nor runTask happens.
                when (val readAllResponse = repository.notificationRemoteDataSource.readAllNotifications(readAllRequest)) {
                    is ErrorState -> return ErrorState(readAllResponse.error)
                    else -> {}
                }
                // runTask starts only after the remote call succeeds and after
                // CoroutineDelay.delay(2000L) returns.
                CoroutineDelay.delay(2000L)
                //endregion
                val domainUseCases: DomainUseCases = item2 as DomainUseCases

                domainUseCases.runTask()
                return SuccessState(Unit)
            }

            2 -> {
                val repository: AuthRepository = item2 as AuthRepository
                // A logged-out player gets success without any network call.
                if (!repository.isLogged()){
                    return SuccessState(Unit)
                }
                val accountRepository: AccountRepository = item1 as AccountRepository
                val accountBalances = accountRepository.accountRemoteDataSource.remotePostBalances()
                // A failed balance fetch is passed on as an error, so the stored account is left
                // unchanged.
                if (accountBalances is ErrorState) return ErrorState(accountBalances.error)
                val cloudModel = (accountBalances as SuccessState<AccountBalancesModel>).data
                // If no account is stored locally, nothing is saved but the result is still
                // success. Otherwise the balances are replaced in place, then the account is
                // saved.
                accountRepository.getMyAccount()?.apply {
                    balances = cloudModel
                }?.let {
                    accountRepository.saveMyAccount(it)
                }
                return SuccessState(Unit)
            }

            else -> {
                // Every kind except 1 and 2 ends up here, and item1 and item2 are read as the
                // kind-4 pair.
                val repository: TicketRepository = item1 as TicketRepository
                val response = repository.ticketRemoteDataSource.getRemotePromotionReports()
                if (response is ErrorState) return ErrorState(response.error)

                val casinoRepository: CasinoRepository = item2 as CasinoRepository
                val success = response as SuccessState<List<CasinoPromotionProgressReportModel>>
                // Server reports are saved only when data is non-null. The local table is read
                // after this save.
                success.data?.let {
                    casinoRepository.saveItems(it)
                }
                // Null data becomes an empty list, so the merge below still runs.
                val casinoModels = (response as SuccessState<List<CasinoPromotionProgressReportModel>>).data ?: emptyList()

                // Reads all locally stored promotion progress reports
                val readDao = casinoRepository.casinoLocalDataSource.playerPromotionProgressReportDao
                val query = RoomSQLiteQuery.acquire("SELECT * FROM casino_promotion_progress_report", 0)
                val database = readDao.database
                // Room's check that no suspending transaction is open on this thread, needed
                // before the blocking cursor read that follows.
                database.assertNotSuspendingTransaction()
                val cursor = androidx.room.util.query(database, query, false)
                val itemsOld = try {
                    // Columns are looked up by name; a missing column throws before any row is
                    // read.
                    val playerPromotionIdIndex = getColumnIndexOrThrow(cursor, "playerPromotionId")
                    val accountIdIndex = getColumnIndexOrThrow(cursor, "accountId")
                    val promotionStatusIndex = getColumnIndexOrThrow(cursor, "promotionStatus")
                    val promotionStateIndex = getColumnIndexOrThrow(cursor, "promotionState")
                    val promotionIdIndex = getColumnIndexOrThrow(cursor, "promotionId")
                    val promotionNameIndex = getColumnIndexOrThrow(cursor, "promotionName")
                    val participationStartedTimeIndex = getColumnIndexOrThrow(cursor, "participationStartedTime")
                    val participationUntilTimeIndex = getColumnIndexOrThrow(cursor, "participationUntilTime")
                    val rolloverCountIndex = getColumnIndexOrThrow(cursor, "rolloverCount")
                    val participationPercentageProgressIndex = getColumnIndexOrThrow(cursor, "participationPercentageProgress")
                    val participationReleasedFundsIndex = getColumnIndexOrThrow(cursor, "participationReleasedFunds")
                    val bonusAmountIndex = getColumnIndexOrThrow(cursor, "bonusAmount")
                    val currencyIndex = getColumnIndexOrThrow(cursor, "currency")
                    val playerInvestedAmountIndex = getColumnIndexOrThrow(cursor, "playerInvestedAmount")
                    val isExpandedIndex = getColumnIndexOrThrow(cursor, "isExpanded")
                    // Capacity is taken from the row count, so the list doesn't regrow while rows
                    // are read.
                    val items = ArrayList<CasinoPromotionProgressReportModel>(cursor.count)
                    while (cursor.moveToNext()) {
                        val playerPromotionId = cursor.getString(playerPromotionIdIndex)
                        val accountId = cursor.getLong(accountIdIndex)
                        val promotionStatus = cursor.getString(promotionStatusIndex)
                        val promotionState = cursor.getString(promotionStateIndex)
                        val promotionId = cursor.getInt(promotionIdIndex)
                        val promotionName = cursor.getString(promotionNameIndex)
                        val participationStartedTime = cursor.getLong(participationStartedTimeIndex)
                        val participationUntilTime = cursor.getLong(participationUntilTimeIndex)
                        val rolloverCount = cursor.getInt(rolloverCountIndex)
                        val participationPercentageProgress = cursor.getDouble(participationPercentageProgressIndex)
                        // Only this column may be null; the other numeric reads assume a value is
                        // present.
                        val participationReleasedFunds =
                            if (cursor.isNull(participationReleasedFundsIndex)) null else cursor.getDouble(participationReleasedFundsIndex)
                        val bonusAmount = cursor.getDouble(bonusAmountIndex)
                        // The currency column is converted from its stored string. A null result
                        // throws IllegalStateException, which ends run() with an exception rather
                        // than an ErrorState, after the finally block closes the cursor.
                        val currency = JsonHelper.toCurrencyModel(
                            if (cursor.isNull(currencyIndex)) null else cursor.getString(currencyIndex)
                        ) ?: throw IllegalStateException(
                            "Expected NON-NULL 'be.evvaria.meridianbet.core.room.model.CurrencyModel', but it was NULL."
                        )
                        val playerInvestedAmount = cursor.getDouble(playerInvestedAmountIndex)
                        // The flag is stored as an integer, and any non-zero value reads as true.
                        val isExpanded = cursor.getInt(isExpandedIndex) != 0
                        items.add(
                            CasinoPromotionProgressReportModel(
                                playerPromotionId,
                                accountId,
                                promotionStatus,
                                promotionState,
                                promotionId,
                                promotionName,
                                participationStartedTime,
                                participationUntilTime,
                                rolloverCount,
                                participationPercentageProgress,
                                participationReleasedFunds,
                                bonusAmount,
                                currency,
                                playerInvestedAmount,
                                isExpanded
                            )
                        )
                    }
                    items
                } finally {
                    // The cursor is closed and the query returned to Room's pool even when reading
                    // throws.
                    cursor.close()
                    query.release()
                }
                // Stored and server reports are combined, and only the playerPromotionIds of the
                // result are passed on.
                val merged = MoneyFormatter.merge(itemsOld, casinoModels)
                val allActive = merged.map { it.playerPromotionId }
                val updateDao = casinoRepository.casinoLocalDataSource.playerPromotionProgressReportDao
                // Runs DaoQueryCallable with the merged ids inside a transaction (true), unlike
                // the read-only notification query above.
                CoroutinesRoom.execute(updateDao.database, true, DaoQueryCallable(18, updateDao, allActive))
                return SuccessState(Unit)
            }
        }
    }

    companion object {
        /**
         * This method merges a new credential with a list of existing credentials,
         * ensuring the new credential is placed at the top of the list.
         *
         * @param value The newly signed-in user's credentials.
         * @param list The list of existing, saved credentials (as ChooseUserAccountUI).
         * @return A single, serialized string containing all credentials.
         */
        @JvmStatic
        fun mergeCredentials(value: SignInValue, list: List<ChooseUserAccountUI>): String {
            // The separators match CredentialStore: ";%$#!" between username and password, and
            // ";$###!" after each entry.
            val stringBuilder = StringBuilder()

            // Add the new credential first.
            stringBuilder.append(value.username)
            stringBuilder.append(";%$#!")
            stringBuilder.append(value.password)
            stringBuilder.append(";$###!")

            // Add the rest of the existing credentials, avoiding duplicates of the new one.
            list.filter {
                // Every saved entry with the new username is dropped, so that username appears
                // once, first, with the new password. For new (a, p) and saved [(a, old), (b, q)],
                // the result is "a;%$#!p;$###!b;%$#!q;$###!".
                it.username != value.username // Prevent duplicate usernames
            }.forEach {
                stringBuilder.append(it.username)
                stringBuilder.append(";%$#!")
                stringBuilder.append(it.password)
                stringBuilder.append(";$###!")
            }
            return stringBuilder.toString()
        }
    }
}
