/*
 * Shows a registration form row with a title above a segmented button group. bind must run before
 * getItemId or getValue, because both read the lateinit item. bind inflates the layout and checks
 * that the group, two segmented buttons and the title exist. It then builds the binding, sets the
 * title and sends position changes to PositionListener with kind 0. getValue reports the item's
 * id, required and unique flags, with fieldType as the row's value.
 */
package registration

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import be.evvaria.meridianbet.shared.R
import app.ui.binding.OptionRowBinding
import app.text.EventDispatcher
import com.addisonelliott.segmentedbutton.SegmentedButton
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup

class SegmentedRegistrationRow(context: Context) : FormFieldWidget(context, null, 0) {

    /**
     * Applied to item.hint in bind to build the start of the title text.
     */
    val translator: (Int?) -> Any? = EventDispatcher(this.context, 11)
    private lateinit var item: DefaultEditTextUI
    private var _binding: OptionRowBinding? = null
    private val binding: OptionRowBinding
        get() = _binding!!

    /**
     * bind sets this to "EMAIL"; getValue returns whatever it holds as the row's value.
     */
    var fieldType: String? = null

    override fun getItemId(): String {
        return item.id
    }

    /**
     * required and unique default to false when the item leaves them null; the third argument is
     * always 0.
     */
    override fun getValue(): RegistrationFilledRow {
        return RegistrationFilledRow(
            item.id,
            item.required ?: false,
            0,
            fieldType,
            item.unique ?: false
        )
    }

    override fun bind(item: DefaultEditTextUI) {
        this.item = item
        val view =
            LayoutInflater.from(context).inflate(R.layout.option_row_registration, this, false)
        addView(view)

        // Id of the child view that is looked up, reported if it is missing
        var missingId = R.id.option_row_registration_group
        // Each successful lookup moves missingId on to the next view, so if a check fails,
        // missingId names the first view that is absent.
        val group = ViewBindings.findChildViewById<SegmentedButtonGroup>(view, R.id.option_row_registration_group)
        if (group != null) {
            missingId = R.id.option_row_registration_segmented_button_3
            // Segmented buttons 3 and 4 are only checked for presence; they are not kept in the
            // binding.
            if (ViewBindings.findChildViewById<SegmentedButton>(view, R.id.option_row_registration_segmented_button_3) != null) {
                missingId = R.id.option_row_registration_segmented_button_4
                if (ViewBindings.findChildViewById<SegmentedButton>(view, R.id.option_row_registration_segmented_button_4) != null) {
                    missingId = R.id.option_row_registration_title_view
                    val titleView = ViewBindings.findChildViewById<TextView>(view, R.id.option_row_registration_title_view)
                    if (titleView != null) {
                        // _binding is assigned only after all four views are found; before that,
                        // the binding getter throws on the null field.
                        _binding = OptionRowBinding(view as ConstraintLayout, group, titleView)
                        fieldType = "EMAIL"
                        binding.titleView.text =
                            "${translator(item.hint)}${item.getRequiredOrOptional(shouldHaveOptionalOrRequired)}"
                        binding.group.setOnPositionChangedListener(PositionListener(this, 0))
                        return
                    }
                }
            }
        }
        // Reached only when a lookup failed; e.g. a layout without segmented_button_4 reports that
        // id's resource name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * No-op: this row has no error display, and showError below ignores its message too.
     */
    override fun clearErrors() {
    }

    override fun showError(message: String) {
    }

}
