package app.menu

import app.cache.flow.MenuRepository
import observer.ObserverUtils

/**
 * Keeps only the repository; all behaviour comes from ObserverUtils.
 */
class MenuRepositoryHolder(
    val menuRepository: MenuRepository,
) : ObserverUtils(21) {

}
