/*
 * Refreshes cached promo data from a remote slider document. The configuration is read first, from
 * the in-memory holder and then the local store, to find the document address. The document is
 * fetched remotely. On success, two local fetches run and then every banner and static-help entry
 * is inserted into the local store. The result is ErrorState or SuccessState(Unit) and carries no
 * data.
 */
package promo

import app.base2.ComposeRoomUtils
import app.cache.flow.ConfigurationRepository
import app.cache.flow.PromoRepository
import app.errors2.CacheState
import app.outcome.ErrorState
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.room.model.PromoHeaderRoom
import be.evvaria.meridianbet.core.room.model.PromoHomeModel
import Logger2.AppConfigHolder

class PromoHomeLoader(
    val promoRepository: PromoRepository,
    val configurationRepository: ConfigurationRepository
) : ComposeRoomUtils(
) {
    suspend fun loadPromoHome() = run {
        // The holder is used before the stored configuration; if both are null, the method ends
        // with CONFIGURATION_MISSING.
        val promoHomeResponse = AppConfigHolder.initialConfiguration
            ?: configurationRepository.configurationLocalDataSource.getAppConfiguration()
            ?: return@run ErrorState(CacheState.CONFIGURATION_MISSING)
        // Fallback slider address when the configuration does not provide one
        val response = promoHomeResponse.androidHomePageSlider
            ?: "https://cdn.example/jsons/mobile-home-slider.mob.json"

        when (val promoHomeOrError =
            promoRepository.remotePromoRemoteDataSource.fetchPromoHome(response)) {
            is ErrorState -> ErrorState(promoHomeOrError.error)
            else -> {
                // Any result that is not an ErrorState is treated as a SuccessState of
                // PromoHomeModel.
                val promoHome = (promoHomeOrError as SuccessState<PromoHomeModel>).data

                // Both fetches run before the null check, so they happen even when the fetched
                // data is null; their results are not used.
                promoRepository.localPromoDataSource.fetchPromos(PromoHeaderRoom.SOURCE_MAIN_PROMO)
                promoRepository.localPromoDataSource.fetchAllPromos()

                // Null data still counts as success, with nothing inserted.
                promoHome ?: return@run SuccessState(Unit)

                // Only the map values are stored; the keys are ignored.
                promoHome.baners.forEach { promoHeader ->
                    promoRepository.localPromoDataSource.insertPromoHeaders(promoHeader.value)
                }

                promoHome.statisHelp.forEach { promoHelp ->
                    promoRepository.localPromoDataSource.insertPromoStatics(promoHelp.value)
                }

                SuccessState(Unit)
            }
        }
    }
}
