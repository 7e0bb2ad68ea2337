/*
 * Wraps one SelectionUI as a single input value.
 */
package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.core.modelui.SelectionUI

data class AddCustomPellaDexModel(val selectionUI: SelectionUI)
