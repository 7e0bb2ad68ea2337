/*
 * Shows a dialog where the user picks how one weekday's availability behaves: active all day,
 * inactive all day, or active within a start and end time, with a weekly repeat switch for the
 * last two. onCreateView binds the layout by hand. onViewCreated then fills the texts from the
 * day, restores any saved period for that day from AvailabilityPeriodList into LimitViewModel, and
 * wires the option rows, time widgets and switches to write their choices into the view model.
 * Pressing Set shows progress and runs validateChange, which compares the built request with the
 * saved period and posts the result to periodLiveData. Its observer either asks the view model to
 * save or closes the dialog, and the save's outcome arrives through messageLiveData.
 */
package app.availability

import app.signin.BaseDialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.usecase.model.CanMakeChangeForAvailabilityValue
import be.evvaria.meridianbet.shared.ui.view.widget.time.ChooseTimeWidget
import app.betting.notify.AvailabilityPeriodList
import app.config3.ActivePassKeys
import app.config.PriceFormatter
import app.config.StringResolver
import app.lifecycle.observeResult
import app.state.UiEvent
import app.state.UiState
import app.ui.binding.AvailabilityPeriodBinding as PaymentFormBinding
import app.ui.dialogs.setVisible
import app.ui.dialogs.setVisibleOrHidden
import app.viewmodel.LimitViewModel

class AvailabilityPeriodDialog : BaseDialogFragment() {
    /**
     * Scoped to this fragment, so the selection, times and repeat flags held here outlive a
     * configuration change; every listener below writes into it rather than into fields of the
     * dialog.
     */
    val viewModel: LimitViewModel by viewModels()

