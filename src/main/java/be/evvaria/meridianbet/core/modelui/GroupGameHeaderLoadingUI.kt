/*
 * Placeholder header for loading; its default id is a random UUID, and eq is true only for another
 * loading header with the same id.
 */
package be.evvaria.meridianbet.core.modelui

import java.util.UUID

data class GroupGameHeaderLoadingUI(val id: String = UUID.randomUUID().toString()) :
    GroupGameHeaderModelUI(id) {

    override fun eq(other: GroupGameHeaderModelUI): Boolean {
        return when (other) {
            is GroupGameHeaderLoadingUI -> this == other
            else -> false
        }
    }
}
