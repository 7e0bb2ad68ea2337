package events

// The number picker's input state (analytics.DispatchHolder.publishInputState): sent after every
// change of the picked numbers.

/** At least one number is picked. */
data class NonEmptyEvent(val nonEmpty: Boolean)

/** Enough numbers (six) are picked to play. */
data class CompleteEvent(val complete: Boolean)

/** There is a pick to delete. */
data class DeletableEvent(val deletable: Boolean)
