/*
 * Reacts to time-picker events in the availability dialog, and the selection fixed at construction
 * chooses the handler. Start and end times are held in the dialog's view model, and each branch
 * updates them or clears a widget's pending flag. Every branch ends with validateChange, so the
 * dialog re-checks its state after each change. PriceFormatter maps time ids to indices, formats
 * the widget value and builds the hint label from the stored start and end.
 */
package app.availability

import app.ui.binding.AvailabilityPeriodBinding as PaymentFormBinding
import app.config.PriceFormatter
import events.ChooseTimeEvent

import be.evvaria.meridianbet.core.modelui.ChooseTimeUI
import be.evvaria.meridianbet.shared.ui.view.widget.time.ChooseTimeWidget

class TimeSelectionCallback(
    val fragment: AvailabilityPeriodDialog,
    val binding: PaymentFormBinding,
    val selection: Int
) : (Any?) -> Any {

    /**
     * Takes the binding first and forwards to the primary constructor with the first two arguments
     * swapped.
     */
    constructor(
        binding: PaymentFormBinding,
        fragment: AvailabilityPeriodDialog,
        selection: Int
    ) : this(fragment, binding, selection)

    // 0 = choose start time
    // 1 = choose end time
    // 2, 3 = clear the pending flag of a time widget and refresh it

    override fun invoke(arg: Any?): Any {
        when (selection) {
            0 -> {
                val chooseTimeEvent = arg as ChooseTimeEvent
                val viewModel = fragment.viewModel
                val time = chooseTimeEvent.time
                // A null time keeps the previous start time, and the widget below is set
                // from the stored start time.
                if (time != null) {
                    viewModel.startTime = time
                }
                val startTimeId = viewModel.startTime?.id ?: ""

                val startTimeWidget = binding.welbeViaView as ChooseTimeWidget
                // The value shown is the start id's index plus one, formatted with arguments 2 and
                // true; for example, index 8 is passed as 9.
                startTimeWidget.setValue(
                    PriceFormatter.format(
                        PriceFormatter.indexOf(startTimeId) + 1,
                        2,
                        true
                    )
                )

                val startIndex = PriceFormatter.indexOf(viewModel.startTime?.id ?: "")
                val endTimeId = viewModel.endTime?.id ?: ""
                var endTime: ChooseTimeUI? = null

                // keep the end time after the start time
                if (startIndex >= PriceFormatter.indexOf(endTimeId)) {
                    // For example, a start index of 10 with an end index of 10 or lower moves the
                    // end to index 11. A start of 10 with an end of 12 leaves endTime null.
                    endTime = PriceFormatter.fromIndex(startIndex + 1)
                    viewModel.endTime = endTime
                }

                // The endTime local is non-null only when the branch above replaced the end, so
                // the widget selection changes only in that case.
                if (endTime != null) {
                    (binding.welbeViaView as ChooseTimeWidget).setSelected(endTime.id)
                }

                // The label is built from the view model, so it reflects the new start and any
                // adjusted end.
                val label = PriceFormatter.labelFor(fragment.viewModel.startTime, fragment.viewModel.endTime)
                binding.hintText.text = label
                fragment.validateChange()
            }
            1 -> {
                val chooseTimeEvent = arg as ChooseTimeEvent
                val time = chooseTimeEvent.time
                if (time != null) {
                    // This branch only stores the time and relabels, without adjusting the start
                    // or any widget.
                    fragment.viewModel.endTime = time
                }
                val label = PriceFormatter.labelFor(fragment.viewModel.startTime, fragment.viewModel.endTime)
                binding.hintText.text = label
                fragment.validateChange()
            }
            2 -> {
                val widget = binding.welbeViaView as ChooseTimeWidget
                // The pending flag is cleared before refresh, so the refresh runs with the flag
                // already off.
                widget.pending = false
                ChooseTimeWidget.refresh(widget)
                fragment.validateChange()
            }
            else -> {
                // Same as branch 2, but for the phoneNumbersView widget. Every selection other
                // than 0 to 2 lands here.
                val widget = binding.phoneNumbersView as ChooseTimeWidget
                widget.pending = false
                ChooseTimeWidget.refresh(widget)
                fragment.validateChange()
            }
        }
        return Unit
    }
}
