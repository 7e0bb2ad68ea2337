/*
 * Wraps a list of VirtualEventModel entries into one value.
 */
package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.core.room.model.VirtualEventModel

data class SaveVirtualEventValue(
    val virtualEvents: List<VirtualEventModel>
)
