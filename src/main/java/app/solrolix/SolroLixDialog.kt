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
     * Set only in onCreateView once every required child view is found; onViewCreated dereferences
     * it with !!.
     */
    var binding: ListItemBinding? = null

    var resultCallback: SolroLixResultHandler? = null

    var numbers: List<Int> = emptyList()
    /**
     * -1 means nothing is chosen yet; the adapter callback overwrites it with the tapped position.
     */
    var selectedPosition = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(2131558982, container, false)
        // Id of the required view that is looked up next; reported if it is missing
        var missingId = 2131362018
        val firstButton = ViewBindings.findChildViewById<Button>(view, 2131362018)
        if (firstButton != null) {
            missingId = 2131362027
            val secondButton = ViewBindings.findChildViewById<Button>(view, 2131362027)
            if (secondButton != null) {
                val root = view as ConstraintLayout
                missingId = 2131363387
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131363387)
                if (recyclerView != null) {
                    missingId = 2131363540
                    // This view is only checked for presence; it is not passed to the binding.
                    if (ViewBindings.findChildViewById<View>(view, 2131363540) != null) {
                        missingId = 2131364181
                        val firstLabel = ViewBindings.findChildViewById<TextView>(view, 2131364181)
                        if (firstLabel != null) {
                            missingId = 2131364195
                            val secondLabel = ViewBindings.findChildViewById<TextView>(view, 2131364195)
                            if (secondLabel != null) {
                                binding = ListItemBinding(root, firstButton, secondButton, recyclerView, firstLabel, secondLabel, 17)
                                return root
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; the resource name makes the message readable.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        val adapter = NumberButtonAdapter(WidgetCallback(this, 26))
        // numbers must be assigned before the view is created; a later assignment never reaches
        // the adapter.
        adapter.submitList(numbers)

        resultCallback = resultCallback

        // btnConfirm shows the cancel label and btnGiveAnswer the confirm label; they get listener
        // kinds 0 and 1 respectively.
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
