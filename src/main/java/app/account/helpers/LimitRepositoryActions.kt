/*
 * Builds account-menu rows, prompts for limits that must still be set, and pause-duration choices
 * from the cached limit configuration. It also writes limit values, tab selection and casino
 * bottom navigation back through Room. invokeSuspend dispatches on the constructor's kind: 0 gives
 * account rows, 2 gives unset mandatory limits, 3 gives pause durations, and 6 syncs casino
 * navigation from the remote source into the local table. Any other kind loads match-tracker
 * formats into EventFormatStore. Every read and write goes through the one
 * configurationRepository, and the class keeps no state of its own between calls beyond kind.
 */
package app.account.helpers

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.withTransaction
import app.base2.ComposeRoomUtils
import app.betting.notify.EventFormatStore
import app.betting.notify.TrackerDataType
import app.cache.flow.ConfigurationRepository
import app.room.event.CasinoBottomNavigationLoader as DaoQueryCallable
import app.room.event.RoomCallable as DaoWriteCallable
import app.config.MoneyFormatter
import app.casino.limits.AppConfigHolder
import app.errors2.CacheState
import app.errors2.MainLimitNotSet
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import app.room.event.RoomCallable
import be.evvaria.meridianbet.core.api.dto.request.UpdateDisplayedTabRequest
import be.evvaria.meridianbet.core.modelui.MyAccountRowUI
import be.evvaria.meridianbet.core.modelui.limit.ExclusionLimitUI
import be.evvaria.meridianbet.core.modelui.limit.LimitTransactionDataUI
import be.evvaria.meridianbet.core.modelui.limit.SetLimitItemUI
import be.evvaria.meridianbet.core.room.model.BalanceLimitsModel
import be.evvaria.meridianbet.core.room.model.CasinoBottomNavigationItemModel
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel
import be.evvaria.meridianbet.core.room.model.LimitModel
import be.evvaria.meridianbet.core.room.model.SportMatchTrackerConfigModel
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import com.google.gson.Gson
import be.evvaria.meridianbet.common.R

/**
 * Holds the repository that every method reads from and writes to; kind is read only by
 * invokeSuspend to pick its branch.
 */
