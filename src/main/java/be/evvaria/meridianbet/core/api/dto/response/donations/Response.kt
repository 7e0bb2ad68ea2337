/*
 * Extension functions that turn donation and donator responses into UI models, replacing null text
 * fields with empty strings and passing the other fields through as received.
 */
package be.evvaria.meridianbet.core.api.dto.response.donations

import be.evvaria.meridianbet.core.modelui.DonationUI
import be.evvaria.meridianbet.core.modelui.DonatorsUI

fun DonationResponse.mapToUI(): DonationUI {
    // Arguments are positional, so their order must match the DonationUI constructor exactly.
    return DonationUI(
        id, website_id ?: "", active, visible, positionId, status ?: "", shortDescription ?: "", longDescription
            ?: "", firstName ?: "", lastName ?: "", transactionDetails ?: "", image ?: "", fullDescription
            ?: "", predefinedMoneySteps, termsLink ?: "", donatedSum, urlSlug ?: "", startDate
            ?: "", endDate ?: "", created_at, updated_at, currency_id, currency_iso4217 ?: ""
    )
}


fun DonatorResponse.mapToUIDonators(): DonatorsUI {
    // Only the currency code gets an empty-string default; the remaining fields are passed on
    // unchanged.
    return DonatorsUI(
        id, firstName, lastName, money, currency_iso4217 ?: ""
    )
}
