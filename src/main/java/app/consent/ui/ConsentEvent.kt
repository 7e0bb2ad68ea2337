package app.consent.ui

/**
 * What the consent screens report to their activity: the terms dialog's answers (terms.TermsEvent)
 * and a link tapped in the consent text (LinkClickedEvent).
 */
abstract class ConsentEvent
