package app.cache.flow

import api.ChangePasswordRemoteDataSource
import api2.MeridianApiService
import retrofit2.Retrofit

/**
 * The account's password changes; they only go to the server (nothing is stored).
 */
class ChangePasswordRepository(val changePasswordRemoteDataSource: ChangePasswordRemoteDataSource) {

    constructor(meridianApi: MeridianApiService, retrofit: Retrofit) : this(ChangePasswordRemoteDataSource(meridianApi, retrofit))

    // PasswordViewModel reaches the same source under this name.
    val dataSource: ChangePasswordRemoteDataSource get() = changePasswordRemoteDataSource
}
