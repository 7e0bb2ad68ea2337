/*
 * Lets the user pick a document type from a list and then fill in that document in an embedded
 * input widget, and reports the result as a registration row. The layout is inflated in init, so
 * the views exist before bind is called. bind lists item.innerList sorted by displayOrder. A pick,
 * whether from the list or through setSelected, goes through selectItem, which rebinds the
 * embedded widget and fires a ValidateFormEvent. While selectedItem is null, id, value and errors
 * use this view's own placeholder and error text; once a document is chosen, they are delegated to
 * the embedded widget.
 */
package registration

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import callbacks.EventCallback
import app.event2.EditTextAdapter
import app.event2.ValidateFormEvent
import app.config.StringResolver
import app.text.ActionClickListener
import app.text.EventDispatcher
import app.ui.binding.DocumentSelectorBinding
import app.ui.dialogs.ViewUtils
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget

class DocumentSelectorView(context: Context) : FormFieldWidget(context, null, 0) {

    private var binding: DocumentSelectorBinding? = null
    /**
     * The !! throws if a view is accessed before binding is set; init sets it on construction.
     */
    private val currentBinding get() = binding!!

    var recyclerVisible: Boolean = false
    val translator: EventCallback = EventDispatcher(context, 11)
    /**
     * Null until selectItem runs. It decides whether id, value and errors come from this view or
     * from editTextDocument.
     */
    var selectedItem: DefaultEditTextUI? = null
    lateinit var item: DefaultEditTextUI

    /**
     * Binding during construction means a layout missing any required child makes the constructor
     * throw.
     */
    init {
        onFinishInflate()
    }

    /**
     * The placeholder id stands in until a document is chosen.
     */
    override fun getItemId(): String = selectedItem?.id ?: "CHOOSE_DOCUMENT"

    override fun getValue(): RegistrationFilledRow {
        return if (selectedItem == null) {
            // The placeholder row is marked required and unique and has a null value, so an
            // unchosen document is reported as a missing required entry.
            RegistrationFilledRow("CHOOSE_DOCUMENT", true, 0, null, true)
        } else {
            currentBinding.editTextDocument.getValue()
        }
    }

    override fun bind(item: DefaultEditTextUI) {
        this.item = item

        // The title text is looked up with the lowercased item id as key.
        currentBinding.textViewTitle.text = StringResolver.resolve(item.id.lowercase()) + item.getRequiredOrOptional(shouldHaveOptionalOrRequired)

        //default
        currentBinding.editTextDocument.resetMargins()
        currentBinding.editTextDocument.shouldHaveOptionalOrRequired = true
        // The embedded widget reports through the same event callback as this view.
        currentBinding.editTextDocument.event = event

        // The adapter is created once; a repeated bind only resubmits the list, ordered by
        // ascending displayOrder through SortComparator(0).
        if (currentBinding.recyclerViewValues.adapter == null) {
            currentBinding.recyclerViewValues.adapter = EditTextAdapter(EventDispatcher(this, 4))
        }
        (currentBinding.recyclerViewValues.adapter as EditTextAdapter?)?.submitList(item.innerList.sortedWith(SortComparator(0)))
        currentBinding.textViewValue.setOnClickListener(ActionClickListener(3, currentBinding, this))
    }

    override fun resetValue(value: String?) {
        // Passing the placeholder id leaves the list as it is; any other value collapses it and
        // restores the closed arrow.
        if (value != "CHOOSE_DOCUMENT") {
            recyclerVisible = false
            ViewUtils.setVisible(currentBinding.recyclerViewValues, recyclerVisible)
            val icon = if (recyclerVisible) R.drawable.ic_arrow_down_theme else R.drawable.ic_arrow_right_theme
            currentBinding.imageViewArrow.setImageDrawable(context.getDrawable(icon))
        }
    }

    /**
     * This does nothing; the list opens and closes only through toggleRecycler and resetValue.
     */
    override fun setDropdownVisible(visible: Boolean) {}

    override fun clearErrors() {
        if (selectedItem == null) {
            currentBinding.textViewError.text = ""
        } else {
            currentBinding.editTextDocument.clearErrors()
        }
    }

    /**
     * Validity comes only from the embedded widget, including before any document is chosen.
     */
    override fun isValid(): Boolean {
        return currentBinding.editTextDocument.isValid()
    }

