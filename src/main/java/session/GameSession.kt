package session

/** The casino game the player launched last, set as each launch is asked for. */
object GameSession {
    var lastGameCode: String? = null
}
