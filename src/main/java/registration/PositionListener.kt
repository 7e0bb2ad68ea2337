package registration

import app.event2.ValidateFormEvent
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup

/**
 * The activation-method choice of the registration form: the first button stands for email
 * activation, the second for SMS; the form is asked to validate again.
 */
class PositionListener(private val row: SegmentedRegistrationRow, private val kind: Int) :
    SegmentedButtonGroup.OnPositionChangedListener {

    override fun onPositionChanged(position: Int) {
        row.fieldType = if (position == 0) "EMAIL" else "SMS"
        row.event?.invoke(ValidateFormEvent(null, null))
    }
}
