package app.limit

import app.cache.flow.ConfigurationRepository
import com.bumptech.glide.f_2

class ConfigurationRefresher(
    val configurationRepository: ConfigurationRepository,
    variant: Int,
) : f_2() {

    /** The configuration repository under the name the league navigation source reads it by. */
    val catalogRepository: ConfigurationRepository get() = configurationRepository

    /**
     * Clears stored configuration through the local DAO. Nothing is reloaded afterwards.
     */
    suspend fun clearConfiguration() {
        configurationRepository.configurationLocalDataSource.configurationDao.clearConfiguration()
    }
}
