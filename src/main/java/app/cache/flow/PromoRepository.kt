package app.cache.flow

import api.MeridianService as PromoRemoteDataSource
import app.repository.PromoRepository as PromoLocalDataSource

/**
 * Holds the local promo store and the remote promo service.
 */
class PromoRepository(
    val localPromoDataSource: PromoLocalDataSource,
    val remotePromoRemoteDataSource: PromoRemoteDataSource
)
