/*
 * Drives the start-up of the verification activity: it takes the caller's settings through setData
 * and the other setters, then in onStart fetches a token if none was given, the flow
 * configuration, the locales and the translations, one after another. parseConfigurationResponse
 * turns the configuration's component list into an ordered list of screen items, pushes per-step
 * settings into the repositories and passes the list to the flow repository. The steps share one
 * main-thread coroutine scope, startScope, and the isCriticalErrorFired flag. Any critical error
 * or cancelled request cancels that scope and stops the remaining steps. setData is expected
 * before onStart, and init must store a context that is a GetIdActivity before getLocales runs.
 */
package com.sdk.getidlib.presentation.activity

import android.app.Activity
import android.content.Context
import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.app.common.objects.ThemeInstance
import com.sdk.getidlib.app.utils.showLongToast
import com.sdk.getidlib.config.GetIDSDK
import com.sdk.getidlib.helpers.empty
import com.sdk.getidlib.model.app.auth.AcceptableDocuments
import com.sdk.getidlib.model.app.auth.Label
import com.sdk.getidlib.model.app.auth.ProfileData
import com.sdk.getidlib.model.app.form.FormField
import com.sdk.getidlib.model.app.navigation.ScreenFlowItem
import com.sdk.getidlib.model.data.cache.local.AppPreferences
import com.sdk.getidlib.model.data.repository.consent.ConsentRepository
import com.sdk.getidlib.model.data.repository.data_check.DataCheckRepository
import com.sdk.getidlib.model.data.repository.document_action.DocumentActionRepository
import com.sdk.getidlib.model.data.repository.document_type.DocumentTypeRepository
import com.sdk.getidlib.model.data.repository.flow.FlowRepository
import com.sdk.getidlib.model.data.repository.form.FormRepository
import com.sdk.getidlib.model.data.repository.liveness.LivenessRepository
import com.sdk.getidlib.model.data.repository.photo.PhotoRepository
import com.sdk.getidlib.model.data.repository.setup.SetupRepository
import com.sdk.getidlib.model.data.repository.signature.SignatureRepository
import com.sdk.getidlib.model.data.repository.video_recording.VideoRecordingRepository
import com.sdk.getidlib.model.entity.configuration.ConfigurationResponse
import com.sdk.getidlib.model.entity.configuration.Fields
import com.sdk.getidlib.model.entity.configuration.Flow
import com.sdk.getidlib.model.entity.configuration.Logo
import com.sdk.getidlib.model.entity.countries.Country
import com.sdk.getidlib.model.entity.events.GetIDError
import com.sdk.getidlib.presentation.global.BasePresenterImpl
import com.sdk.getidlib.ui.activity.GetIdActivity
import com.sdk.getidlib.ui.common.ActionBarMode
import com.sdk.getidlib.utils.FormFieldCreator
import com.sdk.getidlib.utils.LocaleChooser
import java.util.IllformedLocaleException
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import retrofit2.Response