    /**
     * Set once onCreateView has found every required view; onViewCreated, setLoading and
     * updateSectionVisibility dereference it with !!, so they rely on running after a successful
     * onCreateView.
     */
    var binding: PaymentFormBinding? = null
    /**
     * Weekday the dialog edits. onViewCreated lowercases it into translation keys and matches it
     * against dayOfWeek of saved entries, and validateChange and setPeriod receive it, so it has
     * to be assigned before the view is created.
     */
    var day: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is built, for the no-title window and
        // the DialogShowStyle theme to take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    /**
     * Inflates without attaching to the container, then checks every child the binding needs
     * before handing the root back.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_availability_period, container, false)
        // Each required child is looked up in turn; the first missing one is reported by its resource name
        var missingId = R.id.layout_account_ticket_first_button
        // run is inline, so return@run leaves only this block and falls through to the throw,
        // while the return of layout inside it leaves onCreateView itself.
        run {
            val cancelButton = ViewBindings.findChildViewById<Button>(view, R.id.layout_account_ticket_first_button) ?: return@run
            missingId = R.id.limit_progress
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.limit_progress) ?: return@run
            missingId = R.id.second_button
            val setButton = ViewBindings.findChildViewById<Button>(view, R.id.second_button) ?: return@run
            missingId = R.id.availability_group_inactive
            val groupContent2 = ViewBindings.findChildViewById<Group>(view, R.id.availability_group_inactive) ?: return@run
            missingId = R.id.availability_group_time_frame
            val groupContent3 = ViewBindings.findChildViewById<Group>(view, R.id.availability_group_time_frame) ?: return@run
            missingId = R.id.availability_option_active_layout
            // Some views are looked up without being kept: the layout must still contain them, but
            // the binding takes no reference to them.
            ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.availability_option_active_layout) ?: return@run
            missingId = R.id.availability_option_active
            val firstOptionView = ViewBindings.findChildViewById<View>(view, R.id.availability_option_active) ?: return@run
            missingId = R.id.availability_option_inactive_layout
            ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.availability_option_inactive_layout) ?: return@run
            missingId = R.id.availability_option_inactive
            val secondOptionView = ViewBindings.findChildViewById<View>(view, R.id.availability_option_inactive) ?: return@run
            missingId = R.id.availability_option_time_frame_layout
            ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.availability_option_time_frame_layout) ?: return@run
            missingId = R.id.availability_option_time_frame
            val thirdOptionView = ViewBindings.findChildViewById<View>(view, R.id.availability_option_time_frame) ?: return@run
            missingId = R.id.scroll_view
            ViewBindings.findChildViewById<NestedScrollView>(view, R.id.scroll_view) ?: return@run
            missingId = R.id.availability_inactive_repeat_switch
            val firstRepeatSwitch = ViewBindings.findChildViewById<SwitchCompat>(view, R.id.availability_inactive_repeat_switch) ?: return@run
            missingId = R.id.availability_time_frame_repeat_switch
            val secondRepeatSwitch = ViewBindings.findChildViewById<SwitchCompat>(view, R.id.availability_time_frame_repeat_switch) ?: return@run
            missingId = R.id.availability_day_title
            val firstText = ViewBindings.findChildViewById<TextView>(view, R.id.availability_day_title) ?: return@run
            missingId = R.id.availability_time_frame_repeat_label
            val secondText = ViewBindings.findChildViewById<TextView>(view, R.id.availability_time_frame_repeat_label) ?: return@run
            missingId = R.id.availability_inactive_repeat_label
            val thirdText = ViewBindings.findChildViewById<TextView>(view, R.id.availability_inactive_repeat_label) ?: return@run
            missingId = R.id.availability_from_label
            val fourthText = ViewBindings.findChildViewById<TextView>(view, R.id.availability_from_label) ?: return@run
            missingId = R.id.title
            val fifthText = ViewBindings.findChildViewById<TextView>(view, R.id.title) ?: return@run
            missingId = R.id.availability_label_active
            val sixthText = ViewBindings.findChildViewById<TextView>(view, R.id.availability_label_active) ?: return@run
            missingId = R.id.availability_label_inactive
            val seventhText = ViewBindings.findChildViewById<TextView>(view, R.id.availability_label_inactive) ?: return@run
            missingId = R.id.availability_label_time_frame
            val eighthText = ViewBindings.findChildViewById<TextView>(view, R.id.availability_label_time_frame) ?: return@run
            missingId = R.id.availability_range_text
            val ninthText = ViewBindings.findChildViewById<TextView>(view, R.id.availability_range_text) ?: return@run
            missingId = R.id.availability_start_time
            val startTimeWidget = ViewBindings.findChildViewById<ChooseTimeWidget>(view, R.id.availability_start_time) ?: return@run
            missingId = R.id.availability_end_time
            val endTimeWidget = ViewBindings.findChildViewById<ChooseTimeWidget>(view, R.id.availability_end_time) ?: return@run
            missingId = R.id.availability_divider
            ViewBindings.findChildViewById<View>(view, R.id.availability_divider) ?: return@run
            missingId = R.id.availability_marker_active
            val firstOptionMarker = ViewBindings.findChildViewById<View>(view, R.id.availability_marker_active) ?: return@run
            missingId = R.id.availability_marker_inactive
            val secondOptionMarker = ViewBindings.findChildViewById<View>(view, R.id.availability_marker_inactive) ?: return@run
            missingId = R.id.availability_marker_time_frame
            val thirdOptionMarker = ViewBindings.findChildViewById<View>(view, R.id.availability_marker_time_frame) ?: return@run
            missingId = R.id.availability_bottom_space
            ViewBindings.findChildViewById<View>(view, R.id.availability_bottom_space) ?: return@run
            missingId = R.id.layout_account_verification_view_7
            ViewBindings.findChildViewById<View>(view, R.id.layout_account_verification_view_7) ?: return@run
            missingId = R.id.cyteto_telecom_view_14
            ViewBindings.findChildViewById<View>(view, R.id.cyteto_telecom_view_14) ?: return@run
            missingId = R.id.cyteto_telecom_view_15
            ViewBindings.findChildViewById<View>(view, R.id.cyteto_telecom_view_15) ?: return@run
            missingId = R.id.view_ac9
            ViewBindings.findChildViewById<View>(view, R.id.view_ac9) ?: return@run
            // The root must be a ConstraintLayout; any other root type fails this cast.
            val layout = view as ConstraintLayout
            binding = PaymentFormBinding(
                layout, cancelButton, progressBar, setButton,
                groupContent2, groupContent3, firstOptionView, secondOptionView, thirdOptionView,
                firstRepeatSwitch, secondRepeatSwitch, firstText, secondText, thirdText,
                fourthText, fifthText, sixthText, seventhText, eighthText,
                ninthText, startTimeWidget, endTimeWidget, firstOptionMarker, secondOptionMarker,
                thirdOptionMarker
            )
            return layout
        }
        // Reached only when a lookup returned null; if second_button is absent, missingId was set
        // to it just before that lookup, so the message names that resource.
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val b = binding!!

        // Keys are built from the lowercased day; with day "MONDAY" the header uses "ap_monday"
        // and both repeat labels below use "every_monday".
        b.feeText.text = StringResolver.translate("ap_${day.lowercase()}")
        b.rowWidget.text = StringResolver.translate(ActivePassKeys.toActivePassKey("ACTIVE_THROUGHOUT_THE_DAY"))
        b.webView.text = StringResolver.translate(ActivePassKeys.toActivePassKey("INACTIVE_THROUGHOUT_THE_DAY"))
        b.lorvaNorView.text = StringResolver.translate(ActivePassKeys.toActivePassKey("ACTIVE_ON_SPECIFIC_TIME_FRAME"))

        b.titleText.text = StringResolver.translate("every_${day.lowercase()}")
        b.bodyText.text = StringResolver.translate("every_${day.lowercase()}")
        b.amountText.text = "${localizedString(R.string.ap_from)}:"
        b.monriCardsView.text = "${localizedString(R.string.ap_to)}:"
        b.headerView.text = localizedString(R.string.ap_cancel)
        b.buttonView.text = localizedString(R.string.ap_set)

        // Option lists are given to both widgets before any selection is made on them.
        val range1 = PriceFormatter.createTimeOptions(0, 7,  false)
        val range2 = PriceFormatter.createTimeOptions(1, 2, true)
        b.phoneNumbersView.setItems(range1)
        b.welbeViaView.setItems(range2)
        // Default selections, kept unless a saved time-frame period replaces them below.
        b.phoneNumbersView.setSelected("0.0")
        b.welbeViaView.setSelected("24.0")
        // The range text is always built from the view model's start and end, the same pair that
        // the listeners and the saved period update.
        b.hintText.text = PriceFormatter.formatRange(viewModel.startTime, viewModel.endTime)

        // Null when no entry matches the day or the entry has no current limit; then the defaults
        // and the view model's existing selectedType stand.
        val savedPeriod = AvailabilityPeriodList.items.find { it.dayOfWeek == day }?.currentAvailabilityPeriodDailyLimit
        if (savedPeriod != null) {
            // The saved period becomes the baseline that validateChange compares against, and its
            // type becomes the selected option.
            viewModel.pendingLimitUI = savedPeriod
            viewModel.selectedType = savedPeriod.availabilityType
            when (savedPeriod.availabilityType) {
                "INACTIVE_THROUGHOUT_THE_DAY" -> {
                    // Only the switch of the saved type is restored; the other repeat flag keeps
                    // its view-model value.
                    b.switchView.isChecked = savedPeriod.repeatsEveryWeek
                    viewModel.inactiveRepeatsEveryWeek = savedPeriod.repeatsEveryWeek
                }
                "ACTIVE_ON_SPECIFIC_TIME_FRAME" -> {
                    viewModel.timeFrameRepeatsEveryWeek = savedPeriod.repeatsEveryWeek
                    b.scrollView.isChecked = savedPeriod.repeatsEveryWeek
                    // Saved times are in minutes and reduced to a whole hour before an option is
                    // chosen: 570 gives hour 9, dropping the 30 minutes. A null time leaves the
                    // view model's value as it is.
                    savedPeriod.activeOnSpecificTimeStartTimeInMinutes?.let { viewModel.startTime = PriceFormatter.timeOptionForHour((it / 60).toInt()) }
                    savedPeriod.activeOnSpecificTimeEndTimeInMinutes?.let { viewModel.endTime = PriceFormatter.timeOptionForHour((it / 60).toInt()) }
                    // Widgets and range text are re-synced to the restored times, since they were
                    // first set from the defaults.
                    b.phoneNumbersView.setSelected(viewModel.startTime.id)
                    b.welbeViaView.setSelected(viewModel.endTime.id)
                    b.hintText.text = PriceFormatter.formatRange(viewModel.startTime, viewModel.endTime)
                }
                else -> {}
            }
        }
        // Visibility is refreshed only after selectedType is settled, so the shown section matches
        // the saved type, or the current one with no entry.
        updateSectionVisibility()

        // Each option row sets its type and redraws, so the shown section and markers follow the
        // tap.
        b.firstButton.setOnClickListener { viewModel.selectedType = "ACTIVE_THROUGHOUT_THE_DAY"; updateSectionVisibility() }
        b.secondButton.setOnClickListener { viewModel.selectedType = "INACTIVE_THROUGHOUT_THE_DAY"; updateSectionVisibility() }
        b.donateButton.setOnClickListener { viewModel.selectedType = "ACTIVE_ON_SPECIFIC_TIME_FRAME"; updateSectionVisibility() }

        // The picked option replaces the start or end time, and the range text is rebuilt from
        // both.
        b.phoneNumbersView.setListener { id, value -> viewModel.startTime = id; b.hintText.text = PriceFormatter.formatRange(viewModel.startTime, viewModel.endTime) }
        b.welbeViaView.setListener { id, value -> viewModel.endTime = id; b.hintText.text = PriceFormatter.formatRange(viewModel.startTime, viewModel.endTime) }
        // Opening either time list collapses the other and hides titleText; closing it shows
        // titleText again, so at most one list is open at a time.
        b.phoneNumbersView.setExpandListener { view, expanded -> b.welbeViaView.collapse(); b.titleText.setVisible(!expanded) }
        b.welbeViaView.setExpandListener { view, expanded -> b.phoneNumbersView.collapse(); b.titleText.setVisible(!expanded) }

        // Cancel closes without saving anything.
        b.headerView.setOnClickListener { dismiss() }
        // Loading is switched on before validation, swapping the Set button for the progress bar
        // until a result clears it.
        b.buttonView.setOnClickListener { setLoading(true); validateChange() }

        // Each switch writes to its own flag, so the inactive and time-frame repeat choices stay
        // independent of each other.
        b.switchView.setOnCheckedChangeListener { _, isChecked -> viewModel.inactiveRepeatsEveryWeek = isChecked }
        b.scrollView.setOnCheckedChangeListener { _, isChecked -> viewModel.timeFrameRepeatsEveryWeek = isChecked }

        // Either form of message closes the dialog. The error callback clears loading and shows
        // the refusal, so the user can press Set again.
        observeResult(viewModel.messageLiveData, { message ->
            message.string?.let {
                toast(it)
                dismiss()
            }
            message.stringRes?.let {
                toast(getString(it))
                dismiss()
            }
        }, {
            setLoading(false)
            showError(it)
        })

        // A true result means the request differs from the saved period, so the save starts and
        // its outcome arrives through messageLiveData; false or null means nothing changed and the
        // dialog closes.
        observeResult(viewModel.periodLiveData, { changeValue ->
            setLoading(false)
            if (changeValue == true) {
                viewModel.setPeriod(day)
            } else {
                dismiss()
            }
        })
    }

    /**
     * Compares the request the view model would send for this day with the period loaded when the
     * dialog opened. It posts whether they differ to periodLiveData instead of returning it, so
     * the observer in onViewCreated decides what happens next.
     */
    fun validateChange() {
        val model = viewModel
        val value = CanMakeChangeForAvailabilityValue(model.pendingLimitUI, model.buildAvailabilityRequest(day))
        val request = value.setAvailabilityPeriodRequest.availabilityPeriodDailyLimit
        val current = value.currentLimitAvailabilityPeriodDataUI
        // True when the requested period differs from the one currently saved
        val canChange = when {
            // With no saved period, any request counts as a change.
            current == null -> true
            // A different type always counts as a change.
            request.availabilityType != current.availabilityType -> true
            // Active all day carries no further settings, so the same type means nothing changed.
            request.availabilityType == "ACTIVE_THROUGHOUT_THE_DAY" -> false
            // For inactive all day only the repeat flag can differ. For the time frame, the flag
            // and both minute values must all match to count as unchanged; a saved 480 to 1020
            // against a requested 480 to 1080 gives true.
            request.availabilityType == "INACTIVE_THROUGHOUT_THE_DAY" ->
                request.repeatsEveryWeek != current.repeatsEveryWeek
            else -> !(request.repeatsEveryWeek == current.repeatsEveryWeek &&
                request.activeOnSpecificTimeStartTimeInMinutes == current.activeOnSpecificTimeStartTimeInMinutes &&
                request.activeOnSpecificTimeEndTimeInMinutes == current.activeOnSpecificTimeEndTimeInMinutes)
        }
        // postValue hands the value to the main thread asynchronously, so the observer runs after
        // this method has returned.
        model.periodLiveData.postValue(UiEvent(UiState(canChange, 2, false)))
    }

    /**
     * While loading, the Set button is swapped for the progress bar, and the two swap back when
     * loading ends.
     */
    fun setLoading(boolean: Boolean) {
        val b = binding!!
        // The button is hidden rather than only disabled, so it cannot be pressed while a check or
        // save is running.
        b.buttonView.setVisibleOrHidden(!boolean)
        b.progressBar.setVisibleOrHidden(boolean)
    }


    /**
     * Redraws from selectedType alone. The inactive and time-frame groups show only for their own
     * type, and each marker gets the active drawable only when its option is selected. A type
     * matching none of the three leaves both groups hidden and all markers inactive.
     */
    fun updateSectionVisibility() {
        val b = binding!!
        b.groupContent2.setVisible(viewModel.selectedType == "INACTIVE_THROUGHOUT_THE_DAY")
        b.groupContent3.setVisible(viewModel.selectedType == "ACTIVE_ON_SPECIFIC_TIME_FRAME")

        // checkBox is highlighted for active all day, timeStartView for inactive all day and
        // timeEndView for the time frame.
        b.checkBox.setBackgroundResource(
            if (viewModel.selectedType == "ACTIVE_THROUGHOUT_THE_DAY")
                R.drawable.ic_ap_active_limit
            else
                R.drawable.ic_ap_inactive_limit
        )
        b.timeStartView.setBackgroundResource(
            if (viewModel.selectedType == "INACTIVE_THROUGHOUT_THE_DAY")
                R.drawable.ic_ap_active_limit
            else
                R.drawable.ic_ap_inactive_limit
        )
        b.timeEndView.setBackgroundResource(
            if (viewModel.selectedType == "ACTIVE_ON_SPECIFIC_TIME_FRAME")
                R.drawable.ic_ap_active_limit
            else
                R.drawable.ic_ap_inactive_limit
        )
    }
}
