/*
 * Event carrying only the id of a selection to add or remove.
 */
package app.event.list

data class AddRemoveSelection(val selectionId: String) : EventItem()
