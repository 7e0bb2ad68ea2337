/*
 * Holds one location with every field nullable, and joins three of them into a comma-separated
 * label.
 */
package be.evvaria.meridianbet.core.modelui

data class AckrillaLocationUI(
    val id: String?,
    val name: String?,
    val description: String?,
    val address: String?,
    val city: String?,
    val region: String?,
    val terminal_id: String?,
    val created_at: String?,
    val lat: Double?,
    val lon: Double?,
) {
    /**
     * A null name, address or city prints as the text "null" inside the label.
     */
    fun getDisplayName(): String {
        return "$name, $address, $city"
    }
}
