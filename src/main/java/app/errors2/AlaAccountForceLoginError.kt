/*
 * Event carrying a non-null username and password for a forced login.
 */
package app.errors2

data class AlaAccountForceLoginError(
        val username: String,
        val password: String
) : JalveDorEvent()
