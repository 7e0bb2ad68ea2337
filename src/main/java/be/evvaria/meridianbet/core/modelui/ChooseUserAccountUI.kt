/*
 * Username and password pair; each instance gets a random UUID string unless one is supplied.
 */
package be.evvaria.meridianbet.core.modelui

import java.util.UUID

data class ChooseUserAccountUI(
    val username: String,
    val password: String,
    val uuid: String = UUID.randomUUID().toString()
)
