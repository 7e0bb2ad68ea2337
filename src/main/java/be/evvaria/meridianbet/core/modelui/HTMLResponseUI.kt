/*
 * Holds the payment details from an HTML response; default() builds the instance with every field
 * unset.
 */
package be.evvaria.meridianbet.core.modelui

 data class HTMLResponseUI(
    val language: String = "",
    val paymentId: String = "",
    val state: String? = null,
    val paymentMethodInstruction: String = "",
) {
    companion object {
        /**
         * Same result as the no-argument constructor, with state left null and the other fields
         * empty.
         */
        fun default(): HTMLResponseUI =
            HTMLResponseUI(
                language = "",
                paymentId = "",
                state = null,
                paymentMethodInstruction = ""
            )
    }
}
