/*
 * Waits for the nearer of two virtual race starts and then refreshes race data, or builds settings
 * screen data from account, notification and preference sources. Both constructors fill the same
 * three untyped fields, but with different dependency sets. Each method casts the fields back to
 * the types it expects. So scheduleRaceRefresh only works on an instance made with the race
 * constructor, and loadSettings only on one made with the settings constructor; the other method
 * throws a ClassCastException.
 */
package app.validation

import android.content.SharedPreferences
import app.cache.flow.AccountRepository
import app.cache.flow.NotificationRepository
import app.cache.flow.VirtualEventRepository
import be.evvaria.meridianbet.core.modelui.SettingsData
import be.evvaria.meridianbet.core.modelui.GalveBexModelUI
import be.evvaria.meridianbet.core.modelui.GalveBexUI
import be.evvaria.meridianbet.core.room.model.MyAccountModel
import app.config3.RacingSubtypes
import app.config3.SettingsDefaults
import app.outcome.SuccessState
import app.util.DateFormatter
import app.flow.FlowCollectorWrapper
import com.google.android.gms.internal.measurement.Q1_2
import java.util.Date
import kotlin.math.abs
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.base.BaseUseCase as ObserverUtils

// Holds either the racing dependencies or the settings dependencies, depending on the constructor used
class GalveBexUseCase : ObserverUtils {

    val repository: Any
    val primary: Any
    val secondary: Any

    constructor(
        jalsaNoRepository: VirtualEventRepository,
        syncHorses: VirtualEventSyncUseCase,
        syncDogs: VirtualEventSyncUseCase,
    ) : super(21) {
        repository = jalsaNoRepository
        primary = syncHorses
        secondary = syncDogs
    }

    constructor(
        preferences: Q1_2,
        accountRepository: AccountRepository,
        notificationsRepository: NotificationRepository,
    ) : super(21) {
        repository = preferences
        primary = accountRepository
        secondary = notificationsRepository
    }

    /**
     * Picks whichever start time, horses or dogs, lies nearer to now in either direction, with
     * ties going to dogs. It then waits until that start plus two seconds. Example: now 1000,
     * horses 5000 and dogs 3000 give distances 4000 and 2000, so dogs win and the wait is 2000 +
     * 2000 = 4000 ms. A start already in the past gives a negative wait, which delay treats as no
     * wait.
     */
    suspend fun scheduleRaceRefresh(list: List<GalveBexModelUI>?): FlowCollectorWrapper<*> {
        val specificDelay = if (list != null) {
            val horses = list.find { it is GalveBexUI && it.subtype == "VIRTUAL_HORSES" } as GalveBexUI
            val dogs = list.find { it is GalveBexUI && it.subtype == "VIRTUAL_DOGS" } as GalveBexUI

            val currentTime = Date().time

            val closestRace = horses.takeIf { abs(it.startTime - currentTime) < abs(dogs.startTime - currentTime) }
                ?.startTime ?: dogs.startTime

            val delayTime = Date(closestRace).time - Date().time

            delayTime

        } else 0L

        // A null list skips both the wait and the extra two seconds, so syncing starts at once.
        delay(specificDelay + (if (list != null) 2000L else 0L))

        (primary as VirtualEventSyncUseCase).sync()
        (secondary as VirtualEventSyncUseCase).sync()

        // This second sync pair runs in GlobalScope without being awaited, so the method returns
        // after the first pair while this one is still pending.
        GlobalScope.launch {
            delay(2000L)

            (primary as VirtualEventSyncUseCase).sync()
            (secondary as VirtualEventSyncUseCase).sync()
        }

        return (repository as VirtualEventRepository).loadJalsaNo(DateFormatter.now(), RacingSubtypes.subtypes)
    }

    suspend fun loadSettings(): FlowCollectorWrapper<*> {
        val notificationCount = (secondary as NotificationRepository).notificationDao.count()
        // A missing account yields account id 0.
        val account: MyAccountModel? = (primary as AccountRepository).getAccount()
        val accountId = account?.accountId ?: 0
        val preferences = (repository as Q1_2).d as SharedPreferences
        val data = SettingsData(
            0,
            notificationCount,
            preferences.getBoolean("ENABLE_DIRECT_PLAYING", false),
            preferences.getString("SELECTED_ODDS_TYPE", "Decimal") ?: "Decimal",
            SettingsDefaults.value,
            accountId
        )
        return FlowCollectorWrapper(SuccessState(data, 2, false), 2)
    }

}
