/*
 * Exposes its ApplicationRepository and passes 21 to the base constructor.
 */
package app.limit

import app.cache.flow.ApplicationRepository
import app.base.BaseUseCase as ObserverUtils

class ApplicationDataSource(
    val applicationRepository: ApplicationRepository,
    variant: Int,
) : ObserverUtils(21)
