/*
 * Holds a MenuRepository and passes the fixed value 21 to its BaseUseCase superclass.
 */
package app.menu

import app.cache.flow.MenuRepository
import app.base.BaseUseCase as ObserverUtils

class MenuRepositoryHolder(
    val menuRepository: MenuRepository,
) : ObserverUtils(21) {

}
