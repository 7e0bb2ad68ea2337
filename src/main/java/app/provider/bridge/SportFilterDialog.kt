package app.provider.bridge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.config.StringResolver
import app.event3.WidgetCallback
import be.evvaria.meridianbet.R
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTabFilter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import streaming.adapter.LiveSportFilterAdapter

/** The fragment manager a screen shows its bottom sheets in. */
val FragmentActivity.sheetManager: FragmentManager get() = supportFragmentManager

/**
 * The live screen's filter chooser: a time/league tab over the filters of that group; the chosen
 * filter goes to [callback] when confirmed.
 */
class SportFilterDialog : BottomSheetDialogFragment() {
    var callback: SportFilterTabCallback? = null
    var selectedFilterId = 1
    /** 1 time filters, 2 league filters (the tab's position + 1). */
    var filterType = 1
    private val adapter = LiveSportFilterAdapter(LiveSportFilterAdapter.DIFF_CALLBACK)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_live_filter, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        filterType = if (selectedFilterId < 100) 1 else 2
        adapter.selectedFilterId = selectedFilterId
        view.requireViewById<RecyclerView>(R.id.live_filter_list).adapter = adapter
        val tabs = view.requireViewById<SportTabFilter>(R.id.live_filter_tabs)
        val context = requireContext()
        tabs.setTabs(
            WidgetCallback(this, 21),
            listOf(StringResolver.getString(R.string.filter_time, context), StringResolver.getString(R.string.filter_league, context)),
        )
        tabs.setSelected(filterType - 1)
        view.requireViewById<Button>(R.id.live_filter_apply).apply {
            text = StringResolver.getString(R.string.label_confirm, context)
            setOnClickListener {
                callback?.invoke(adapter.selectedFilterId)
                dismiss()
            }
        }
        filterItemsByType()
    }

    /** Shows the filters of [filterType]. */
    fun filterItemsByType() {
        adapter.submitList(callback?.filters().orEmpty().filter { it.type == filterType })
    }
}
