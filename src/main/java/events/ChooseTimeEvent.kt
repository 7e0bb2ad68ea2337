package events

import be.evvaria.meridianbet.core.modelui.ChooseTimeUI

/** Sent by a time chooser when a time is chosen from its list. */
data class ChooseTimeEvent(val time: ChooseTimeUI?)
