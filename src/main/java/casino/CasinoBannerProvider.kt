/*
 * Wraps whichever repository it was built with, a banner repository or a region repository, in a
 * use case whose base constructor gets 21.
 */
package casino

import app.repository.CasinoBannerRepository
import app.cache.flow.RegionRepository
import app.base.BaseUseCase

class CasinoBannerProvider : BaseUseCase {
    val repository: Any

    constructor(casinoBannerRepository: CasinoBannerRepository) : super(21) {
        repository = casinoBannerRepository
    }

    constructor(regionRepository: RegionRepository) : super(21) {
        repository = regionRepository
    }
}
