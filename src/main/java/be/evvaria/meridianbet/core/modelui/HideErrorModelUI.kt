/*
 * Carries the id of a registration row whose error should be hidden.
 */
package be.evvaria.meridianbet.core.modelui

class HideErrorModelUI(
    val registrationRowId: String,
)
