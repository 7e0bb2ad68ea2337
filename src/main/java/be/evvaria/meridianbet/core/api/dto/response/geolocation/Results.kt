package be.evvaria.meridianbet.core.api.dto.response.geolocation

/** One result of the geocoding service: its address parts, whole address and place. */
class Results {
    val address_components: List<AddressComponent>? = null
    val formatted_address: String? = null
    val place_id: String? = null
}

/** One part of an address, with the kinds it is (postal_code, locality, route, ...). */
class AddressComponent {
    val long_name: String? = null
    val types: List<String>? = null
}

/** One suggestion of the place autocomplete service. */
class Prediction {
    val description: String? = null
    val place_id: String? = null
    val structured_formatting: StructuredFormatting? = null
}
