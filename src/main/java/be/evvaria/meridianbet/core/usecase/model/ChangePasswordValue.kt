/*
 * Holds the old, new and repeated new passwords, each nullable and unchecked here.
 */
package be.evvaria.meridianbet.core.usecase.model

data class ChangePasswordValue(val oldPassword: String?, val newPassword: String?, val repeatedNewPassword: String?)
