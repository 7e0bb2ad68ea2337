package com.sdk.getidlib.internal

/** A flow's configuration: its steps in order, its settings and its styles. */
data class Configuration(
    val name: String,
    val items: List<FlowItem>,
    val settings: FlowSettings,
    val style: FlowStyles
) {
    class Welcome
    class Thanks

    data class Document(
        val noGuidesButAllowedFromGallery: Boolean,
        val requestLocationData: Boolean,
        val blockCopyPasteFromAnotherApp: Boolean,
        val whitelistedCountries: List<CountryDocumentTypes>? = null
    )

    data class Selfie(val showTips: Boolean)

    data class Form(val fields: List<FieldToFill>)
}
