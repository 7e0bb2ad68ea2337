/*
 * Builds the sections and provider filters of one casino page from a sections-by-page response.
 * map hands the payload's sections and providers to the two extension mappers below, together with
 * the payload's pageId. As a result, every section and provider model it produces carries that
 * same page id.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

import be.evvaria.meridianbet.core.room.model.CasinoProvidersModel
import be.evvaria.meridianbet.core.room.model.CasinoSectionModel
import be.evvaria.meridianbet.core.room.model.CasinoSectionsWithFiltersModel
import mapper.Mapper

class CasinoSectionsByPageResponse :
    Mapper<CasinoSectionsByPageResponse, CasinoSectionsWithFiltersModel> {
    val payload: CasinoSectionsByPagePayload = CasinoSectionsByPagePayload()

    /**
     * Sections and providers are tagged with the same page id, taken from the given response's payload.
     */
    override fun map(value: CasinoSectionsByPageResponse) = CasinoSectionsWithFiltersModel(
        sections = value.payload.sections.mapToModel(value.payload.pageId),
        providers = value.payload.filters.providers.mapToProvidersModel(value.payload.pageId)
    )
}

/**
 * Maps each Section, turning null ids, counts and orders into 0 and null texts into empty strings.
 * isCasinoSearchContent defaults to false, but a caller may pass null, and that null is stored as
 * is.
 */
fun List<Section>.mapToModel(pageId: Int,isCasinoSearchContent: Boolean? = false): List<CasinoSectionModel> {
    return this.map {
        CasinoSectionModel(
            sectionId = it.sectionId ?: 0,
            sectionName = it.sectionName ?: "",
            casinoPageSectionType = it.casinoPageSectionType ?: "",
            casinoPageSectionLayoutType = it.casinoPageSectionLayoutType ?: "",
            numberOfGames = it.numberOfGames ?: 0,
            displayOrder = it.displayOrder ?: 0,
            pageId = pageId,
            isCasinoSearchContent = isCasinoSearchContent
        )
    }
}

/**
 * A null receiver returns an empty list, and every provider starts with isSelected set to false.
 */
fun List<Providers>?.mapToProvidersModel(pageId: Int): List<CasinoProvidersModel> {
    return this?.map {
        CasinoProvidersModel(
            providerId = it.providerId ?: 0,
            providerName = it.providerName ?: "",
            slugUrl = it.slugUrl ?: "",
            pageId = pageId,
            isSelected = false
        )
    } ?: emptyList()
}
