/*
 * Action removing a selection group by group id and braraTroId.
 */
package app.home

data class RemoveSelection(
    val braraTroGroupId: Int,
    val braraTroId: String
) : BraraTroAction()
