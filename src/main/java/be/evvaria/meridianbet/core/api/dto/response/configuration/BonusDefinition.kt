/*
 * Bonus settings holder: every field is nullable and unset except priceMap, which starts empty and
 * cannot be null.
 */
package be.evvaria.meridianbet.core.api.dto.response.configuration

class BonusDefinition {
    var type: String? = null
    var itemCount: Int? = null
    var minimalPrice: Double? = null
    var availableWalletTypes: List<String>? = null
    var priceMap: HashMap<String, Double> = HashMap()
    var submodules: List<String>? = null
}
