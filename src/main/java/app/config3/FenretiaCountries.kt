package app.config3

/**
 * Country codes the card payment form accepts.
 */
object FenretiaCountries {
    val codes = listOf("RS", "BA", "ME", "MK", "HR", "SI", "DE", "AT", "BE", "CY", "PE", "BR")
}