    override fun showError(message: String) {
        if (selectedItem == null) {
            currentBinding.textViewError.text = message

        } else {
            currentBinding.editTextDocument.showError(message)
        }
    }

    // Inflates the layout and binds its child views; throws if a required view is missing.
    override fun onFinishInflate() {
        // The layout is inflated with attachToRoot false and then added by hand, so view is the
        // inflated root itself, which is cast to ConstraintLayout below.
        val view = LayoutInflater.from(context).inflate(R.layout.document_selector, this, false)
        addView(view)
        // missingId is advanced before each lookup, so when a lookup returns null it still names
        // that view; for example, if cards_list is absent, the exception names cards_list.
        var missingId = R.id.arrow_image
        val imageViewArrow = ViewBindings.findChildViewById<ImageView>(view, R.id.arrow_image)
        if (imageViewArrow != null) {
            missingId = R.id.edit_text_document
            val editTextDocument = ViewBindings.findChildViewById<DefaultEditTextWidget>(view, R.id.edit_text_document)
            if (editTextDocument != null) {
                missingId = R.id.cards_list
                val recyclerViewValues = ViewBindings.findChildViewById<RecyclerView>(view, R.id.cards_list)
                if (recyclerViewValues != null) {
                    missingId = R.id.text_view_error
                    val textViewError = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_error)
                    if (textViewError != null) {
                        missingId = R.id.subtitle_label
                        val textViewTitle = ViewBindings.findChildViewById<TextView>(view, R.id.subtitle_label)
                        if (textViewTitle != null) {
                            missingId = R.id.hint_text
                            val textViewValue = ViewBindings.findChildViewById<TextView>(view, R.id.hint_text)
                            if (textViewValue != null) {
                                binding = DocumentSelectorBinding(
                                    view as ConstraintLayout,
                                    imageViewArrow,
                                    editTextDocument,
                                    recyclerViewValues,
                                    textViewError,
                                    textViewTitle,
                                    textViewValue
                                )
                                // super is called only after binding is fully built.
                                super.onFinishInflate()
                                return
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups found nothing.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    fun toggleRecycler() {
        // The keyboard is hidden on both opening and closing. The background and arrow then follow
        // the new recyclerVisible value.
        ViewUtils.hideKeyboard(context, currentBinding.root)
        recyclerVisible = !recyclerVisible

        ViewUtils.setVisible(currentBinding.recyclerViewValues, recyclerVisible)
        currentBinding.textViewValue.setBackgroundResource(if (!recyclerVisible) R.drawable.background_edit_text_unfocused else R.drawable.background_edit_text_open)
        currentBinding.imageViewArrow.setImageDrawable(context.getDrawable(if (recyclerVisible) R.drawable.ic_arrow_down_theme else R.drawable.ic_arrow_right_theme))
    }

    fun selectItem(value: DefaultEditTextUI, toggle: Boolean) {
        clearErrors()
        // This sets required on the passed model itself, which is the same object held in
        // item.innerList when it comes from setSelected.
        value.required = true
        if (toggle) {
            toggleRecycler()
        }
        ViewUtils.setVisible(currentBinding.editTextDocument, true)
        currentBinding.editTextDocument.bind(value)
        // Clearing the text stops input typed for a previous document from carrying over to the
        // new one.
        currentBinding.editTextDocument.setText("")
        // Only PERSONAL_ID switches the widget to numeric input; every other document uses text
        // input.
        if (value.id == "PERSONAL_ID") {
            currentBinding.editTextDocument.setNumericInput()
        } else {
            currentBinding.editTextDocument.setTextInput()
        }
        // selectedItem is set before the event fires, so validation already routes through the
        // embedded widget.
        selectedItem = value
        currentBinding.textViewValue.text = translator(value.hint) as CharSequence
        event?.invoke(ValidateFormEvent(null, null))
    }

    /**
     * Requires bind to have set item. An id not in innerList changes nothing, and toggle false
     * keeps the list state.
     */
    fun setSelected(id: String) {
        item.innerList.find { (it as DefaultEditTextUI).id == id }?.let { doc ->
            this.selectItem(doc, false)
        }
    }

    /**
     * This always goes to the embedded widget, even while no document is selected.
     */
    override fun setValue(value: Any) {
        currentBinding.editTextDocument.setValue(value)
    }

}
