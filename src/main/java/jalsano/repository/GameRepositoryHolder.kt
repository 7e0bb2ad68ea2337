/*
 * Exposes a GameRepository as a public property on an ObserverUtils base built with 21.
 */
package jalsano.repository

import app.base.BaseUseCase as ObserverUtils
import app.cache.flow.GameRepository

class GameRepositoryHolder(val gameRepository: GameRepository) : ObserverUtils(21)
