package app.cache.flow

import api.CasinoRemoteDataSource
import app.repository.HomeCasinoRepository as HomeCasinoLocalDataSource

/**
 * Only stores its two data sources; the class has no body.
 */
class HomeCasinoRepository(
    private val homeCasinoLocalDataSource: HomeCasinoLocalDataSource,
    private val casinoRemoteDataSource: CasinoRemoteDataSource
)