internal class GetIdPresenter(
    private val consentRepository: ConsentRepository,
    private val setupRepository: SetupRepository,
    override val flowRepository: FlowRepository,
    private val livenessRepository: LivenessRepository,
    private val videoRecordingRepository: VideoRecordingRepository,
    private val formRepository: FormRepository,
    private val documentTypeRepository: DocumentTypeRepository,
    private val dataCheckRepository: DataCheckRepository,
    private val signatureRepository: SignatureRepository,
    private val documentActionRepository: DocumentActionRepository,
    private val photoRepository: PhotoRepository,
    private val appPreferences: AppPreferences
) : BasePresenterImpl<GetIdContract.View>(), GetIdContract.Presenter {

    override lateinit var view: GetIdContract.View
    /**
     * Cancelled by fireCriticalError, handleGeneralResponseError, the missing-jwt path in
     * addLivenessStep and onStop. A cancelled scope's job stays cancelled, so a later launch on it
     * does not run its body.
     */
    private val startScope = CoroutineScope(Dispatchers.Main)
    lateinit var context: Context
    /**
     * Starts as the device language tag, e.g. "en-US". setData may replace it, and getLocales then
     * replaces it with the best server-supported match.
     */
    private var locale: String = Locale.getDefault().toLanguageTag()
    private var barMode: ActionBarMode? = null
    override var eventScreenName: String? = null
    private var flowName: String? = null
    override var flowScreen: String? = null
    override var formTitleScreen: String? = null
    private var isContentUnderToolbar = false
    private var dictionary: String? = null
    private var token: String? = null
    private var customerID: String? = null
    /**
     * Once true, the completion handler in onStart returns early, so it neither navigates nor
     * reports a second failure.
     */
    private var isCriticalErrorFired = false
    /**
     * Holds the last form id handed out, so ids stay strictly increasing even when two form steps
     * are parsed within the same millisecond.
     */
    private var lastFormId = 0L

    /**
     * Filled in server order by the add*Step methods, except consent and welcome, which are
     * inserted at index 0.
     */
    private val screenFlowList = arrayListOf<ScreenFlowItem>()

    override fun addMetadata(version: String, locale: Locale, deviceId: String) {
        setupRepository.addMetadata(version, locale, deviceId)
    }

    /**
     * With only one fragment left, a back press leaves the flow instead of popping a screen.
     */
    override fun backPressed(countOfFragments: Int) {
        if (countOfFragments == 1) {
            exit()
        } else {
            back()
        }
    }

    /**
     * isContentUnderToolbar is set to true here and is never reset in this class.
     */
    override fun changeToolbarMode(toolbarMode: ActionBarMode) {
        barMode = toolbarMode
        isContentUnderToolbar = true
        changeMode()
    }

    /**
     * Cancelling startScope after the base handling stops the remaining setup requests. onStart's
     * completion then sees a cancellation and takes its failure path.
     */
    override fun <A> handleGeneralResponseError(response: Response<A>, errorFun: ((String?) -> Unit)?) {
        super.handleGeneralResponseError(response, errorFun)
        startScope.cancel()
    }

    /**
     * barMode is null until changeToolbarMode is called, so an early setFirstActionBarMode hides
     * the toolbar with goneToolbarMode.
     */
    private fun changeMode() {
        when (barMode) {
            ActionBarMode.BACK -> view.backToolbarMode()
            ActionBarMode.DONE -> view.doneToolbarMode()
            ActionBarMode.HIDE -> view.hideToolbarMode()
            ActionBarMode.PLUS -> view.plusToolbarMode()
            else -> view.goneToolbarMode()
        }
    }

    /**
     * Compares the whole string, so "ar" counts as right-to-left but "ar-EG" does not.
     */
    private fun checkIsRTL(locale: String) = locale in listOf("ar", "fa", "ha", "he", "ks", "ku", "ps", "ur", "yi")

    /**
     * When the flow repository reports no initialized flow, the fragment stack is cleared and the
     * SDK is closed.
     */
    private fun checkRelaunchApp() {
        if (!flowRepository.isInitFlow) {
            view.clearFragmentManager()
            GetIDSDK.close()
        }
    }

    /**
     * require throws IllegalArgumentException for an empty string; setData rejects an empty url
     * before calling this.
     */
    private fun containTrailingSlash(inputUrl: String): Boolean {
        require(inputUrl.isNotEmpty())
        val lastChar = inputUrl[inputUrl.lastIndex]
        return lastChar == '/'
    }

    /**
     * The flag is set before the scope is cancelled, so the completion handler already sees it.
     * The toast shows only for a non-empty message. The flow-fail event is always
     * UNEXPECTED_ERROR, and the activity is finished.
     */
    private fun fireCriticalError(message: String?) {
        isCriticalErrorFired = true
        if (!message.isNullOrEmpty()) {
            view.viewContext.showLongToast(message)
            startScope.cancel(message)
        } else {
            startScope.cancel()
        }
        eventsRepository.verificationFlowFail(GetIDError.UNEXPECTED_ERROR)
        (view.viewContext as Activity).finish()
    }

    private suspend fun getConfiguration() {
        // With no flow name set, an empty name is sent.
        parseConfigurationResponse(handleRequest { setupRepository.getConfiguration(flowName.orEmpty()) })
    }

    /**
     * An exception from the request or a null or empty token is fatal. On success the token is
     * saved in preferences for later requests.
     */
    private suspend fun getJwt() {
        val response = try {
            handleRequest { setupRepository.getJwt(customerID.orEmpty()) }
        } catch (exception: Exception) {
            fireCriticalError(exception.message)
            return
        }
        if ((response == null) || response.token.isNullOrEmpty()) {
            fireCriticalError(null)
        } else {
            appPreferences.jwt = response.token
        }
    }

    private suspend fun getLocales() {
        val localesResponse = handleRequest { setupRepository.getLocales() }
        if (localesResponse == null) {
            fireCriticalError(null)
            return
        }
        // Locale entries with a null code are dropped. A null list falls back to English only.
        val localesList = localesResponse.locales?.mapNotNull { it.locale } ?: listOf("en")
        val currentLocale = locale
        locale = LocaleChooser.getBestMatch(currentLocale, localesList)
        // Direction is taken from the requested locale, not from the matched one stored in the
        // line above.
        val isRtl = checkIsRTL(currentLocale)
        // Turns underscore tags into hyphen form, e.g. "pt_BR" becomes "pt-BR".
        val modifiedLocale = if (currentLocale.contains('_')) {
            currentLocale.replace("_", "-")
        } else {
            currentLocale
        }
        val languageLocale = try {
            Locale.forLanguageTag(modifiedLocale)
        } catch (e: IllformedLocaleException) {
            // English is used if building the locale throws IllformedLocaleException.
            Locale.Builder().setLanguage("en").build()
        }
        (context as GetIdActivity).setRTLDirection(languageLocale, isRtl)
        documentTypeRepository.setIsRTL(isRtl)
        // The matched locale is what getTranslations requests next.
        setupRepository.setSelectedLocale(locale)
    }

    private suspend fun getTranslations() {
        val localizationResponse = handleRequest { setupRepository.getTranslations(locale, dictionary.orEmpty()) }
        if (localizationResponse?.translations == null) {
            fireCriticalError(null)
            return
        }
        val translations = mutableMapOf<String, String>()
        val countriesLocales = mutableMapOf<String, String>()
        // Keys with the country prefix go to the country map under a lowercased code, e.g.
        // "x_countries_DE" becomes countries["de"]. All other keys stay as ordinary translations.
        localizationResponse.translations!!.forEach { (key, value) ->
            if (key.startsWith("x_countries_")) {
                val redundantKey = "x_countries_"
                val countryCode = key.removePrefix(redundantKey).lowercase()
                countriesLocales[countryCode] = value
            } else {
                translations[key] = value
            }
        }
        Localization.translations = translations
        Localization.countries = countriesLocales
    }

    private fun parseConfigurationResponse(configuration: ConfigurationResponse?) {
        // Without a flow list or a theme, the whole start-up fails.
        if ((configuration?.flow == null) || (configuration.styles?.theme == null)) {
            fireCriticalError(null)
            return
        }
        val flows = configuration.flow as List<Flow>
        var isWelcomeScreenExists = false
        var isConsentScreenExists = false
        // Every form step is kept; of any other component only its last occurrence is kept
        val lastFlows = flows.filterIndexed { index, flow ->
            when (flow.component.uppercase()) {
                "form".uppercase() -> true
                else -> {
                    // For [document, selfie, document], the first document has index 0 but last
                    // index 2, so it is dropped. The result is [selfie, document]. This comparison
                    // ignores case.
                    val lastIndex = flows.indexOfLast { flow.component.uppercase() == it.component.uppercase() }
                    lastIndex <= index
                }
            }
        }
        lastFlows.forEach {
            // Matching here is exact on the component name, so a name not listed below adds no
            // step.
            when (it.component) {
                "consent" -> {
                    isConsentScreenExists = true
                }
                "selfie" -> {
                    addSelfieStep(it)
                }
                "thanks" -> {
                    addThanksStep()
                }
                "form" -> {
                    addFormStep(it)
                }
                "video" -> {
                    addVideoStep(it)
                }
                "document" -> addDocumentStep(it)
                "signature" -> addSignatureStep(it)
                "welcome" -> {
                    isWelcomeScreenExists = true
                }
                "liveness" -> addLivenessStep(it)
            }
        }

        // Consent is inserted at the front first and welcome after it. For [selfie, thanks] the
        // list becomes [welcome, consent, selfie, thanks].
        if (isConsentScreenExists) {
            addConsentStepToStart()
        }

        if (isWelcomeScreenExists) {
            addWelcomeStepToStart()
        }
        // Indices are in the deduplicated list. With form at 2 and document at 0, prefill is
        // forced on. This runs after addFormStep has set prefill from the form's own value, so it
        // overrides that value.
        val formIndex = lastFlows.indexOfFirst { it.component == "form" }
        val documentIndex = lastFlows.indexOfFirst { it.component == "document" }

        if (formIndex != -1 && documentIndex != -1 && formIndex > documentIndex) {
            documentTypeRepository.setPrefillRequired(true)
        }
        // The list is handed over only after the front insertions, so the stored order is final.
        flowRepository.updateFlowsList(screenFlowList)

        // The theme is stored globally before its colors are applied to the view.
        ThemeInstance.theme = configuration.styles.theme
        val theme = ThemeInstance.theme
        view.setBaseColors(
            theme.primaryBackgroundColor,
            theme.primaryTextColor,
            theme.accentColor,
            theme.primaryButtonBackgroundColor
        )
        // A logo from settings wins. The web custom logo is used only when settings has none, and
        // it is shown (isHidden false).
        with(configuration.settings) {
            if (this?.logo != null) {
                setupRepository.setCustomLogo(configuration.settings.logo)
            } else if (configuration.platformSpecific.web?.customLogo != null) {
                setupRepository.setCustomLogo(
                    Logo(
                        isHidden = false,
                        customLogoUrl = configuration.platformSpecific.web.customLogo
                    )
                )
            }
        }
    }

    private fun addLivenessStep(it: Flow) {
        livenessRepository.setLivenessServers(it.servers)
        // A missing jwt ends the activity and stops the setup steps, but parsing continues and the
        // liveness step is still added.
        it.jwt?.let { jwt -> livenessRepository.setJwt(jwt) } ?: run {
            isCriticalErrorFired = true
            startScope.cancel()
            eventsRepository.verificationFlowFail(GetIDError.FAILED_TO_RECEIVE_CONFIGURATION)
            (view.viewContext as Activity).finish()
        }
        screenFlowList.add(
            ScreenFlowItem(Screens.LivenessCheck.screenKey, isActive = false, hasSubPref = false)
        )
    }

    /**
     * Each criterion is optional, and an absent one leaves the repository's current value. The
     * numbers are converted to Int and Double.
     */
    private fun addSignatureStep(it: Flow) {
        it.criteria?.let { criteria -> signatureRepository.setCriteria(criteria) }
        it.requiredMatches?.let { matches -> signatureRepository.requiredMatches = matches.toInt() }
        it.threshold?.let { threshold -> signatureRepository.threshold = threshold.toDouble() }
        screenFlowList.add(
            ScreenFlowItem(Screens.Signature.screenKey, isActive = false, hasSubPref = false)
        )
    }

    private fun addDocumentStep(it: Flow) {
        documentTypeRepository.saveAllowDocumentPhotosFromGallery(it.allowFromGallery)
        // The guideline flag is always set to false here, whatever the server sent.
        documentTypeRepository.setShowGuideline(false)
        documentTypeRepository.setNumberOrValidationRetries(it.allowSkippingValidation)
        documentTypeRepository.setDefaultFrameShape(it.defaultFrameShape)
        documentTypeRepository.setUseDocumentAutoCapture(it.useAutoCapture)
        it.requiredFields?.let { requiredFields -> documentTypeRepository.setRequiredFields(requiredFields) }
        it.showDocumentChoice
        it.showGuide
        screenFlowList.add(
            ScreenFlowItem(Screens.FrontPhotoDocument.screenKey, isActive = false, hasSubPref = false)
        )
        // Countries with null or empty document types are dropped. The rest are keyed by lowercase
        // code, e.g. "DE" becomes "de", and a later duplicate code replaces an earlier one in
        // toMap.
        it.countriesDocumentTypes?.let { countries ->
            val countriesDocumentTypes = countries.filter { !it.documentTypes.isNullOrEmpty() }.map {
                it.country.lowercase() to Country(
                    country = it.country.lowercase(),
                    documentTypes = it.documentTypes,
                    sideCompositions = it.sideCompositions
                )
            }.toMap()
            documentTypeRepository.setAcceptableDocumentsFromServer(countriesDocumentTypes)
        }
    }

    private fun addFormStep(it: Flow) {
        // At clock 1000 with lastFormId 1000, the id becomes 1001. The id is stored back before
        // being turned into a string.
        val formId = maxOf(System.currentTimeMillis(), lastFormId + 1).also { lastFormId = it }.toString()
        // A copy of the saved forms is taken, this form is added under its id, and the whole map
        // is written back.
        val formFields = formRepository.getFormFields().toMutableMap()
        val currentFieldsList = FormFieldCreator.createFormFieldsList(it.fields) as ArrayList<FormField>
        documentTypeRepository.setPrefillRequired(it.prefill)
        documentTypeRepository.setConsentHintRequired(it.consentHint)
        val updatedProfileData = arrayListOf<Fields>()
        // A profile field fills the first form field with the same type, with null content
        // becoming an empty string. Unmatched profile fields are kept for later form steps.
        formRepository.getProfileData()?.forEach { profileField ->
            val matchingField = currentFieldsList.find { it.fieldType == profileField.fieldType }
            if (matchingField != null) {
                matchingField.value = profileField.content ?: String.empty
            } else {
                updatedProfileData.add(profileField)
            }
        }

        formRepository.setProfileData(updatedProfileData)

        formFields[formId] = currentFieldsList
        formRepository.addFormFields(formFields)

        screenFlowList.add(
            ScreenFlowItem(Screens.Form.screenKey, isActive = false, hasSubPref = false, formId)
        )
    }

    private fun addVideoStep(it: Flow) {
        // The !! operators throw if the server omits the duration or the phrases. Recording and
        // its preview are added as two consecutive screens.
        videoRecordingRepository.setVideoDuration(it.maxVideoDuration!!)
        videoRecordingRepository.phrases = it.phrases!!
        screenFlowList.add(
            ScreenFlowItem(Screens.VideoRecording.screenKey, isActive = false, hasSubPref = false)
        )
        screenFlowList.add(
            ScreenFlowItem(Screens.VideoRecordingPreview.screenKey, isActive = false, hasSubPref = false)
        )
    }

    private fun addThanksStep() {
        // Marks the thank-you screen as present before adding its step.
        setupRepository.setThankYouScreen(true)
        screenFlowList.add(
            ScreenFlowItem(Screens.ThankYou.screenKey, isActive = false, hasSubPref = false)
        )
    }

    private fun addSelfieStep(it: Flow) {
        // Selfie auto-capture and the validation retry setting come from the same flow entry.
        photoRepository.setUseSelfieAutoCapture(it.useAutoCapture)
        photoRepository.setNumberOrValidationRetries(it.allowSkippingValidation)
        screenFlowList.add(
            ScreenFlowItem(Screens.Selfie.screenKey, isActive = false, hasSubPref = false)
        )
    }

    private fun addWelcomeStepToStart() {
        screenFlowList.add(0, ScreenFlowItem(Screens.Welcome.screenKey, isActive = false, hasSubPref = false))
    }

    private fun addConsentStepToStart() {
        screenFlowList.add(0, ScreenFlowItem(Screens.Consent.screenKey, isActive = false, hasSubPref = false))
    }

    private fun addDataCheckStep() {
        screenFlowList.add(ScreenFlowItem(Screens.DataCheck.screenKey, isActive = false, hasSubPref = false))
    }

    private fun addNfcStep() {
        screenFlowList.add(ScreenFlowItem(Screens.Nfc.screenKey, isActive = false, hasSubPref = false))
    }

    override fun init(context: Context) {
        // The relaunch check runs before the new context is stored.
        checkRelaunchApp()
        this.context = context
    }

    override fun onClickActionMenu() {
        view.onClickActionMenu()
    }

    override fun onStart() {
        view.showLoading()
        // A token passed through setData skips the jwt request. Configuration, locales and
        // translations run in sequence inside one async block, because each later step reads state
        // set by the previous one.
        startScope.launch {
            if (token == null) {
                getJwt()
            }
            val configuration = async {
                getConfiguration()
                getLocales()
                getTranslations()
            }
            configuration.await()
        }.invokeOnCompletion {
            // Loading is hidden on every outcome.
            view.hideLoading()
            // Nothing more happens if the SDK's dependency container is gone or a critical error
            // has already finished the activity.
            if (GetIDSDK.di == null) return@invokeOnCompletion
            if (isCriticalErrorFired) return@invokeOnCompletion
            // A null cause means all steps completed. Any other cause, including cancellation by
            // handleGeneralResponseError, reports UNEXPECTED_ERROR and finishes the activity.
            if (it == null) {
                navigateToNextFlowScreen()
                eventsRepository.verificationFlowStart()
            } else {
                eventsRepository.verificationFlowFail(GetIDError.UNEXPECTED_ERROR)
                (view.viewContext as Activity).finish()
            }
        }
    }

    override fun onStop() {
        // Stopping cancels any running setup and reports the flow as cancelled before the base
        // cleanup.
        startScope.cancel()
        eventsRepository.verificationFlowCancel()
        super.onStop()
    }

    override fun setAcceptableDocumentsByClient(acceptableDocuments: AcceptableDocuments) {
        // Country keys are lowercased and each document value is reduced to its name. Nothing is
        // set when data is null.
        acceptableDocuments.data?.let { data ->
            val map = HashMap<String, List<String>>()
            data.forEach { (c, documentEnum) ->
                val listDocumentsName = documentEnum.map { document -> document.documentName }
                map[c.lowercase()] = listDocumentsName
            }
            documentTypeRepository.setAcceptableDocumentsFromClient(map)
        }
    }

    override fun setData(
        token: String?,
        apiKey: String?,
        customerId: String?,
        url: String,
        flowName: String?,
        locales: String?,
        dictionary: String?
    ) {
        // An empty url is fatal, and no setting from this call is applied.
        try {
            require(url.isNotEmpty()) { "url parameter can't be null or empty" }
        } catch (exception: IllegalArgumentException) {
            fireCriticalError(exception.message)
            return
        }
        // The token is reset on every call, so onStart requests a new one unless this call
        // supplies one. A supplied token is also written to preferences.
        this.token = null
        token?.let {
            this.token = token
            this.appPreferences.jwt = token
        }
        apiKey?.let { this.setupRepository.setApiKey(apiKey) }
        customerId?.let {
            this.customerID = customerId
        }
        // A trailing slash is appended when missing, so the base url always ends with '/'.
        val urlParam = if (containTrailingSlash(url)) url else "$url/"
        setupRepository.setBaseUrl(urlParam)
        flowName?.let {
            this.flowName = flowName
            setupRepository.addConfigurationName(flowName)
        }
        // A null locales argument keeps the current locale.
        this.locale = locales ?: this.locale
        dictionary?.let { this.dictionary = dictionary }
    }

    override fun setExternalId(externalId: String?) {
        // A null external id leaves the repository unchanged.
        externalId?.let { setupRepository.setExternalId(it) }
    }

    override fun setFirstActionBarMode() {
        changeMode()
    }

    override fun setMetadataLabel(metadata: Label) {
        (metadata).metadata?.let {
            setupRepository.addExtensions(it)
        }
    }

    override fun setProfileData(profileData: ProfileData) {
        val fields = arrayListOf<Fields>()
        // data!! throws if the profile has no data. Each entry becomes a prefilled string field
        // that addFormStep later matches by field type.
        profileData.data!!.forEach { (key, value) ->
            fields.add(Fields(fieldType = key, content = value, type = "string", prefilled = true))
        }
        formRepository.setProfileData(fields)
    }
}
