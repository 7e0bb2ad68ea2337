/*
 * A JalveDorEvent carrying an integer account id together with a username.
 */
package app.errors2

data class ForgotPasswordSmsResetError(val accountId: Int, val username: String) : JalveDorEvent()
