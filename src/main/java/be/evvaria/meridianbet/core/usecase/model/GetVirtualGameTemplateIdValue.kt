/*
 * Pairs a racing type string with an animal type string as use-case input.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetVirtualGameTemplateIdValue(
    val racingType: String,
    val animalType: String
)
