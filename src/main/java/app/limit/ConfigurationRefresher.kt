package app.limit

import app.cache.flow.ConfigurationRepository
import com.bumptech.glide.f_2

class ConfigurationRefresher(
    private val configurationRepository: ConfigurationRepository,
    variant: Int,
) : f_2() {

    /**
     * Clears stored configuration through the local DAO. Nothing is reloaded afterwards.
     */
    suspend fun clearConfiguration() {
        configurationRepository.configurationLocalDataSource.configurationDao.clearConfiguration()
    }
}
