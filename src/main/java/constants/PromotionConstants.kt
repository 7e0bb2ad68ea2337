package constants

/** Casino promotion participation states as the casino server reports them. */
object PromotionConstants {
    /** States in which the player's rollover is still running, so progress is shown. */
    val activeStates = setOf("IN_PROGRESS", "ROLLOVER_NOT_MET")
}
