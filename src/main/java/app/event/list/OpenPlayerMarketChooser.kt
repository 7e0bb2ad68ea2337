/*
 * Event opening the player market chooser with its selections, title, game name and PellaDex flag.
 */
package app.event.list

import be.evvaria.meridianbet.core.modelui.SelectionUI

data class OpenPlayerMarketChooser(
    val selectionUI: SelectionUI?,
    val selections: List<SelectionUI>,
    val title: String,
    val gameName: String,
    val pellaDex: Boolean
) : EventItem()
