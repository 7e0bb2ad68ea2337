/*
 * Event carrying one selection to add to or remove from the PellaDex.
 */
package app.event.list

import be.evvaria.meridianbet.core.modelui.SelectionUI

data class AddRemovePellaDex(val selection: SelectionUI) : EventItem()
