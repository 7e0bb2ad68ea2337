/*
 * Starts the Cyteto flow through the use cases with the given activity and number, then posts the
 * result to the result live data.
 */
package app.viewmodel

import androidx.fragment.app.M_2
import app.util.postResult
import be.evvaria.meridianbet.core.usecase.model.StartCytetoValue

suspend fun CytetoViewModel.startCytetoJob(
    activity: M_2,
    number: String
) {
    val liveData = resultLiveData
    val value = StartCytetoValue(activity, number)
    val result = useCases.startCyteto(value)
    postResult(result, liveData)
}
