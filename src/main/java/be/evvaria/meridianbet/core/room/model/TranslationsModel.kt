/*
 * Holds translations both as a list of rows and as a key-to-text hash map.
 */
package be.evvaria.meridianbet.core.room.model

class TranslationsModel(
    val translations: List<TranslationModel> = listOf(),
    val translationMap: HashMap<String, String> = hashMapOf()
)
