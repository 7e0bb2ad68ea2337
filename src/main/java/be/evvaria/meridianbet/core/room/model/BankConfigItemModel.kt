/*
 * Describes one bank choice; a plain class without Room annotations, unlike its neighbours.
 */
package be.evvaria.meridianbet.core.room.model

class BankConfigItemModel(
    var id: Long = 0L,
    var bankName: String = "",
    var prefix: String = "",
    var swift: String = "",
    var validationRegex: String = "",
    var canDelete: Boolean = true
)
