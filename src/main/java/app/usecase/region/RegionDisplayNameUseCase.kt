/*
 * Builds a "region - sport" label for a region and sport pair. The region name comes from the
 * region store, or from the sport's outright regions when that name is blank.
 */
package app.usecase.region

import app.cache.flow.RegionRepository
import app.cache.flow.SportRepository
import app.outcome.ResultState
import app.outcome.SuccessState
import app.base.BaseUseCase
import be.evvaria.meridianbet.core.modelui.RegionDisplayModel
import be.evvaria.meridianbet.core.usecase.model.GetRegionValue

class RegionDisplayNameUseCase(
    private val regionRepository: RegionRepository,
    private val sportRepository: SportRepository,
) : BaseUseCase() {

    suspend fun getRegionDisplayName(value: GetRegionValue): ResultState<RegionDisplayModel> {
        // A missing region and a null name both become an empty string, which triggers the
        // fallback below.
        val regionCategoryName = regionRepository.getRegion(
            value.regionId
        )?.name.orEmpty()
        // Outright regions are looked up only when the region itself has no name
        val resolvedRegionName = if (regionCategoryName.isNotEmpty()) {
            regionCategoryName
        } else {
            regionRepository.getOutrightRegionsBySport(
                sportId = value.sportId
            ).firstOrNull {
                // Only the first outright entry with the same region id is used, and no match
                // leaves the name empty.
                it.regionId == value.regionId
            }?.regionName.orEmpty()
        }
        val sportCategoryName = sportRepository.getSportById(
            value.sportId
        )?.name.orEmpty()
        // Always succeeds: "Premier" and "Football" give "Premier - Football", while an empty
        // region gives two spaces before "Football".
        return SuccessState(
            data = RegionDisplayModel(
                resolvedRegionName + " " + (if (resolvedRegionName.isNotEmpty()) "-" else "") + " " + sportCategoryName,
            )
        )
    }
}
