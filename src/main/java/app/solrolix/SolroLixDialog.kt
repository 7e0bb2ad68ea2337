/*
 * Bottom sheet that shows the caller's numbers as buttons and offers cancel and confirm actions.
 * onCreateView inflates the layout and binds its six required child views by hand, throwing with
 * the missing view's resource name if any lookup fails. onViewCreated then sets the texts, the
 * adapter and the click listeners. numbers and resultCallback must be assigned before the sheet is
 * shown, because both are read when the view is created.
 */
package app.solrolix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.config.StringResolver
import app.quateria.NumberButtonAdapter
import app.event3.WidgetCallback
import app.databinding.SolroLixDialogBinding as ListItemBinding
import be.evvaria.meridianbet.common.R

class SolroLixDialog : HiltBottomSheetFragment() {

    /**
     * Set only after onCreateView has found every required view; onViewCreated dereferences it
     * with !!.
     */
    var binding: ListItemBinding? = null

    var resultCallback: SolroLixResultHandler? = null

    var numbers: List<Int> = emptyList()
    var selectedPosition = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_solro_lix_dialog, container, false)
        // Id of the required view that is looked up next; reported if it is missing
        var missingId = R.id.layout_account_ticket_first_button
        val firstButton = ViewBindings.findChildViewById<Button>(view, R.id.layout_account_ticket_first_button)
        if (firstButton != null) {
            // Views are checked in a fixed order and missingId is advanced just before each
            // lookup, so on failure it names the first view that was not found.
            missingId = R.id.btn_confirm
            val secondButton = ViewBindings.findChildViewById<Button>(view, R.id.btn_confirm)
            if (secondButton != null) {
                // The root is cast to ConstraintLayout, so the layout's root must be one or this
                // throws ClassCastException.
                val root = view as ConstraintLayout
                missingId = R.id.recycler_view_5
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view_5)
                if (recyclerView != null) {
                    missingId = R.id.separator
                    if (ViewBindings.findChildViewById<View>(view, R.id.separator) != null) {
                        missingId = R.id.option_row_registration_title_view
                        val firstLabel = ViewBindings.findChildViewById<TextView>(view, R.id.option_row_registration_title_view)
                        if (firstLabel != null) {
                            missingId = R.id.title_label
                            val secondLabel = ViewBindings.findChildViewById<TextView>(view, R.id.title_label)
                            if (secondLabel != null) {
                                binding = ListItemBinding(root, firstButton, secondButton, recyclerView, firstLabel, secondLabel, 17)
                                return root
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and the thrown message carries that view's
        // resource name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        // The adapter takes numbers as they stand now; changing numbers afterwards does not
        // resubmit the list.
        val adapter = NumberButtonAdapter(WidgetCallback(this, 26))
        adapter.submitList(numbers)

        resultCallback = resultCallback

        // btnConfirm gets the cancel label and btnGiveAnswer the confirm label, and their
        // SheetClickListener kinds 0 and 1 follow the same pairing.
        binding!!.apply {
            (tvTitle as TextView).text = StringResolver.resolve(R.string.label_alert, context)
            (tvBody as TextView).text = StringResolver.resolve(R.string.lucky_six_dialog_text, context)
            (btnConfirm as Button).text = StringResolver.resolve(R.string.button_cancel, context)
            (btnGiveAnswer as Button).text = StringResolver.resolve(R.string.label_confirm, context)
            (rvExpirationTimes as RecyclerView).adapter = adapter
            (btnConfirm as Button).setOnClickListener(SheetClickListener(this@SolroLixDialog, 0))
            (btnGiveAnswer as Button).setOnClickListener(SheetClickListener(this@SolroLixDialog, 1))
        }
    }
}
