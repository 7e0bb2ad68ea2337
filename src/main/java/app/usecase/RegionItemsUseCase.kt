/*
 * Builds the flat list behind a collapsible region view for one sport. Each region becomes a
 * header item, followed by its league items only while that region is expanded. Kind 0 reads
 * outright regions and outright leagues, and any other kind reads the standard regions and leagues
 * of that sport. Expansion comes from the caller's expandedRegions set, except that on a first
 * open the first region is forced open. Headers and leagues share one list of Any, so consumers
 * tell them apart by type.
 */
package app.usecase

import app.base2.ComposeRoomUtils
import app.cache.flow.LeagueRepository
import app.cache.flow.RegionRepository
import app.mapper.toLeagueItemUI
import app.mapper.toLeagueOutrightItemUI
import app.outcome.ResultState
import app.outcome.SuccessState
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.RegionItemUI
import be.evvaria.meridianbet.core.usecase.model.GetStandardRegionsValue

class RegionItemsUseCase(
    private val regionRepository: RegionRepository,
    private val leagueRepository: LeagueRepository,
    private val kind: Int
) : ComposeRoomUtils() {

    /** The same list as invoke; the sport view model asks for it under this name. */
    suspend fun buildRegionItems(value: GetStandardRegionsValue) = invoke(value)

    suspend operator fun invoke(
        value: GetStandardRegionsValue
    ): ResultState<List<Any>> {
        val sportId = value.sportId
        val items = mutableListOf<Any>()

        when (kind) {
            0 -> {
                val outrightRegions = regionRepository.getOutrightRegionsBySport(sportId)
                for ((index, region) in outrightRegions.withIndex()) {
                    // On first open the first region is always expanded
                    val checkExpanded = !value.isFirstTime || index != 0
                    // Example: with isFirstTime true, index 0 gets checkExpanded false and is
                    // expanded whatever the set holds, while index 1 is expanded only if its id is
                    // in expandedRegions.
                    val isExpanded = if (checkExpanded) value.expandedRegions.contains(region.regionId) else true

                    val iconId = if (!isExpanded) R.drawable.ic_arrow_left else R.drawable.ic_arrow_down

                    items.add(RegionItemUI(region.regionId.toString(), region.regionName, isExpanded, iconId))

                    // This repeats the isExpanded test, so leagues are fetched only for expanded
                    // regions and collapsed ones skip the repository call.
                    if (checkExpanded && !value.expandedRegions.contains(region.regionId)) continue

                    val outrightLeagues = leagueRepository.getOutrightLeaguesByRegion(region.regionId)
                    items.addAll(outrightLeagues.map { it.toLeagueOutrightItemUI() })
                }
            }
            else -> {
                val standardRegions = regionRepository.getRegionsBySport(sportId)
                for ((index, region) in standardRegions.withIndex()) {
                    // On first open the first region is always expanded
                    val checkExpanded = !value.isFirstTime || index != 0
                    val isExpanded = if (checkExpanded) value.expandedRegions.contains(region.id) else true

                    val iconId = if (!isExpanded) R.drawable.ic_arrow_left else R.drawable.ic_arrow_down

                    items.add(RegionItemUI(region.id.toString(), region.name, isExpanded, iconId))

                    // Same rule as the outright branch, keyed by region.id instead of regionId.
                    if (checkExpanded && !value.expandedRegions.contains(region.id)) continue

                    val leagues = leagueRepository.getLeaguesByRegionAndSport(region.id, sportId)
                    items.addAll(leagues.map { it.toLeagueItemUI(false, false) })
                }
            }
        }
        return SuccessState(data = items)
    }
}
