/*
 * Requests banners for eventGroup by posting a GetCasinoBannersValue to the view model's trigger
 * LiveData.
 */
package casino.sections

import app.viewmodel.CasinoBannersViewModel
import be.evvaria.meridianbet.core.usecase.model.GetCasinoBannersValue

fun FetchCasinoBannersAction(
        eventGroup: String,
    ViewModel: CasinoBannersViewModel,
    ) {
        ViewModel.triggerLiveData.postValue((GetCasinoBannersValue(eventGroup)))
    }
