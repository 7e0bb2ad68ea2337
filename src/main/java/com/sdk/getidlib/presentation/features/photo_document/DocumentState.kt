package com.sdk.getidlib.presentation.features.photo_document

/** How a document's pages are photographed. */
enum class DocumentState {
    /** One photo, e.g. a passport's photo page. */
    SINGLE,
    /** Front and back side. */
    FRONT_BACK,
    /** Bottom and top page of an opened booklet. */
    TOP_BOTTOM,
    /** Front and back of a booklet. */
    BOOKLET
}
