/*
 * Converts external account data into FastRegistrationUserUI. It strips the configured country
 * code from the phone number and parses the birthday into a Date.
 */
@file:JvmName("ExternalAccountInformationResponseKt")

package be.evvaria.meridianbet.core.api.dto.response.register

import Logger2.AppConfigHolder
import be.evvaria.meridianbet.core.modelui.FastRegistrationUserUI
import java.text.SimpleDateFormat
import java.util.Date

fun ExternalAccountInformationResponsePayload.mapToUI(): FastRegistrationUserUI {
    val countryCodePrefix =
        AppConfigHolder.initialConfiguration?.countryCodePrefix

    //Remove the + from the phone number
    var phoneWithoutCountryCodePrefix: String? = phone?.replace("+", "")

    // The prefix is removed only when it is configured and the phone starts with it. For example,
    // a prefix of "381" turns "+38164111" into "64111".
    if (countryCodePrefix != null && phoneWithoutCountryCodePrefix != null && phoneWithoutCountryCodePrefix.startsWith(
            countryCodePrefix
        )
    ) {
        //Strip the country code prefix from the phone number
        phoneWithoutCountryCodePrefix = phoneWithoutCountryCodePrefix.drop(countryCodePrefix.length)
    }

    // A missing or malformed birthday falls into the catch and becomes a null date instead of
    // failing the mapping.
    val dateOfBirth = birthday ?: ""
    val date =
        try { SimpleDateFormat("yyyy-MM-dd").parse(dateOfBirth) } catch (_: Exception) { null }

    return FastRegistrationUserUI(
        country = country,
        postalCode = postalCode,
        city = city,
        address = street,
        birthday = date,
        email = email,
        firstName = firstName,
        lastName = lastName,
        gender = gender,
        personalId = personalId,
        phoneNumber = phoneWithoutCountryCodePrefix,
        passportNumber = passportNumber,
        region = region
    )
}
