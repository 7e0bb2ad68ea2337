/*
 * Action carrying selection ids to add under one braraTroId.
 */
package app.home

data class AddSelection(
    val selectionIds: List<Any>,
    val braraTroId: String
) : BraraTroAction()
