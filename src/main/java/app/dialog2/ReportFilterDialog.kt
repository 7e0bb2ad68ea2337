/*
 * Lets the user pick a date range and ticket filters, then loads the matching tickets into a list.
 * onCreateView finds every required view by id, including those inside the nested filter panel,
 * and wraps them in ListItemBinding and CryptoDepositBinding; it throws when any view is absent.
 * onViewCreated needs that binding: it fills labels and pickers from viewModel.filter and attaches
 * observers and click listeners. All filter state lives in viewModel.filter. Each tap flips one
 * flag, then a refresh method redraws the checkbox icons and re-enables a whole group if none is
 * left on. The search button clears the tickets and requests page 1, and reportsLiveData pushes
 * the result into the list.
 */
package app.dialog2

import callbacks.EventCallback
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.observers.observe
import app.ticket.TicketAdapter
import app.ui.binding.AppBarBinding
import app.ui.binding.CryptoDepositBinding
import app.ui.binding.DatePickerBinding
import app.ui.binding.ListItemBinding
import app.viewmodel.ReportViewModel
import app.ui.dialogs.OnDateFromSelectedEvent
import app.ui.dialogs.OnToDateSelectedEvent
import be.evvaria.meridianbet.common.R as AppResources
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.shared.ui.view.widget.time.DefaultDatePickerWidget
import com.bumptech.glide.f_2
import java.text.DateFormat

class ReportFilterDialog : HiltDialogFragmentJ() {

