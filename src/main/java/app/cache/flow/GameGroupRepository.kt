package app.cache.flow

import app.repository.GameGroupLocalDataSource

/**
 * Only stores the data source it is given; it declares no members.
 */
class GameGroupRepository(private val gameGroupLocalDataSource: GameGroupLocalDataSource) {
}
