package app.errors2

/**
 * Not an event by itself; the row id may be null. Carried in [ValidationErrors] by the change-email
 * form, keyed by its row id.
 */
data class ChangeEmailErrorValidation(val registrationRowId: String?, val error: ErrorDetail) : IdentifiedError() {
    override val id: String
        get() = registrationRowId.orEmpty()
}
