package app.cache.flow

import api.CasinoRemoteDataSource

/**
 * The virtual games of the casino pages: stored in virtual_games (the local store's DAO) and
 * fetched page by page through the casino API.
 */
class JalsaNoRepository(
    val localDataSource: app.repository.JalsaNoRepository,
    val remoteDataSource: CasinoRemoteDataSource
)
