package be.evvaria.meridianbet.core.room.model

/** A loading card of the bet boost strip. */
data class BraraTroPlaceHolderUI(val id: String) : BraraTroUI() {
    override val braraTroId: String
        get() = id

    override fun eq(other: BraraTroUI): Boolean = this == other
}
