package terms

import app.casino.limits.AppConfigHolder
import app.consent.ui.ConsentEvent

/**
 * What the terms-and-conditions dialog reports.
 */
sealed class TermsEvent : ConsentEvent() {
    /** The dialog's names for its three answers (app.consent.ui.TermsDialogFragment). */
    companion object {
        val OnAccept: TermsEvent get() = TermsAccepted
        val OnDecline: TermsEvent get() = TermsDeclined

        /** "Learn more": the terms page the initial configuration names. */
        val OnLearnMore: TermsEvent
            get() = OpenTermsLink(AppConfigHolder.initialConfiguration?.termsURL.orEmpty())
    }
}

object TermsAccepted : TermsEvent()

object TermsDeclined : TermsEvent()

/** The player asked to read the terms at url. */
class OpenTermsLink(val url: String) : TermsEvent()
