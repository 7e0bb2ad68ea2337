/*
 * Holds a casino repository and passes a fixed value to its base.
 */
package casino

import app.cache.flow.CasinoRepository
import app.base.BaseUseCase as ObserverUtils

class CasinoRequest(val casinoRepository: CasinoRepository) : ObserverUtils(21)
