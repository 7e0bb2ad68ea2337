/*
 * Carries the footer's linked legal texts and free text so it can sit among EventUI items under
 * the fixed identifier "ke_model".
 */
package be.evvaria.meridianbet.core.modelui

data class KeFooterModelUI(
    val termsAndConditions: TextWithLink,
    val rulebook: TextWithLink,
    val privacyPolicy: TextWithLink,
    val responsableGaming: TextWithLink,
    val description: String,
    val bottomText: String,
) : EventUI("ke_model") {
    override fun checkOddChange(oldEvent: EventUI) {}
    /**
     * Only another KeFooterModelUI can match, compared field by field through the data-class
     * equals.
     */
    override fun eq(other: EventUI): Boolean {
        if (other !is KeFooterModelUI) return false
        return equals(other)
    }
}
