/*
 * Holds optional user fields; each read of data builds a new map with only the non-null ones, so
 * edits to the returned map are not kept.
 */
package be.evvaria.meridianbet.core.modelui.oracle

import Logger2.AppConfigHolder

data class OracleChatUserDataUI(
    var userId: String? = null,
    var givenName: String? = null,
    var surname: String? = null,
    var email: String? = null,
) {
    val data: MutableMap<String, String>
        get() {
            val userData: MutableMap<String, String> = mutableMapOf()
            givenName?.let { userData["givenName"] = it }
            surname?.let { userData["surname"] = it }
            email?.let { userData["email"] = it }

            // Country comes from global configuration, so it is left out while that configuration
            // or its odaCountry is null.
            val country = AppConfigHolder.initialConfiguration?.odaCountry
            country?.let { userData["country"] = it }

            return userData
        }
}
