/*
 * UI model pairing a reassignable numeric id with a subtype; equality compares both fields.
 */
package be.evvaria.meridianbet.core.modelui

data class GalveBexHeader(
    var id: Long,
    val subtype: String
) : GalveBexModelUI() {
    override fun eq(other: GalveBexModelUI): Boolean {
        return this == other
    }

    override fun id(): String {
        return id.toString()
    }
}
