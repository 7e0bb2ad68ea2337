package registration

import app.event2.StreetSelectedEvent
import app.event2.FormEvent
import be.evvaria.meridianbet.core.api.dto.response.geolocation.GeoPredictionModel
import be.evvaria.meridianbet.shared.ui.view.widget.registration.StreetWidget
import callbacks.EventCallback

/**
 * A street suggestion was picked in the street field: the field shows it and closes its list,
 * and the field's owner is told the place id (StreetSelectedEvent) through onSelectAddress.
 */
class ActionLambda(
    private val widget: StreetWidget,
    private val onSelectAddress: ((Any?) -> Unit)?,
    private val event: ((FormEvent) -> Unit)?,
    private val kind: Int,
) : (GeoPredictionModel) -> Any? {

    override fun invoke(prediction: GeoPredictionModel): Any? {
        widget.setText(prediction.description.orEmpty())
        widget.setExpanded(false)
        onSelectAddress?.invoke(StreetSelectedEvent(prediction.placeId.orEmpty()))
        return Unit
    }
}
