/*
 * Plain description of one registration form row, not stored by Room.
 */
package be.evvaria.meridianbet.core.room.model

/**
 * Rows nest through innerList, displayOrder has no default and must always be given, and
 * positionIndex stays null unless passed.
 */
class RegistrationRowModel(
    var id: String = "",
    var visible: Boolean = false,
    var required: Boolean = false,
    var unique: Boolean = false,
    var canBeUsedForLogin: Boolean = false,
    var displayOrder: Int,
    var innerList: List<RegistrationRowModel> = emptyList(),
    val positionIndex: Int? = null,
    var page: Int = 0,
)
