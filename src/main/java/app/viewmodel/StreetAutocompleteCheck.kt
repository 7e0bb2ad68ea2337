/*
 * Checks a typed street after a short pause. It looks the address up through the fields use case
 * and posts that result to countriesLiveData. On success, it decides whether the address is
 * acceptable and posts that verdict to errorLiveData. StreetAutocompleteCheck runs the check as a
 * coroutine block.
 */
package app.viewmodel

import app.casino.limits.AppConfigHolder as ConfigurationStore
import app.errors2.AddressNotInListError
import app.util.DateFormatter
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.api.dto.response.geolocation.GeoPredictionModel
import be.evvaria.meridianbet.core.usecase.model.CheckIfStreetIsInAutocompleteListValue
import be.evvaria.meridianbet.core.usecase.model.GetGeoLocationValue
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
internal suspend fun RegistrationViewModel.streetAutocompleteCheck(address: String) {
    // delay is cancellable, so a job cancelled within these 500 ms never sends the geolocation
    // request.
    delay(500L)
    val result = fieldsUseCase.getGeoLocation(GetGeoLocationValue(address, sessionId))
    DateFormatter.postState(result, this@streetAutocompleteCheck.countriesLiveData)
    // A failed lookup stops here, with only its error posted.
    if (result !is SuccessState) return
    val lv = errorLiveData
    val value = CheckIfStreetIsInAutocompleteListValue(address, result.data as List<GeoPredictionModel>?)
    // When the configuration allows only addresses from the response, the input must equal some
    // prediction's main_text exactly, so "Main St" fails against "main st". A null list also
    // fails. A false flag or a null configuration always passes.
    val state = if (ConfigurationStore.initialConfiguration?.allowAddressEntryOnlyFromGoogleResponse == true) {
        val list = value.list
        var errorState: ResultState<*> = ErrorState(AddressNotInListError)
        if (list != null) {
            for (pred in list) {
                if (pred.structuredFormatting?.main_text == value.input) {
                    errorState = SuccessState(Unit)
                    break
                }
            }
        }
        errorState
    } else {
        SuccessState(Unit)
    }
    DateFormatter.postState(state, lv)
}

class StreetAutocompleteCheck(private val viewModel: RegistrationViewModel, private val street: String, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.streetAutocompleteCheck(street)
    }
}
