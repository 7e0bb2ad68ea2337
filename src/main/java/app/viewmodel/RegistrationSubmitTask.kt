package app.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * A street picked from the registration form's suggestions: its place is geocoded
 * (GeoCodeByAddressLoader) and the address reaches birthdayLiveData, which fills the form.
 */
class RegistrationSubmitTask(private val owner: RegistrationViewModel, private val placeId: String) {
    suspend fun run(scope: CoroutineScope) = GeoCodeByAddressLoader(owner, placeId)()
}
