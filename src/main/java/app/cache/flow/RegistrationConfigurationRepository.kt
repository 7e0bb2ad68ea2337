package app.cache.flow

import api.RegistrationRemoteDataSource
import app.repository.RegistrationConfigRepository
import be.evvaria.meridianbet.core.room.model.RegisterConfigurationModel

/**
 * Registration: the stored registration configuration (local) and the registration service
 * (remote).
 */
class RegistrationConfigurationRepository(
    val remoteDataSource: RegistrationRemoteDataSource,
    val localDataSource: RegistrationConfigRepository
) {
    // The callers reach the remote source under these names as well.
    val registrationApi: RegistrationRemoteDataSource get() = remoteDataSource
    val registrationConfiguration: RegistrationRemoteDataSource get() = remoteDataSource

    suspend fun getRegistrationConfiguration(): RegisterConfigurationModel? = localDataSource.getRegistrationConfiguration()
}
