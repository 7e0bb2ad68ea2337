package com.sdk.getidlib.model.entity.documents

/** The server's conclusions on an uploaded document other than "ok". */
enum class DocumentSidesConclusionEnum(val value: String) {
    FRONT_SIDE_MISSING("front-side-missing"),
    BACK_SIDE_MISSING("back-side-missing"),
    UNACCEPTABLE_DOCUMENT_TYPE("unacceptable-document-type"),
    PHOTO_ISSUES("photo-issues"),
    UNKNOWN_SIDES("unknown-sides"),
    EXPIRED("expired"),
    TOO_YOUNG("too-young"),
    TOO_OLD("too-old"),
    MISSING_FIELDS("missing-fields")
}
