package app.fastregister

/**
 * What the fast-registration widgets report to the registration screen: a phone number to
 * register with, a terms page to open, the blinking flow to start (SharedClickHandler), ...
 */
abstract class ClickHandlerBase

/** A page of the provider to open in the in-app browser. */
data class ResourceEvent(val url: String) : ClickHandlerBase()

/** A screen that shows the fast-register dialog as its child and starts the blinking verification. */
interface BlinkingVerificationHost {
    fun onBlinkingFastRegisterWidgetClick()

    fun onBlinkingFastRegisterInfoClick()
}

typealias VelteFenFragment = BlinkingVerificationHost

typealias ApproveRegistrationWidgetFragment = BlinkingVerificationHost
