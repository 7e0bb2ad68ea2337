/*
 * Shows a bottom sheet with a title, a description and a list of selectable items handled by
 * PlayerMarketAdapter. Callers set title, description, multiSelect, items and selectionId before
 * the view is created, because onViewCreated reads them only once. onCreateView inflates the
 * layout, checks each required child view and builds the binding, and onViewCreated then fills the
 * views and wires the clicks. For long lists the peek height is raised to the screen height,
 * either directly through sheetLayout or later through PeekHeightTask.
 */
package app.sheet

import be.evvaria.meridianbet.common.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.event.list.PlayerMarketAdapter
import app.eventlist.ClickDispatcher
import app.ui.binding.WebCardBinding
import casino.ui.ProgressActions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SelectionSheetFragment : HiltBottomSheetFragment() {
    private var _binding: WebCardBinding? = null
    /**
     * Throws if it is read before onCreateView has built the binding.
     */
    private val binding get() = _binding!!
    /**
     * Set by the dialog's show listener, so it stays null until the dialog has been shown.
     */
    var sheetLayout: FrameLayout? = null
    var imageLoader: ProgressActions? = null

    var title: String = ""
    var description: String = ""
    var multiSelect: Boolean = false
    var items: List<Any?> = emptyList()
    var selectionId: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_selection_sheet, container, false)
        // Id of the view that is checked next; reported if it is missing
        var missingId = R.id.blinking_image
        // The required views are checked in sequence, and the first missing one stops the chain so
        // that its id is reported below.
        val closeView = ViewBindings.findChildViewById<ImageView>(view, R.id.blinking_image)
        if (closeView != null) {
            missingId = R.id.list_view
            val listView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.list_view)
            if (listView != null) {
                missingId = R.id.description_view
                val descriptionView = ViewBindings.findChildViewById<TextView>(view, R.id.description_view)
                if (descriptionView != null) {
                    missingId = R.id.title
                    val titleView = ViewBindings.findChildViewById<TextView>(view, R.id.title)
                    if (titleView != null) {
                        missingId = R.id.layout_account_verification_view_7
                        if (ViewBindings.findChildViewById<View>(view, R.id.layout_account_verification_view_7) != null) {
                            _binding = WebCardBinding(
                                view as ConstraintLayout,
                                closeView,
                                listView,
                                descriptionView,
                                titleView,
                                1,
                            )
                            // Captures the sheet container when the dialog appears, so that
                            // onViewCreated can set its peek height directly if the dialog is
                            // already showing.
                            dialog?.setOnShowListener { sheetLayout = (it as BottomSheetDialog).findViewById(R.id.design_bottom_sheet) }
                            return binding.root as ConstraintLayout
                        }
                    }
                }
            }
        }
        // Turns the id into its resource name so that the exception names the missing view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.fourthView as TextView).text = title
        (binding.secondView as TextView).text = description

        (binding.firstView as View).setOnClickListener {
            dismiss()
        }

        (binding.thirdView as RecyclerView).apply {
            // An adapter is created only when none is attached, but the selected id is applied in
            // either case.
            if (adapter == null) {
                adapter = PlayerMarketAdapter(
                    isMultiSelect = multiSelect, listener = ClickDispatcher(this@SelectionSheetFragment, 4),
                    clickListener = object : PlayerMarketAdapter.ClickListener {
                        override fun onMarketClick(market: Any, isSelected: Boolean) {
                            // In single-select mode the sheet closes after one pick, while
                            // multi-select mode keeps it open for more picks.
                            if (!multiSelect) {
                                dismiss()
                            }
                        }

                        override fun onSelectionClick(market: Any, isSelected: Boolean) {
                        }

                        override fun onSelectedClick(market: Any) {
                        }
                    },
                )
            }
            (adapter as PlayerMarketAdapter?)?.selectedId = selectionId
        }

        // With 16 or more items the peek height becomes the screen height, and with 15 or fewer
        // the default peek height stays.
        if (items.size > 15) {
            sheetLayout?.let {
                BottomSheetBehavior.from(it).peekHeight = resources.displayMetrics.heightPixels
            } ?: GlobalScope.launch(Dispatchers.Main) {
                PeekHeightTask(this@SelectionSheetFragment).execute()
            }
        }

        ((binding.thirdView as RecyclerView).adapter as PlayerMarketAdapter?)?.setItems(items)
    }
}
