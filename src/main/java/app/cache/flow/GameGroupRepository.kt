package app.cache.flow

import app.repository.GameGroupRepository as GameGroupLocalDataSource

/**
 * The stored game groups of events (the local data source).
 */
class GameGroupRepository(val gameGroupLocalDataSource: GameGroupLocalDataSource) {
    val localDataSource: GameGroupLocalDataSource get() = gameGroupLocalDataSource
}
