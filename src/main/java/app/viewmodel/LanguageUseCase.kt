package app.viewmodel

import app.translations.TranslationSync
import be.evvaria.meridianbet.common.util.LanguageUtil
import com.google.android.gms.internal.measurement.Q1_2

/** The language use case of the profile menu. */
class LanguageUseCase(val languageRepository: LanguageRepository)

/** Stores the selected language, applies it and reloads the translations in it. */
class LanguageRepository(private val preferences: Q1_2, private val translationSync: TranslationSync) {
    suspend fun updateSelectedLanguage(languageCode: String) {
        preferences.E(languageCode)
        LanguageUtil.setLanguage(languageCode)
        translationSync.performSync()
    }
}
