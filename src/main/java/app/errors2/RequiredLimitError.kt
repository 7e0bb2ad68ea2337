/*
 * An IdentifiedError whose id comes straight from the constructor and carries no other data.
 */
package app.errors2

data class RequiredLimitError(
    override val id: String
) : IdentifiedError()
