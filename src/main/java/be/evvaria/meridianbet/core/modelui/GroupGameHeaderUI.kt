/*
 * Group header for one event, carrying its template ids and optional display order.
 */
package be.evvaria.meridianbet.core.modelui

data class GroupGameHeaderUI(
    override val groupName: String,
    var eventId: Long,
    val isNew: Boolean,
    val templatesIds: List<Long>,
    val displayOrder: Int? = null
) : GroupGameHeaderModelUI(groupName) {

    /**
     * False for any other header subclass; otherwise every constructor field, including the
     * mutable eventId, must match.
     */
    override fun eq(other: GroupGameHeaderModelUI): Boolean {
        return when (other) {
            is GroupGameHeaderUI -> this == other
            else -> false
        }
    }
}
