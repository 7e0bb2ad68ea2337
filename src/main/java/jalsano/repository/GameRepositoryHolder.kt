package jalsano.repository

import observer.ObserverUtils
import repository.GameRepository

/**
 * Holds gameRepository as a public property alongside ObserverUtils behaviour.
 */
class GameRepositoryHolder(val gameRepository: GameRepository) : ObserverUtils(21)
