/*
 * Draw record that fills GalveBexModelUI's equality and string-id hooks.
 */
package be.evvaria.meridianbet.core.modelui

data class GalveBexUI(var id: Long, val code: String, val drawId: String, val state: String, val subtype: String, val startTime: Long): GalveBexModelUI() {
    override fun eq(other: GalveBexModelUI): Boolean {
        // Data-class equality, so a difference in any field, including id, makes items unequal.
        return this == other
    }

    override fun id(): String {
        return id.toString()
    }
}
