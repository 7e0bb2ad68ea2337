package be.evvaria.meridianbet.core.room.model

/** A card of the home bet boost strip: a boosted event or a loading placeholder. */
abstract class BraraTroUI {
    abstract val braraTroId: String

    abstract fun eq(other: BraraTroUI): Boolean
}
