package app.cache.flow

import app.repository.GameGroupRepository as GameGroupLocalDataSource

/**
 * Only stores the data source it is given; it declares no members.
 */
class GameGroupRepository(val gameGroupLocalDataSource: GameGroupLocalDataSource) {
}