class LimitRepositoryActions(
    private val configurationRepository: ConfigurationRepository,
    val kind: Int,
) : ComposeRoomUtils() {

    /**
     * Rows come out in a fixed order: balance, exclusion or timeout, session timer, availability
     * period, pause. A null configuration yields an empty list, because every check below compares
     * with true.
     */
    suspend fun getMyAccountRows(): List<MyAccountRowUI> {
        val configurationItems = configurationRepository.getLimitConfiguration()
        val myAccountList = mutableListOf<MyAccountRowUI>()
        if (configurationItems?.balanceLimits?.isNotEmpty() == true) {
            val listItem = MyAccountRowUI(1020)
            myAccountList.add(listItem)
        }
        // One row covers both flags: with selfExclusionLimit false and timeoutLimit true, a single
        // 1021 row is still added, and never two.
        if (configurationItems?.selfExclusionLimit == true || configurationItems?.timeoutLimit == true) {
            val listItem = MyAccountRowUI(1021)
            myAccountList.add(listItem)
        }
        if (configurationItems?.sessionTimerLimit == true) {
            val listItem = MyAccountRowUI(1022)
            myAccountList.add(listItem)
        }

        if (configurationItems?.availabilityPeriodLimit == true) {
            val listItem = MyAccountRowUI(1023)
            myAccountList.add(listItem)
        }

        if (configurationItems?.pauseLimit == true) {
            val listItem = MyAccountRowUI(1026)
            myAccountList.add(listItem)
        }
        return myAccountList
    }

    /**
     * The server's account menu as stored by DomainUseCases.loadAccountNavigation, in its order:
     * each item known by its internalUrl becomes a row of the menu id the home opens it with,
     * named by its label; items the home has no screen for are left out.
     */
    suspend fun getAccountNavigationRows(): List<MyAccountRowUI> {
        val database = configurationRepository.configurationLocalDataSource.accountNavigationDao.database
        // internalUrl is the only column read, sorted by orderItem, so the menu keeps the server's
        // order.
        val query = RoomSQLiteQuery.acquire("SELECT internalUrl FROM account_navigation_item ORDER BY orderItem", 0)
        // The read runs outside a transaction with a fresh cancellation signal. The cursor is
        // walked by position into a list of its size, so an empty table gives an empty list.
        val urls = CoroutinesRoom.execute(database, false, CancellationSignal(), java.util.concurrent.Callable {
            database.query(query, null).use { cursor -> List(cursor.count) { cursor.moveToPosition(it); cursor.getString(0) } }
                .also { query.release() }
        })
        // mapNotNull drops unknown urls while keeping the order of the rest; a url stored twice
        // yields two identical rows.
        return urls.mapNotNull {
            when (it) {
                "PERSONAL_DETAILS" -> MyAccountRowUI(1006, R.string.personal_details)
                "DEPOSIT" -> MyAccountRowUI(1002, R.string.label_deposit)
                "WITHDRAW" -> MyAccountRowUI(1009, R.string.label_withdraw)
                "TRANSACTIONS" -> MyAccountRowUI(1013, R.string.transaction_history)
                "TICKETS" -> MyAccountRowUI(1012, R.string.ticket_history)
                "CASINO_TRANSACTIONS" -> MyAccountRowUI(1014, R.string.casino_transactions)
                "CASINO_PROMOTIONS" -> MyAccountRowUI(1003, R.string.casino_promotion)
                "BANK_ACCOUNTS" -> MyAccountRowUI(1024, R.string.my_bank_accounts)
                "PAYMENT_METHODS" -> MyAccountRowUI(1008, R.string.payment_methods)
                "CHANGE_PASSWORD" -> MyAccountRowUI(37, R.string.change_password)
                "PAYOUT_RETAIL_TICKETS" -> MyAccountRowUI(1019, R.string.payout_retail_tickets)
                // The personal limits dialog (the casino's 1009, which the home gives to withdraw):
                // a row of the my-account dialog's own, as its limit rows are.
                "LIMITS" -> MyAccountRowUI(1027, R.string.personal_limits)
                else -> null
            }
        }
    }

    // One transaction, as the region-icon pass (JalvedorViewModel.loadRegionIcons) that rewrites the same items.
    suspend fun updateDisplayedTab(
        request: UpdateDisplayedTabRequest,
    ): ResultState<Unit> = configurationRepository.localDataSource.navigationDao.database.withTransaction {
        // All navigation items are loaded, and all are saved back inside the same transaction. A
        // throw before the save rolls back every change.
        val items = configurationRepository.getNavigationItems()

        for (item in items) {
            // Every item starts unselected, so only the requested tab can end up selected.
            item.isSelected = false
            if (item.itemId == request.currentSelectedTabId) {
                // The tab being left loses its slot: index -1 and both flags cleared.
                item.index = -1
                item.isSelected = false
                item.isPreselected = false
            }
            // The new tab takes the index the old tab had. With old tab A at index 2 and new tab
            // B, A ends at -1 and B at 2, selected and preselected. If both ids are equal, this
            // branch runs second and wins.
            if (item.itemId == request.itemId) {
                item.index = request.currentSelectedTabIndex
                item.isSelected = true
                item.isPreselected = true
            }
        }

        configurationRepository.saveConfigurationItems(items)
        SuccessState(data = Unit)
    }

    /**
     * Arguments are passed by position, so their order must match LimitTransactionDataUI's
     * parameter order.
     */
    fun toLimitTransactionData(it: BalanceLimitsModel): LimitTransactionDataUI =
        LimitTransactionDataUI(
            it.limitMandatory,
            it.timePeriod,
            it.currency,
            it.defaultValue,
            it.maxValue,
            it.limitType,
            it.order,
            it.currentValue,
        )

    /**
     * Fails on the first broken rule and passes on the username and password for the error. A
     * missing configuration counts as success.
     */
    suspend fun checkMandatoryLimits(signInValue: SignInValue?): ResultState<Nothing?> {
        val limitItems = configurationRepository.getLimitConfiguration()
        limitItems ?: return SuccessState()
        val items = limitItems.balanceLimits
        // The one-of rule is checked per limitType. A group fails only when it has
        // ONE_OF_MANDATORY entries and each of them is null or 0.0. With values null and 0.0 it
        // fails; if either is 50.0 it passes.
        val groupedItems = items.groupBy { it.limitType }
        for ((_, value) in groupedItems) {
            val oneOfMandatory = value.filter { it.limitMandatory == "ONE_OF_MANDATORY" }
            if (oneOfMandatory.size == oneOfMandatory.filter { it.currentValue?.value == null || it.currentValue?.value == 0.0 }.size && oneOfMandatory.isNotEmpty()) {
                return ErrorState(
                    MainLimitNotSet(
                        username = signInValue?.username,
                        password = signInValue?.password,
                    ),
                )
            }
        }
        // Each MANDATORY entry is then checked on its own, using MoneyFormatter.isNotSet rather
        // than the null-or-zero test used above.
        items.forEach {
            if (it.limitMandatory == "MANDATORY") {
                if (MoneyFormatter.isNotSet(
                        it.currentValue?.value
                    )
                ) {
                    return ErrorState(
                        MainLimitNotSet(
                            username = signInValue?.username,
                            password = signInValue?.password,
                        ),
                    )
                }
            }
        }

        return SuccessState()
    }

    /**
     * For each incoming value, only the first cached limit with the same limitType and timePeriod
     * is updated in place. Incoming values with no match are ignored.
     */
    suspend fun saveLimitValues(list: List<LimitModel>): ResultState<Nothing?> {
        val config = configurationRepository.getLimitConfiguration()
        var limits: List<BalanceLimitsModel> = config?.balanceLimits ?: emptyList()
        list.forEach { item ->
            var index: Int? = null
            for (i in 0 until limits.size) {
                if (limits[i].limitType == item.limitType && limits[i].timePeriod == item.timePeriod) {
                    index = i
                    break
                }
            }
            if (index != null) {
                limits[index].currentValue = item.getCurrentValue()
            }
        }
        // The same, now updated, list is put back on the configuration. If the configuration is
        // null, nothing is written, yet success is still returned.
        config?.balanceLimits = limits
        config?.let {
            val limitConfigurationDao = configurationRepository.localDataSource.limitConfigurationDao
            // Persists the whole configuration in a write transaction through the DAO's write
            // callable.
            CoroutinesRoom.execute(
                limitConfigurationDao.database,
                true,
                DaoWriteCallable(11, limitConfigurationDao, it),
            )
        }

        return SuccessState()
    }

    suspend fun invokeSuspend(): ResultState<Any?> {
        when (kind) {
            0 -> return SuccessState(getMyAccountRows())
            2 -> {
                // Unset MANDATORY limits are listed first, each as its own item holding just its
                // one period.
                val list = mutableListOf<SetLimitItemUI>()
                val config = configurationRepository.getLimitConfiguration()
                val limits: List<BalanceLimitsModel> = config?.balanceLimits ?: emptyList()

                limits.forEach {
                    if (it.limitMandatory == "MANDATORY") {
                        if (MoneyFormatter.isNotSet(
                                it.currentValue?.value
                            )
                        ) {
                            list.add(
                                SetLimitItemUI(
                                    type = it.limitType,
                                    timePeriod = listOf(toLimitTransactionData(it)),
                                ),
                            )
                        }
                    }
                }

                // After those, each limitType whose ONE_OF_MANDATORY entries are all null or 0.0
                // becomes one item with all of those periods. This is the same rule
                // checkMandatoryLimits uses. One type can therefore appear twice: once for a
                // mandatory entry and once for its one-of group.
                val groupedItems = limits.groupBy { it.limitType }
                for ((key, value) in groupedItems) {
                    val oneOfMandatory = value.filter { it.limitMandatory == "ONE_OF_MANDATORY" }
                    if (oneOfMandatory.size == oneOfMandatory.filter { it.currentValue?.value == null || it.currentValue?.value == 0.0 }.size && oneOfMandatory.isNotEmpty()) {
                        list.add(
                            SetLimitItemUI(
                                type = key,
                                timePeriod = oneOfMandatory.map { toLimitTransactionData(it) },
                            ),
                        )
                    }
                }
                return SuccessState(list)
            }
            3 -> {
                val data = mutableListOf<ExclusionLimitUI>()
                val config = configurationRepository.getLimitConfiguration()
                val exclusionListData = config?.pauseDurationConfiguration
                // A null pauseDurationConfiguration yields an empty list. Each entry's id is its
                // exclusionDuration, and its display name is that value lowercased behind
                // "label_", so a duration "WEEK" becomes "label_week". timeToChange is always 0.
                exclusionListData?.forEach {
                    data.add(
                        ExclusionLimitUI(
                            id = it.exclusionDuration ?: "",
                            timeToChange = 0L,
                            displayName = "label_${it.exclusionDuration?.lowercase()}",
                        ),
                    )
                }
                return SuccessState(data)
            }
            6 -> {
                val queryDao = configurationRepository.localDataSource.casinoNavigationDao
                // The current local casino navigation is read first, so that indexes can be
                // carried over and stale rows found.
                val query = RoomSQLiteQuery.acquire("SELECT * FROM casino_bottom_navigation_item", 0)
                val cancellationSignal = CancellationSignal()
                val oldCasinoNavigationItems = CoroutinesRoom.execute(
                    queryDao.database,
                    false,
                    cancellationSignal,
                    DaoQueryCallable(queryDao, query, 1),
                ) as List<CasinoBottomNavigationItemModel>

                // A remote failure returns before anything is written, which leaves the local
                // table unchanged.
                val newCasinoNavigationItemsResult = configurationRepository.remoteDataSource.fetchCasinoNavigation()
                if (newCasinoNavigationItemsResult is ErrorState) {
                    return ErrorState(newCasinoNavigationItemsResult.error)
                }
                val newCasinoNavigationItems: List<CasinoBottomNavigationItemModel> =
                    (newCasinoNavigationItemsResult as SuccessState<List<CasinoBottomNavigationItemModel>>).data ?: emptyList()
                // Each fetched item keeps the index of the stored item with the same itemId, or -1
                // if there is none. When the table was empty, the fetched indexes stay as they
                // came.
                if (oldCasinoNavigationItems.isNotEmpty()) {

                    for (item in newCasinoNavigationItems) {
                        val oldNavigationItem = oldCasinoNavigationItems.find { it.itemId == item.itemId }
                        item.index = oldNavigationItem?.index ?: -1
                    }
                }

                val updateDao = configurationRepository.localDataSource.casinoNavigationDao
                // The fetched items are written first. Stored ids missing from the fetched list
                // are removed afterwards, in a separate write.
                CoroutinesRoom.execute(
                    updateDao.database,
                    true,
                    RoomCallable(11, updateDao, newCasinoNavigationItems),
                )


                // For example, with stored ids a, b, c and fetched ids b, c, d, only a is deleted.
                // The delete call is skipped when nothing is stale.
                val itemsToDelete = mutableListOf<String>()
                val itemIds = newCasinoNavigationItems.map { it.itemId }
                oldCasinoNavigationItems.forEach { oldNavigationItem ->
                    if (!itemIds.contains(oldNavigationItem.itemId)) {
                        itemsToDelete.add(oldNavigationItem.itemId)
                    }
                }

                // Delete items not in the new list
                if (itemsToDelete.isNotEmpty()) {
                    val deleteDao = configurationRepository.localDataSource.casinoNavigationDao
                    CoroutinesRoom.execute(
                        deleteDao.database,
                        true,
                        RoomCallable(12, deleteDao, itemsToDelete),
                    )
                }

                return SuccessState(data = Unit)
            }
            else -> {
                // The in-memory initial configuration is tried first, and the DAO only when it is
                // absent. If both are missing, the result is a cache error.
                var initialConfiguration: InitialConfigurationModel? = AppConfigHolder.initialConfiguration
                if (initialConfiguration == null) {
                    initialConfiguration = configurationRepository.localDataSource.initialConfigurationDao.getInitialConfiguration()
                    if (initialConfiguration == null) {
                        return ErrorState(CacheState)
                    }
                }
                // Without a tracker script url there is nothing to fetch, so this is also reported
                // as a cache error.
                if (initialConfiguration.betRadarMatchTrackerScriptUrl.isNullOrEmpty()) {
                    return ErrorState(CacheState)
                }
                initialConfiguration.betRadarMatchTrackerScriptUrl?.let { scriptUrl ->
                    val trackerConfigsResult = configurationRepository.remoteDataSource.getBetradarTrackerConfigs(scriptUrl)
                    if (trackerConfigsResult is ErrorState) {
                        return ErrorState(trackerConfigsResult.error)
                    }
                    val trackerConfigs = (trackerConfigsResult as SuccessState<SportMatchTrackerConfigModel>).data
                    if (trackerConfigs != null) {
                        val trackerConfig = trackerConfigs.trackerConfig
                        try {
                            // Each key is parsed as a Long and stored twice, once for LIVE and
                            // once for STANDARD options, each serialized by Gson. Null options
                            // serialize as "null". A key that fails to parse throws, which ends
                            // the loop. Entries stored before it remain, and the branch still
                            // returns success.
                            trackerConfig.entries.forEach { (key, value) ->
                                if (value != null) {
                                    EventFormatStore.putEventFormat(
                                        key.toLong(),
                                        TrackerDataType.LIVE,
                                        Gson().toJson(value.live?.options)
                                    )
                                    EventFormatStore.putEventFormat(
                                        key.toLong(),
                                        TrackerDataType.STANDARD,
                                        Gson().toJson(value.standard?.options)
                                    )
                                }
                            }
                        } catch (e: Throwable) {
                            // Malformed tracker config entries are ignored
                        }
                    }
                }
                return SuccessState(data = Unit)
            }
        }
    }
}
