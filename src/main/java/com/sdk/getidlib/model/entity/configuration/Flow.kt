/*
 * Holds the configuration of one flow step. Gson maps it from JSON through the SerializedName
 * keys. Only component and fields have no default value. Every other entry may be left out of a
 * Kotlin constructor call.
 */
package com.sdk.getidlib.model.entity.configuration

import com.google.gson.annotations.SerializedName
import com.sdk.getidlib.utils.signature.SignatureCriterion

/**
 * Some property names differ from their JSON keys: useNfc is read from "useNFC".
 * allowSkippingValidation is a nullable Int, not a Boolean. Several properties are var, so they
 * can be reassigned after the object is built. criteria, requiredMatches and threshold default to
 * an empty list, 0 and 0.0, but are still nullable.
 */
data class Flow(
    @SerializedName("component")
    val component: String,

    @SerializedName("fields")
    val fields: List<Fields>,

    @SerializedName("prefill")
    val prefill: Boolean = false,

    @SerializedName("showGuide")
    val showGuide: Boolean = true,

    @SerializedName("useAutoCapture")
    val useAutoCapture: Boolean = true,

    @SerializedName("showDocumentChoice")
    val showDocumentChoice: Boolean = true,

    @SerializedName("allowFromGallery")
    val allowFromGallery: Boolean = true,

    @SerializedName("allowSkippingValidation")
    val allowSkippingValidation: Int? = null,

    @SerializedName("requiredFields")
    val requiredFields: List<String>? = null,

    @SerializedName("countriesDocumentTypes")
    val countriesDocumentTypes: List<CountriesDocumentTypes>? = null,

    @SerializedName("defaultFrameShape")
    val defaultFrameShape: String? = null,

    @SerializedName("useNFC")
    val useNfc: Boolean = false,

    @SerializedName("fallbackServers")
    var fallbackServers: List<String>? = null,

    @SerializedName("phrases")
    var phrases: List<String>? = null,

    @SerializedName("maxVideoDuration")
    var maxVideoDuration: Int? = null,

    @SerializedName("servers")
    var servers: List<String>? = null,

    @SerializedName("jwt")
    var jwt: String? = null,

    @SerializedName("criteria")
    var criteria: List<SignatureCriterion>? = ArrayList(),

    @SerializedName("requiredMatches")
    var requiredMatches: Int? = 0,

    @SerializedName("threshold")
    var threshold: Double? = 0.0,

    @SerializedName("consentHint")
    val consentHint: Boolean = false
)
