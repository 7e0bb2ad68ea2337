package jalsano.repository

import app.base.BaseUseCase as ObserverUtils
import app.cache.flow.VirtualEventRepository

/**
 * Holds jalsaNoRepository as a public property alongside ObserverUtils behaviour.
 */
class JalsaNoRepositoryHolder(val jalsaNoRepository: VirtualEventRepository) : ObserverUtils(21)
