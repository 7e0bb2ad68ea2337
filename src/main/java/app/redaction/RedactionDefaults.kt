package app.redaction

/** The fields a log hides by default. */
object RedactionDefaults {
    @JvmField
    val HASHES: Set<String> = setOf("email", "phone", "username")

    @JvmField
    val KEYS: Set<String> = setOf("password", "authorization", "access_token", "refresh_token")
}
