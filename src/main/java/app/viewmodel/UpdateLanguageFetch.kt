/*
 * Saves the chosen language code through the language repository, passing it by way of an
 * UpdateSelectedLanguageValue; UpdateLanguageFetch runs the same call as a coroutine body.
 */
package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.UpdateSelectedLanguageValue
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun LanguageViewModel.updateLanguageFetch(languageCode: String) {
    val updateSelectedLanguageValue = UpdateSelectedLanguageValue(
        selectedLanguage = languageCode
    )
    languageUseCase.languageRepository.updateSelectedLanguage(updateSelectedLanguageValue.selectedLanguage)
}

class UpdateLanguageFetch(
    private val viewModel: LanguageViewModel,
    private val languageCode: String,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; the code saved is the one given at construction.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.updateLanguageFetch(languageCode)
}
