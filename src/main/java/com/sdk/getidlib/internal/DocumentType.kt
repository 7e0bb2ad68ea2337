package com.sdk.getidlib.internal

/** Document types under the names the server uses. */
enum class DocumentType(val rawValue: String) {
    PASSPORT("passport"),
    DOMESTIC_PASSPORT("domestic-passport"),
    ID_CARD("id-card"),
    DRIVING_LICENCE("driving-licence"),
    RESIDENCE_PERMIT("residence-permit"),
    VOTER_CARD("voter-card"),
    TAX_CARD("tax-card"),
    ADDRESS_CARD("address-card"),
    UNKNOWN("unknown");

    companion object {
        /** The type with this server name; UNKNOWN for null or an unknown name. */
        fun getDocumentType(rawValue: String?): DocumentType =
            values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN
    }
}
