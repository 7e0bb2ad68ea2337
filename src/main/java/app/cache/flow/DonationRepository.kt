package app.cache.flow

import api.DonationRemoteDataSource
import api2.MeridianApiService
import retrofit2.Retrofit

/**
 * The donations; they are only fetched and sent (nothing is stored).
 */
class DonationRepository(meridianApi: MeridianApiService, retrofit: Retrofit) {

    val api = DonationRemoteDataSource(meridianApi, retrofit)
}
