/*
 * Mutable pair of a language and its translation, both required.
 */
package be.evvaria.meridianbet.core.room.model

class LanguageAndTranslationModel(
    var language : String,
    var translation: String
)
