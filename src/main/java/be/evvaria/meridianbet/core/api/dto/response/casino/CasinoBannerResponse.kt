package be.evvaria.meridianbet.core.api.dto.response.casino

import be.evvaria.meridianbet.core.room.model.CasinoBannerModel
import mapper.Mapper

/** The casino banners of one language, as the banner feed sends them (a JSON array). */
class CasinoBannerResponse : ArrayList<CasinoBannerItem>(), Mapper<CasinoBannerResponse, List<CasinoBannerModel>> {

    /** One model per banner in feed order; a banner without an order takes its position. */
    override fun map(value: CasinoBannerResponse): List<CasinoBannerModel> =
        value.mapIndexed { index, banner ->
            CasinoBannerModel(
                id = banner.id,
                language = banner.language ?: "",
                image = banner.image,
                order = banner.order ?: index,
                eventGroup = banner.eventGroup,
                eventLink = banner.eventLink
            )
        }
}

/** One banner of the feed. */
class CasinoBannerItem {
    val id: Int = 0
    val language: String? = null
    val image: String? = null
    val order: Int? = null
    val eventGroup: String? = null
    val eventLink: String? = null
}
