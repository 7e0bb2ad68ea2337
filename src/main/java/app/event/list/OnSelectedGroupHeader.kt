/*
 * Event carrying the group game header that was selected.
 */
package app.event.list

import be.evvaria.meridianbet.core.modelui.GroupGameHeaderUI

data class OnSelectedGroupHeader(val group: GroupGameHeaderUI) : EventItem()
