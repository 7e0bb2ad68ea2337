package com.sdk.getidlib.internal

/** One step of a configured flow with the settings of that step. */
sealed class FlowItem {
    data class Welcome(val configuration: Configuration.Welcome) : FlowItem()
    data class Document(val configuration: Configuration.Document) : FlowItem()
    data class Selfie(val configuration: Configuration.Selfie) : FlowItem()
    data class Form(val configuration: Configuration.Form) : FlowItem()
    data class Thanks(val configuration: Configuration.Thanks) : FlowItem()
}
