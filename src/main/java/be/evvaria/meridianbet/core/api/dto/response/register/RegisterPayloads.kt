package be.evvaria.meridianbet.core.api.dto.response.register

/** The player's data as an outside identity provider holds them. */
class ExternalAccountInformationResponsePayload {
    val phone: String? = null
    val birthday: String? = null
    val country: String? = null
    val postalCode: String? = null
    val city: String? = null
    val street: String? = null
    val email: String? = null
    val firstName: String? = null
    val lastName: String? = null
    val gender: String? = null
    val personalId: String? = null
    val passportNumber: String? = null
    val region: String? = null
}

/** Where to continue a registration with an outside identity provider. */
class RegisterExternallyResponsePayload {
    val externalProviderURL: String? = null
}

/** The fast registration providers offered. */
class FastRegisterAvailableProvidersPayload {
    val availableProviders: List<String>? = null
}

/** Peru's departments with their provinces and districts, for the address fields. */
class PeruvianCityListModel {
    val departments: ArrayList<Department>? = arrayListOf()
}
