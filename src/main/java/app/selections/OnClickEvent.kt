package app.selections

import be.evvaria.meridianbet.core.modelui.GalveBexUI

/** A race of the virtual racing list was tapped: the screen shows that race. */
data class OnClickEvent(val race: GalveBexUI)
