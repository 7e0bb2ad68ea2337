/*
 * Holds mutable setup values for a session; the API URL and key start from private defaults, and
 * every other field starts empty, null or false until a caller assigns it.
 */
package com.sdk.getidlib.model.data.cache.runtime

import com.sdk.getidlib.helpers.empty
import com.sdk.getidlib.model.entity.configuration.Logo

class SetupState {
    var apiUrl: String = setDefaultDomain()
    var apiKey: String = setupDefaultApiKey()
    var metadataExtensions: Map<String, String>? = null
    var externalId: String? = null
    var applicationId: String = String.empty
    var sdkVersion: String? = null
    var locale: String? = null
    var selectedLocale: String? = null
    var configurationName: String = String.empty
    var logo: Logo? = null
    var deviceId: String? = null
    var isThankYouScreen: Boolean = false
    private fun setDefaultDomain() = "..."
    private fun setupDefaultApiKey() = "..."
}
