/*
 * Decodes a JWT and returns one named claim as text, or null when that claim is absent.
 */
package be.evvaria.meridianbet.auth.data.utils

import com.auth0.android.jwt.JWT

internal object GetAccountInfo {
    fun gerPropertyFromToken(token: String, property: String): String? {
        val jwt = JWT(token)
        val propertyData = jwt.getClaim(property)
        return propertyData.asString()
    }
}
