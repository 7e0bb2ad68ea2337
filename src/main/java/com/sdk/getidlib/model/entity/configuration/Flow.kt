package com.sdk.getidlib.model.entity.configuration

import Za.b
import com.sdk.getidlib.utils.signature.SignatureCriterion

/**
 * component and fields have no defaults and must always be given. The var properties can be
 * reassigned after construction, which changes this data class's equals and hashCode. criteria,
 * requiredMatches and threshold default to an empty list, 0 and 0.0, not null.
 */
data class Flow(
    @b("component")
    val component: String,

    @b("fields")
    val fields: List<Fields>,

    @b("prefill")
    val prefill: Boolean = false,

    @b("showGuide")
    val showGuide: Boolean = true,

    @b("useAutoCapture")
    val useAutoCapture: Boolean = true,

    @b("showDocumentChoice")
    val showDocumentChoice: Boolean = true,

    @b("allowFromGallery")
    val allowFromGallery: Boolean = true,

    @b("allowSkippingValidation")
    val allowSkippingValidation: Int? = null,

    @b("requiredFields")
    val requiredFields: List<String>? = null,

    @b("countriesDocumentTypes")
    val countriesDocumentTypes: List<CountriesDocumentTypes>? = null,

    @b("defaultFrameShape")
    val defaultFrameShape: String? = null,

    @b("useNFC")
    val useNfc: Boolean = false,

    @b("fallbackServers")
    var fallbackServers: List<String>? = null,

    @b("phrases")
    var phrases: List<String>? = null,

    @b("maxVideoDuration")
    var maxVideoDuration: Int? = null,

    @b("servers")
    var servers: List<String>? = null,

    @b("jwt")
    var jwt: String? = null,

    @b("criteria")
    var criteria: List<SignatureCriterion>? = ArrayList(),

    @b("requiredMatches")
    var requiredMatches: Int? = 0,

    @b("threshold")
    var threshold: Double? = 0.0,

    @b("consentHint")
    val consentHint: Boolean = false
)
