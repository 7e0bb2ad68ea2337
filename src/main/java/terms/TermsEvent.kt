package terms

/**
 * What the terms-and-conditions dialog reports.
 */
sealed class TermsEvent

object TermsAccepted : TermsEvent()

object TermsDeclined : TermsEvent()

/** The player asked to read the terms at url. */
class OpenTermsLink(val url: String) : TermsEvent()
