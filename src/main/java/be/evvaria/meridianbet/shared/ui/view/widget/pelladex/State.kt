package be.evvaria.meridianbet.shared.ui.view.widget.pelladex

import app.pelladex.NoPellaDexOption
import app.pelladex.OnRemoveItem
import app.pelladex.PellaDexAction
import app.pelladex.PellaDexReset
import be.evvaria.meridianbet.core.api.dto.request.pelladex.PellaDexRequest

/**
 * The bet builder list's reports to the match screen, by the names the dialog gives them:
 * a removed row, clear all, and save (the enabled header tapped while open).
 */
object State {
    fun REMOVE(selection: Any?): PellaDexAction = OnRemoveItem(selection as PellaDexRequest)

    val CLEAR: PellaDexAction get() = PellaDexReset

    val SAVE: PellaDexAction get() = NoPellaDexOption.INSTANCE
}
