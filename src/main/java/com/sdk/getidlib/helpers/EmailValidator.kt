package com.sdk.getidlib.helpers

object EmailValidator {
    private val pattern = "^[A-Za-z0-9._%+'-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$".toRegex()

    /** A local part, "@", and a domain with a top-level part of at least two letters; no spaces. */
    fun isValidEmail(email: String): Boolean = pattern.matches(email.trim())
}
