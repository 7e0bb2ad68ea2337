/*
 * Represents each action the profile dialog can emit as a sealed hierarchy, so an exhaustive when
 * over it must handle every case.
 */
package be.evvaria.meridianbet.core.modelui.event

sealed class ProfileDialogEvent {
    object OnLoginButtonClicked : ProfileDialogEvent()
    object OnMyAccountClicked : ProfileDialogEvent()
    object OnNotificationsClicked : ProfileDialogEvent()
    object OnDepositClicked : ProfileDialogEvent()
    object OnLogoutButtonClicked : ProfileDialogEvent()
    /**
     * Data classes carry the chosen value, while the payload-free actions are singleton objects.
     */
    data class OnEnableFastBetEnabled(val enabled: Boolean) : ProfileDialogEvent()
    data class OnOddsClicked(val odds: String) : ProfileDialogEvent()
    data class OnLanguageClicked(val selectedLanguage: String) : ProfileDialogEvent()
}
