/*
 * Holds a type and a payins map of string keys to doubles, which starts empty and is new for each
 * instance, plus a var amount defaulting to 0.0; changing amount changes equals and hashCode.
 */
package be.evvaria.meridianbet.core.usecase.model

data class PlaySystemInSystemValue(
    val type: String,
    val payins: HashMap<String, Double> = HashMap(),
    var amount: Double = 0.0
)
