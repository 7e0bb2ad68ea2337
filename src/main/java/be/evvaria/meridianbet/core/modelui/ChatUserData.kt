package be.evvaria.meridianbet.core.modelui

/** Who opens the support chat; all but the language are null without a signed-in player. */
data class ChatUserData(
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val locale: String
) {
    /** First and last name joined by a space, leaving out the missing ones. */
    val name: String
        get() = listOfNotNull(firstName, lastName).joinToString(" ")
}