    val viewModel: ReportViewModel by viewModels()
    var binding: ListItemBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle is called in onCreate so that the no-title style and theme apply when the
        // dialog is built.
        setStyle(STYLE_NO_TITLE, AppResources.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(AppResources.layout.dialog_report_filter, container, false)
        // Binds the layout's views by id; the first missing one is reported
        var missingId = AppResources.id.layout_account_ticket_first_button
        // Inside this labelled block, each absent view returns to the throw after the block, with
        // missingId naming that view. Only a complete binding returns from the method.
        run views@{
            if (ViewBindings.findChildViewById<Button>(view, AppResources.id.layout_account_ticket_first_button) == null) return@views
            missingId = AppResources.id.layout_account_ticket_second_button
            val searchButton = ViewBindings.findChildViewById<Button>(view, AppResources.id.layout_account_ticket_second_button) ?: return@views
            missingId = AppResources.id.nested_layout_view
            val appBarView = ViewBindings.findChildViewById<View>(view, AppResources.id.nested_layout_view) ?: return@views
            val appBar = AppBarBinding.bind(appBarView)
            // Unlike the other lookups, missingId is updated only once the panel is known to be
            // missing; the reported id is the same either way.
            val filterView = ViewBindings.findChildViewById<View>(view, AppResources.id.report_filter_panel)
            if (filterView == null) {
                missingId = AppResources.id.report_filter_panel
                return@views
            }
            // The filter panel's children are looked up inside filterView and tracked with their
            // own id. An absent child ends the filter block and is reported by the throw right
            // after it.
            var filterMissingId = AppResources.id.group_initially_hidden
            run filter@{
                if (ViewBindings.findChildViewById<Group>(filterView, AppResources.id.group_initially_hidden) == null) return@filter
                filterMissingId = AppResources.id.filter_bonus_check
                val checkbox1 = ViewBindings.findChildViewById<ImageView>(filterView, AppResources.id.filter_bonus_check) ?: return@filter
                filterMissingId = AppResources.id.filter_loser_check
                val checkbox2 = ViewBindings.findChildViewById<ImageView>(filterView, AppResources.id.filter_loser_check) ?: return@filter
                filterMissingId = AppResources.id.filter_open_check
                val checkbox3 = ViewBindings.findChildViewById<ImageView>(filterView, AppResources.id.filter_open_check) ?: return@filter
                filterMissingId = AppResources.id.filter_sport_bonus_check
                val checkbox4 = ViewBindings.findChildViewById<ImageView>(filterView, AppResources.id.filter_sport_bonus_check) ?: return@filter
                filterMissingId = AppResources.id.filter_standard_check
                val checkbox5 = ViewBindings.findChildViewById<ImageView>(filterView, AppResources.id.filter_standard_check) ?: return@filter
                filterMissingId = AppResources.id.filter_winner_check
                val checkbox6 = ViewBindings.findChildViewById<ImageView>(filterView, AppResources.id.filter_winner_check) ?: return@filter
                filterMissingId = AppResources.id.text_bonus_money_label
                val label1 = ViewBindings.findChildViewById<TextView>(filterView, AppResources.id.text_bonus_money_label) ?: return@filter
                filterMissingId = AppResources.id.filter_cash_text
                val label2 = ViewBindings.findChildViewById<TextView>(filterView, AppResources.id.filter_cash_text) ?: return@filter
                filterMissingId = AppResources.id.filter_loser_text
                val label3 = ViewBindings.findChildViewById<TextView>(filterView, AppResources.id.filter_loser_text) ?: return@filter
                filterMissingId = AppResources.id.filter_open_text
                val label4 = ViewBindings.findChildViewById<TextView>(filterView, AppResources.id.filter_open_text) ?: return@filter
                filterMissingId = AppResources.id.filter_sport_bonus_text
                val label5 = ViewBindings.findChildViewById<TextView>(filterView, AppResources.id.filter_sport_bonus_text) ?: return@filter
                filterMissingId = AppResources.id.filter_top_title
                val label6 = ViewBindings.findChildViewById<TextView>(filterView, AppResources.id.filter_top_title) ?: return@filter
                filterMissingId = AppResources.id.filter_winner_text
                val label7 = ViewBindings.findChildViewById<TextView>(filterView, AppResources.id.filter_winner_text) ?: return@filter
                // The six dividers and the group are only checked for presence; none of them is
                // kept in the binding.
                filterMissingId = AppResources.id.filter_divider_1
                if (ViewBindings.findChildViewById<View>(filterView, AppResources.id.filter_divider_1) == null) return@filter
                filterMissingId = AppResources.id.filter_divider_2
                if (ViewBindings.findChildViewById<View>(filterView, AppResources.id.filter_divider_2) == null) return@filter
                filterMissingId = AppResources.id.filter_divider_3
                if (ViewBindings.findChildViewById<View>(filterView, AppResources.id.filter_divider_3) == null) return@filter
                filterMissingId = AppResources.id.filter_divider_4
                if (ViewBindings.findChildViewById<View>(filterView, AppResources.id.filter_divider_4) == null) return@filter
                filterMissingId = AppResources.id.filter_divider_5
                if (ViewBindings.findChildViewById<View>(filterView, AppResources.id.filter_divider_5) == null) return@filter
                filterMissingId = AppResources.id.filter_divider_6
                if (ViewBindings.findChildViewById<View>(filterView, AppResources.id.filter_divider_6) == null) return@filter
                val filterBinding = CryptoDepositBinding(
                    filterView as ConstraintLayout,
                    checkbox1, checkbox2, checkbox3, checkbox4, checkbox5, checkbox6,
                    label1, label2, label3, label4, label5, label6, label7,
                )
                // A missing date picker panel or list leaves both blocks through return@views. It
                // therefore skips the filter-panel throw and is reported with missingId instead.
                missingId = AppResources.id.nested_panel_view
                val datePickerView = ViewBindings.findChildViewById<View>(view, AppResources.id.nested_panel_view) ?: return@views
                val datePickers = DatePickerBinding.bind(datePickerView)
                missingId = AppResources.id.recycler_view_3
                val ticketList = ViewBindings.findChildViewById<RecyclerView>(view, AppResources.id.recycler_view_3) ?: return@views
                // onViewCreated reads these views back by cast: icon as the search Button, badge
                // as the AppBarBinding, subtitle as the filter panel, title as the date pickers
                // and divider as the ticket list.
                binding = ListItemBinding(
                    view as ConstraintLayout,
                    searchButton, appBar, filterBinding, datePickers, ticketList, 7
                )
                appBar.titleText.text = getStringRes(AppResources.string.ticket_history)
                // This is the normal exit; the throws below run only when some lookup failed.
                return binding!!.root
            }
            // This is reached only when a filter-panel child is absent; the name is resolved
            // through the panel's resources.
            throw NullPointerException(
                "Missing required view with ID: " + filterView.resources.getResourceName(filterMissingId)
            )
        }
        // This is reached for a missing view outside the filter panel, including the date picker
        // panel and the list.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // calculateMinDate runs first because both pickers read filter.minDate below.
        viewModel.filter.calculateMinDate()
        binding!!.apply {
            val filterViews = subtitle as CryptoDepositBinding
            filterViews.topTitle.text = getStringRes(AppResources.string.select_all_filter)

            filterViews.openText.text = getStringRes(AppResources.string.report_open)
            (filterViews.winnerText as TextView).text = getStringRes(AppResources.string.report_winner)
            filterViews.loserText.text = getStringRes(AppResources.string.report_loser)
            filterViews.cashText.text = getStringRes(AppResources.string.cash_money)
            filterViews.bonusText.text = getStringRes(AppResources.string.bonus_label)
            filterViews.sportBonusText.text = getStringRes(AppResources.string.sport_bonus)

            val datePickers = title as DatePickerBinding
            // Both pickers must be DefaultDatePickerWidget instances, or these casts throw
            // ClassCastException.
            val startPicker = datePickers.startPicker as DefaultDatePickerWidget
            startPicker.setTitle(
                DefaultEditTextUI(
                    "1",
                    AppResources.string.report_from
                )
            )
            val endPicker = datePickers.endPicker as DefaultDatePickerWidget
            endPicker.setTitle(DefaultEditTextUI("1", AppResources.string.report_to))

            // Both pickers share the same lower bound.
            startPicker.setMinDate(viewModel.filter.minDate)
            endPicker.setMinDate(viewModel.filter.minDate)

            (icon as Button).text = getStringRes(AppResources.string.report_search)

            // The pickers open showing the filter's current range, formatted by
            // DateFormat.getDateInstance() in the default locale's medium date style.
            startPicker.setValue(DateFormat.getDateInstance().format(viewModel.filter.from))
            endPicker.setValue(DateFormat.getDateInstance().format(viewModel.filter.to))
        }
        // Both pickers are marked non-editable; their values change through the date listeners set
        // below, via onDatePicked.
        binding!!.apply {
            val datePickers = title as DatePickerBinding
            (datePickers.startPicker as DefaultDatePickerWidget).editable = false
            (datePickers.endPicker as DefaultDatePickerWidget).editable = false
        }
        // There are three handlers. The first runs with the reports, the second puts the search
        // label back, and the third blanks it, as a search click also does.
        observe(
            viewModel.reportsLiveData,
            {
                binding!!.apply {
                    (icon as Button).text = getStringRes(AppResources.string.report_search)
                    ((divider as RecyclerView).adapter as TicketAdapter).setItems(viewModel.tickets.toList())
                    // An empty result empties the list and shows a toast.
                    if (viewModel.tickets.count() == 0) {
                        toastValidate(getStringRes(AppResources.string.tickets_not_found))
                    }
                }
            },
            { (binding!!.icon as Button).text = getStringRes(AppResources.string.report_search) },
            { (binding!!.icon as Button).text = "" },
        )
        (binding!!.divider as RecyclerView).apply {
            // With no item animator, replacing the whole ticket list redraws it without change
            // animations.
            itemAnimator = null
            if (adapter == null) {
                // The adapter is created only when the list has none; row clicks do nothing, and
                // times are shown with seconds.
                adapter = TicketAdapter({ }, null).apply { showSeconds = true }
            }
        }
        val views = binding!!
        (views.badge as AppBarBinding).logoImage.setOnClickListener {
            dismiss()
        }
        val datePickers = views.title as DatePickerBinding
        (datePickers.startPicker as DefaultDatePickerWidget).setDateListener(EventCallback {
            onDatePicked(OnDateFromSelectedEvent(it as java.util.Date))
        })
        (datePickers.endPicker as DefaultDatePickerWidget).setDateListener(EventCallback {
            onDatePicked(OnToDateSelectedEvent(it as java.util.Date))
        })
        val filterViews = views.subtitle as CryptoDepositBinding
        (filterViews.openCheck as ImageView).setOnClickListener {
            // Each status flag can be flipped from its checkbox or its label.
            // refreshStatusCheckboxes then applies the at-least-one rule and redraws all three
            // icons.
            viewModel.filter.open = !viewModel.filter.open

            refreshStatusCheckboxes()
        }

        filterViews.openText.setOnClickListener {
            viewModel.filter.open = !viewModel.filter.open

            refreshStatusCheckboxes()
        }

        (filterViews.winnerCheck as ImageView).setOnClickListener {
            viewModel.filter.winner = !viewModel.filter.winner

            refreshStatusCheckboxes()
        }

        (filterViews.winnerText as TextView).setOnClickListener {
            viewModel.filter.winner = !viewModel.filter.winner

            refreshStatusCheckboxes()
        }

        (filterViews.loserCheck as ImageView).setOnClickListener {
            viewModel.filter.loser = !viewModel.filter.loser

            refreshStatusCheckboxes()
        }

        filterViews.loserText.setOnClickListener {
            viewModel.filter.loser = !viewModel.filter.loser

            refreshStatusCheckboxes()
        }

        (filterViews.standardCheck as ImageView).setOnClickListener {
            // standard toggles from standardCheck and also from cashText; bonus and sportBonus
            // each toggle from their own check and label.
            viewModel.filter.standard = !viewModel.filter.standard

            refreshStandardCheckboxes()
        }

        filterViews.cashText.setOnClickListener {
            viewModel.filter.standard = !viewModel.filter.standard

            refreshStandardCheckboxes()
        }

        (filterViews.bonusCheck as ImageView).setOnClickListener {
            viewModel.filter.bonus = !viewModel.filter.bonus

            refreshStandardCheckboxes()
        }

        filterViews.bonusText.setOnClickListener {
            viewModel.filter.bonus = !viewModel.filter.bonus

            refreshStandardCheckboxes()
        }

        (filterViews.sportBonusCheck as ImageView).setOnClickListener {
            viewModel.filter.sportBonus = !viewModel.filter.sportBonus

            refreshStandardCheckboxes()
        }

        filterViews.sportBonusText.setOnClickListener {
            viewModel.filter.sportBonus = !viewModel.filter.sportBonus

            refreshStandardCheckboxes()
        }

        (views.icon as Button).setOnClickListener {
            (views.icon as Button).text = ""
            // The label is blanked first, then the old tickets are cleared and page 1 is requested
            // with the tapped view passed along. Results come back through reportsLiveData.
            viewModel.clearTickets()
            viewModel.getTickets(1, it)
        }
    }

