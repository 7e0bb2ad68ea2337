/*
 * Maps each document kind to its hyphenated name and looks a kind up by that name.
 */
package com.sdk.getidlib.model.app.document

enum class DocumentEnum(val documentName: String) {
    PASSPORT("passport"),
    DOMESTIC_PASSPORT("domestic-passport"),
    DRIVING_LICENCE("driving-licence"),
    ID_CARD("id-card"),
    RESIDENCE_PERMIT("residence-permit"),
    VOTER_CARD("voter-card"),
    ADDRESS_CARD("address-card");

    companion object {
        fun fromDocumentName(docName: String): DocumentEnum {
            // Matching is exact and case-sensitive; first throws NoSuchElementException when no
            // name matches.
            return values().first { it.documentName == docName }
        }
    }
}
