/*
 * Carries a registration result: a nullable error list plus account details. The password, email,
 * createTime and name-birthday fields are var, so they can be set after construction.
 */
package be.evvaria.meridianbet.core.modelui

import app.error2.ErrorResponse2

data class RegistrationResponseUI(
    val errors: ArrayList<ErrorResponse2>?,
    val accountId: Int = 0,
    val personalId: String = "",
    val phone: String = "",
    val accountActivationMethod: String = "",
    var password: String = "",
    var email: String = "",
    var createTime: Long? = null,
    var firstNameLastNameBDay: String? = null
)
