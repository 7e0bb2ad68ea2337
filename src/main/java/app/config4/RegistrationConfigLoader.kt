/*
 * Pulls the registration configuration from the remote source, caches a non-null result locally
 * and publishes it through AppConfig.registrationConfiguration; an error is returned rewrapped and
 * nothing is stored.
 */
package app.config4

import app.cache.flow.RegistrationConfigurationRepository
import app.config.AppConfig
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.room.model.RegisterConfigurationModel
import com.bumptech.glide.f_2

class RegistrationConfigLoader(
    private val registrationRepository: RegistrationConfigurationRepository
) : f_2() {

    /**
     * 加载注册配置信息
     * @return 返回一个结果状态，表示配置加载的结果
     */
    suspend fun loadRegistrationConfiguration(): ResultState<*> {
        // 调用注册仓库获取注册配置
        return when (val result = registrationRepository.remoteDataSource.getRegistrationConfiguration()) {
            is ErrorState -> ErrorState(result.error) // 请求失败时返回错误状态，并包含错误信息

            else -> {
                // 请求成功时获取返回的数据
                val configuration = (result as SuccessState<RegisterConfigurationModel?>).data
                // The local save runs before the global assignment, and both are skipped when the
                // payload is null, which still returns SuccessState(Unit).
                configuration?.let {
                    registrationRepository.localDataSource.saveRegistrationConfiguration(it) // 如果配置不为空，保存配置到本地
                }
                configuration?.let {
                    AppConfig.registrationConfiguration = it
                }
                SuccessState(Unit)
            }
        }
    }
}
