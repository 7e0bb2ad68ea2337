package be.evvaria.meridianbet.core.api.dto.response.checkin

/** The verdict on an identity check application, e.g. "approved". */
class OverallResult {
    val status: String? = null
}

/** The results of the identity check's services. */
class ServiceResult {
    val docCheck: DocCheck? = null
}

/** The document check, with what was read from the document. */
class DocCheck {
    val extracted: Extracted? = null
}

/** One field read from the document: its category (e.g. "Last name") and value. */
class OcrItem {
    val category: String? = null
    val content: String? = null
}
