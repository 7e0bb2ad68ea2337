/*
 * An IdentifiedError whose id is supplied by the constructor, paired with a non-null message.
 */
package app.errors2

data class ValidationLimitError(
        override val id: String,
        val message: String
) : IdentifiedError()
