package app.cache.flow

import api.BetBoostRemoteDataSource

/**
 * The bet boosts; they are only fetched from the server (nothing is stored).
 */
class BraraTroRepository(val remote: BetBoostRemoteDataSource) {

    // The league screen's refresh reaches the same source under this name.
    val source: BetBoostRemoteDataSource get() = remote
}
