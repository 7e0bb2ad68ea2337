package be.evvaria.meridianbet.shared.ui.view.widget.fastregister

import app.fastregister.ClickHandlerBase

/** The terms of a telecom registration were tapped; text names the terms to show. */
data class TermsAndConditions(val text: Int) : ClickHandlerBase()

/** Registration through the Yettel account was chosen. */
class OnYettelRegister : ClickHandlerBase()

/** The player chose the registration form instead of the operator's registration. */
class WidgetOpenMeridianForm : ClickHandlerBase()
