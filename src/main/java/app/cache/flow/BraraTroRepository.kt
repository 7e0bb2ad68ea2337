package app.cache.flow

import api.AuthorizedBraraTroService
import api.BetBoostRemoteDataSource

/**
 * The bet boosts; they are only fetched from the server (nothing is stored). A boost is put on the
 * ticket through the authorized service.
 */
class BraraTroRepository(val remote: BetBoostRemoteDataSource, val service: AuthorizedBraraTroService) {

    // The league screen's refresh reaches the same source under this name.
    val source: BetBoostRemoteDataSource get() = remote
}
