/*
 * Wraps exactly one KenoBallUI, the ball named for deselection, in a data class.
 */
package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.core.modelui.KenoBallUI

data class SetOrderForKenoBallsValue(val ballToDeselect: KenoBallUI)
