/*
 * A JalveDorEvent carrying a username and password, both of which may be null.
 */
package app.errors2

data class MainLimitNotSet(
        val username: String?,
        val password: String?
) : JalveDorEvent()
