package com.sdk.getidlib.internal

/** An uploaded document as checked against the accepted countries and types. */
class UploadedDocument {
    enum class Conclusion {
        OK, UNACCEPTABLE_COUNTRY, UNACCEPTABLE_DOCUMENT_TYPE
    }
}