    /**
     * Keeps standard or bonus on: when both are off, all three money-type flags are reset on,
     * sportBonus included. For example, start with standard off, bonus on and sportBonus off.
     * Unticking bonus leaves both off, so standard, bonus and sportBonus all become true.
     * sportBonus alone never triggers the reset, so it may be off while the others are on. The
     * icons are redrawn after the rule is applied.
     */
    fun refreshStandardCheckboxes() {

        if (!viewModel.filter.standard && !viewModel.filter.bonus) {
            viewModel.filter.standard = true
            viewModel.filter.bonus = true
            viewModel.filter.sportBonus = true
        }

        ((binding!!.subtitle as CryptoDepositBinding).standardCheck as ImageView).setImageResource(
            if (viewModel.filter.standard) {
                AppResources.drawable.ic_checkbox_on
            } else {
                AppResources.drawable.ic_checkbox_off
            }
        )

        ((binding!!.subtitle as CryptoDepositBinding).bonusCheck as ImageView).setImageResource(
            if (viewModel.filter.bonus) AppResources.drawable.ic_checkbox_on else AppResources.drawable.ic_checkbox_off
        )

        ((binding!!.subtitle as CryptoDepositBinding).sportBonusCheck as ImageView).setImageResource(
            if (viewModel.filter.sportBonus) {
                AppResources.drawable.ic_checkbox_on
            } else {
                AppResources.drawable.ic_checkbox_off
            }
        )
    }

