package consent

import app.consent.ui.ConsentEvent

/** A consent answer asking for the player's identity (KYC) check; the casino activity starts it. */
object KycCheckEvent : ConsentEvent()
