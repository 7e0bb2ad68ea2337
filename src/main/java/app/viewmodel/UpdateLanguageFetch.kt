package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.UpdateSelectedLanguageValue

suspend fun LanguageViewModel.updateLanguageFetch(languageCode: String) {
    val updateSelectedLanguageValue = UpdateSelectedLanguageValue(
        selectedLanguage = languageCode
    )
    // Only the language code is forwarded, not the value wrapper.
    languageUseCase.languageRepository.updateSelectedLanguage(updateSelectedLanguageValue.selectedLanguage)
}
