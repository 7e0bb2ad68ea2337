package app.cache.flow

import api.PromoRemoteDataSource
import app.repository.PromoLocalDataSource

/**
 * Only stores its two data sources; the class has no body.
 */
class PromoRepository(
    private val localPromoDataSource: PromoLocalDataSource,
    private val remotePromoRemoteDataSource: PromoRemoteDataSource
)
