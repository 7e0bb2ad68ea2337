/*
 * Fetches the initial configuration from the repository's database source. When a non-null model
 * comes back, it writes ENABLE_PAYMENT_PUSH_NOTIF to SharedPreferences, stores the model through
 * the DAO and publishes it on AppConfigHolder, in that order. An error is rewrapped and returned
 * without any of these writes, and success always yields SuccessState(Unit) rather than the model.
 */
package app.config4

import android.content.SharedPreferences
import androidx.room.CoroutinesRoom
import app.base2.ComposeRoomUtils
import app.cache.flow.ConfigurationRepository
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import app.room.event.RoomCallable
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel
import com.google.android.gms.internal.measurement.Q1_2
import Logger2.AppConfigHolder

class InitialConfigLoader(
    private val configurationRepository: ConfigurationRepository,
    private val preferences: Q1_2
) : ComposeRoomUtils() {

    suspend fun loadInitialConfiguration(): ResultState<*> {
        // 调用仓库获取配置
        return when (val result = configurationRepository.database.fetchInitialConfiguration()) {
            is ErrorState -> ErrorState(result.error)
            else -> {
                (result as SuccessState<InitialConfigurationModel?>).data?.let { configuration ->
                    // 更新配置
                    updateConfiguration(configuration)
                }
                // Any non-error result is cast to SuccessState; a null payload skips the update
                // but still returns success.
                SuccessState(Unit)
            }
        }
    }

    // 更新配置的逻辑，包括持久化存储与全局配置更新
    private suspend fun updateConfiguration(
        configuration: InitialConfigurationModel
    ) {
        // 保存支付静默推送通知的偏好设置
        (preferences.d as SharedPreferences).edit()
            .putBoolean("ENABLE_PAYMENT_PUSH_NOTIF", configuration.enablePaymentSilentPushNotif)
            .apply()

        // 持久化配置数据
        val dao = configurationRepository.configurationLocalDataSource.initialConfigurationDao
        // The true flag makes Room run the callable inside a transaction, and the call suspends
        // until the write finishes.
        CoroutinesRoom.execute(dao.database, true, RoomCallable(3, dao, configuration))

        AppConfigHolder.initialConfiguration = configuration
    }
}
