/*
 * Describes one page of a paged form: its input fields, plus the country, city and currency
 * choices it offers.
 */
package be.evvaria.meridianbet.core.modelui

import be.evvaria.meridianbet.core.room.model.AllowedCitiesModel
import be.evvaria.meridianbet.core.room.model.AllowedCountriesModel
import be.evvaria.meridianbet.core.room.model.CurrencyModel

/**
 * availableCurrencies has no default, so every construction must supply it.
 */
data class PagedFieldsUI(
        val page: Int,
        val isLastPage: Boolean,
        var fields: List<DefaultEditTextUI> = emptyList(),
        var allowedCountries: List<AllowedCountriesModel> = emptyList(),
        var allowedCities: List<AllowedCitiesModel> = emptyList(),
        var availableCurrencies: List<CurrencyModel>)
