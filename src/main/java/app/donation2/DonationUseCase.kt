/*
 * Fetches donation campaigns and their donors through the repository's API and turns the responses
 * into UI models wrapped in a ResultState. Both methods build the request URL from the configured
 * donations host, with a fixed fallback host when no config is loaded. A thrown exception becomes
 * a generic cache error, an ErrorState passes its error through, and any other result is treated
 * as a SuccessState and mapped. getDonations also narrows and sorts the campaigns.
 */
package app.donation2

import app.base2.ComposeRoomUtils
import app.cache.flow.DonationRepository
import app.casino.limits.AppConfigHolder
import app.config.AppConfig
import app.errors2.CacheState
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.api.dto.response.donations.DonationListResponse
import be.evvaria.meridianbet.core.api.dto.response.donations.DonatorsListResponse
import be.evvaria.meridianbet.core.api.dto.response.donations.mapToUI
import be.evvaria.meridianbet.core.api.dto.response.donations.mapToUIDonators
import registration.SortComparator

// Both variants behave the same.
class DonationUseCase(
    private val donationRepository: DonationRepository,
    @Suppress("UNUSED_PARAMETER") variant: Int
) : ComposeRoomUtils() {

    suspend fun getDonators(donationId: Long): ResultState<*> {
        val data = try {
            donationRepository.api.getDonators("${AppConfigHolder.config?.donationsHostUrl ?: "https://donors.example/"}api/get_donators?donations_id=${donationId}")
        } catch (e: Exception) {
            return ErrorState(CacheState.GENERIC_ERROR)
        }
        if (data is ErrorState) {
            return ErrorState(data.error)
        }
        // When the response data is null, the list stays null and SuccessState(null) is returned;
        // getDonations substitutes an empty list instead.
        val list = (data as SuccessState<DonatorsListResponse?>).data?.map {
            it.mapToUIDonators()
        }
        return SuccessState(list)
    }

    suspend fun getDonations(): ResultState<*> {
        val donationsId = AppConfig.initialConfiguration?.donationsWebsiteId ?: ""
        val donations = try {
            donationRepository.api.getDonations("${AppConfigHolder.config?.donationsHostUrl ?: "https://donors.example/"}api/get_donations")
        } catch (e: Exception) {
            return ErrorState(CacheState.GENERIC_ERROR)
        }
        if (donations is ErrorState) {
            return ErrorState(donations.error)
        }
        // Only unfinished campaigns whose websiteId equals the configured donationsWebsiteId
        // survive; the ordering comes from SortComparator with its argument as given.
        val filteredList = (donations as SuccessState<DonationListResponse?>).data?.map { it.mapToUI() }
            ?.filter { it.websiteId == donationsId && !it.isFinished }
            ?.sortedWith(SortComparator(28))
        return SuccessState(filteredList ?: emptyList())
    }

}