    /**
     * Keeps at least one status flag on: unticking the last one re-ticks all three. For example,
     * start with open on and winner and loser off. Tapping open makes all three false, so all
     * three become true and every icon shows ic_checkbox_on.
     */
    fun refreshStatusCheckboxes() {
        if (!viewModel.filter.open && !viewModel.filter.winner && !viewModel.filter.loser) {
            viewModel.filter.open = true
            viewModel.filter.winner = true
            viewModel.filter.loser = true
        }

        ((binding!!.subtitle as CryptoDepositBinding).winnerCheck as ImageView).setImageResource(
            if (viewModel.filter.winner) AppResources.drawable.ic_checkbox_on
            else AppResources.drawable.ic_checkbox_off
        )

        ((binding!!.subtitle as CryptoDepositBinding).loserCheck as ImageView).setImageResource(
            if (viewModel.filter.loser) AppResources.drawable.ic_checkbox_on
            else AppResources.drawable.ic_checkbox_off
        )

        ((binding!!.subtitle as CryptoDepositBinding).openCheck as ImageView).setImageResource(
            if (viewModel.filter.open) AppResources.drawable.ic_checkbox_on
            else AppResources.drawable.ic_checkbox_off
        )
    }

    /**
     * Stores the picked date in the matching end of the filter and shows it in that picker, in the
     * same format onViewCreated uses. Any other f_2 event falls to the empty else branch and
     * changes nothing.
     */
    fun onDatePicked(event: f_2) = when (event) {
        is OnDateFromSelectedEvent -> {
            viewModel.filter.from = event.date
            ((binding!!.title as DatePickerBinding).startPicker as DefaultDatePickerWidget).setValue(
                DateFormat.getDateInstance()
                    .format(viewModel.filter.from)
            )
        }

        is OnToDateSelectedEvent -> {
            viewModel.filter.to = event.date
            ((binding!!.title as DatePickerBinding).endPicker as DefaultDatePickerWidget).setValue(
                DateFormat.getDateInstance()
                    .format(viewModel.filter.to)
            )
        }

        else -> {}
    }
}
