/*
 * Fetches setup data over the network (a JWT, the flow configuration, translations and locales)
 * and keeps session metadata in the shared SetupState. The setters and getters only copy values
 * into and out of that state, so another reader of SetupState sees the same values.
 * getConfiguration has one side effect: when the returned configuration enables bot detection with
 * a key, it starts the bot detection client before handing the response back.
 */
package com.sdk.getidlib.model.data.repository.setup

import com.sdk.getidlib.app.di.network.NetworkComponent
import com.sdk.getidlib.model.app.auth.TokenResponse
import com.sdk.getidlib.model.data.cache.runtime.SetupState
import com.sdk.getidlib.model.data.repository.botdetection.BotDetectionRepository
import com.sdk.getidlib.model.data.repository.setup.mapper.BuildFlavorToTranslationPrefixMapper
import com.sdk.getidlib.model.entity.configuration.ConfigurationResponse
import com.sdk.getidlib.model.entity.configuration.Logo
import com.sdk.getidlib.model.entity.jwt.JwtResponse
import com.sdk.getidlib.model.entity.localization.LocalesResponse
import com.sdk.getidlib.model.entity.localization.LocalizationResponse
import retrofit2.Response
import java.util.Locale

class SetupRepositoryImpl(
    private val networkComponent: NetworkComponent,
    private val setupState: SetupState,
    private val botDetectionRepository: BotDetectionRepository
) : SetupRepository {

    /**
     * The customer id is wrapped in a TokenResponse body and sent through appJwtService, a
     * different service from the appService used by the other calls.
     */
    override suspend fun getJwt(customerId: String): Response<JwtResponse> {
        val body = TokenResponse(customerId)
        return networkComponent.appJwtService().getJwt(
            body = body
        )
    }

    /**
     * The body is read before the response is returned; on an unsuccessful response it is null and
     * bot detection is skipped, while the response itself is returned unchanged either way.
     */
    override suspend fun getConfiguration(flowName: String): Response<ConfigurationResponse> {
        val response = networkComponent.appService().getConfiguration(flowName)
        initializeBotDetectionClient(response.body())
        return response
    }

    override suspend fun getTranslations(
        locale: String,
        dictionary: String
    ): Response<LocalizationResponse> {
        // The third argument is the translation prefix that BuildFlavorToTranslationPrefixMapper
        // yields; a new mapper is made on each call.
        return networkComponent.appService().getTranslations(
            locale,
            dictionary,
            BuildFlavorToTranslationPrefixMapper().map()
        )
    }

    override suspend fun getLocales(): Response<LocalesResponse> {
        return networkComponent.appService().getLocales()
    }

    /**
     * The locale is stored via Locale.toString, so Locale.US becomes "en_US".
     */
    override fun addMetadata(version: String, locale: Locale, deviceId: String) {
        setupState.sdkVersion = version
        setupState.locale = locale.toString()
        setupState.deviceId = deviceId
    }

    override fun addExtensions(extensions: Map<String, String>) {
        setupState.metadataExtensions = extensions
    }

    override fun setApiKey(apiKey: String) {
        setupState.apiKey = apiKey
    }

    override fun getApiKey(): String? {
        return setupState.apiKey
    }

    override fun setApplicationId(applicationId: String) {
        setupState.applicationId = applicationId
    }

    override fun getApplicationId(): String? {
        return setupState.applicationId
    }

    override fun setCustomLogo(logo: Logo) {
        setupState.logo = logo
    }

    override fun getCustomLogo(): Logo? {
        return setupState.logo
    }

    override fun setBaseUrl(baseUrl: String) {
        setupState.apiUrl = baseUrl
    }

    override fun getBaseUrl(): String? {
        return setupState.apiUrl
    }

    override fun addConfigurationName(name: String) {
        setupState.configurationName = name
    }

    override fun getConfigurationName(): String? {
        return setupState.configurationName
    }

    override fun setThankYouScreen(isThankYouScreen: Boolean) {
        setupState.isThankYouScreen = isThankYouScreen
    }

    override fun isThankYouScreen(): Boolean {
        return setupState.isThankYouScreen
    }

    override fun setExternalId(externalId: String) {
        setupState.externalId = externalId
    }

    override fun getExternalId(): String? {
        return setupState.externalId
    }

    /**
     * Kept apart from the locale set by addMetadata; passing null clears the selection.
     */
    override fun setSelectedLocale(selectedLocale: String?) {
        setupState.selectedLocale = selectedLocale
    }

    override fun getSelectedLocale(): String? {
        return setupState.selectedLocale
    }

    override fun getLocale(): String? {
        return setupState.locale
    }

    override fun getDeviceId(): String? {
        return setupState.deviceId
    }

    override fun getSdkVersion(): String? {
        return setupState.sdkVersion
    }

    override fun getExtensions(): Map<String, String>? {
        return setupState.metadataExtensions
    }

    /**
     * The client starts only when enabled is exactly true and the key is neither null nor empty; a
     * null at any level of the chain skips it silently.
     */
    private fun initializeBotDetectionClient(configuration: ConfigurationResponse?) {
        val botLens = configuration?.platformSpecific?.settings?.botLens
        if (botLens?.enabled == true && !botLens.key.isNullOrEmpty()) {
            botDetectionRepository.initializeBotDetectionClient(botLens.key)
        }
    }
}
