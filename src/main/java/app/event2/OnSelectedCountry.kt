/*
 * Form event holding a nullable country code and a numeric code.
 */
package app.event2

data class OnSelectedCountry(val countryCode: String?, val selectedNumericCode: Int) : FormEvent()
