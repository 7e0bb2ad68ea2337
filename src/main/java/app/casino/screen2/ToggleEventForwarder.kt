/*
 * Builds a toggle callback: when enabled, it sends ToggleOn with the item; otherwise it sends
 * ToggleOff, ignoring the item.
 */
package app.casino.screen2

import app.casino.events.AppEvent
import app.casino.events.ToggleOff
import app.casino.events.ToggleOn
import casino.model.ToggleItem

fun toggleEventForwarder(enabled: Boolean, onEvent: (AppEvent) -> Unit): (ToggleItem) -> Unit =
    { onEvent(if (enabled) ToggleOn(it) else ToggleOff) }
