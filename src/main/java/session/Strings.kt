package session

/** The signed-in player's account, stored each time the account is fetched. */
object Strings {
    var accountId: Long? = null

    /** When the player's face was last checked, in ms; null when never. */
    var lastFaceRecognitionTime: Long? = null

    /** The player's id, as the check-in flow sends it. */
    val userId: Long?
        get() = accountId
}
