package converter

import app.mapper.ModelMappers
import be.evvaria.meridianbet.core.api.dto.response.AllowedCountries
import be.evvaria.meridianbet.core.api.dto.response.LanguageAndTranslation
import be.evvaria.meridianbet.core.room.model.AllowedCountriesModel
import be.evvaria.meridianbet.core.room.model.LanguageAndTranslationModel

fun List<AllowedCountries>.toAllowedCountriesModels(): ArrayList<AllowedCountriesModel> =
    ModelMappers.toAllowedCountriesModels(this)

fun LanguageAndTranslation.toLanguageAndTranslationModel(): LanguageAndTranslationModel =
    ModelMappers.toLanguageAndTranslationModel(this)
