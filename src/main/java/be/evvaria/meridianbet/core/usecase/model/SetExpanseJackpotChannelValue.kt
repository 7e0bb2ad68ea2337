/*
 * Holds a list of ExpanseJackpotUI items; data class equality compares the two lists.
 */
package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.core.modelui.jackpotsocket.ExpanseJackpotUI

data class SetExpanseJackpotChannelValue(
    val list: List<ExpanseJackpotUI>,
)
