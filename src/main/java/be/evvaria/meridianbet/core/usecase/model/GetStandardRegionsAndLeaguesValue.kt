/*
 * Carries a sport id, lists of region and league ids, a first-time flag and an EventCallback;
 * firstRegionId defaults to -1.
 */
package be.evvaria.meridianbet.core.usecase.model

import callbacks.EventCallback

data class GetStandardRegionsAndLeaguesValue(val sportId: Long, val expandedRegions:List<Long>,
                                             val initRegions:List<Long>, val expandedLeagues:List<Long>,
                                             val isFirstTime:Boolean, val firstRegionId:Long=-1,
                                             val addExpandedLeagues: EventCallback)
