/*
 * A street address input with a suggestion list below it. initialize must run first: it inflates
 * the layout, builds the binding, and wires the focus listener, the text watcher and a
 * GeoPredictionAdapter whose item action captures the given callbacks; every other method throws
 * before then. setList stores predictions, expands the list only when it is non-empty and hands
 * them to the adapter. The shared expanded flag picks the open or unfocused background for both
 * the normal and the error state.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.registration

import app.text.FocusChangeListener
import app.text.TextChangeWatcher

import Logger2.AppConfigHolder

import registration.GeoPredictionAdapter
import app.event2.FormEvent
import registration.ActionLambda


import callbacks.EventCallback

import app.ui.dialogs.ViewUtils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.api.dto.response.geolocation.GeoPredictionModel
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.AutocompleteCustomEditText

class StreetWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    private var _binding: StreetFieldBinding? = null
    private val binding: StreetFieldBinding
        get() = _binding!!
    /**
     * Read by updateBackground and updateErrorState and written by setExpand and setExpanded.
     */
    private var expanded: Boolean = false
    var onSelectAddress: ((Any?) -> Unit)? = null
    /**
     * Read once when the widget is constructed; a configuration cached later is not seen here.
     */
    val initialConfigurationCache: InitialConfigurationModel? = AppConfigHolder.initialConfiguration
    var predictions: List<GeoPredictionModel>? = null

    var event: ((FormEvent) -> Unit)? = null

    /**
     * Written by setText; value exposes it read-only.
     */
    var mValue: String = ""
        set(value) {
            field = value
        }

    val value: String
        get() = mValue

    var hasFocus = false
        set(value) {
            field = value
        }

    /**
     * Kept in one field so setText can detach and reattach this exact watcher instance.
     */
    private val textWatcher = TextChangeWatcher(this, 1)

    fun initialize(event: ((FormEvent) -> Unit)?, onAction: ((Any?) -> Unit)?) {
        val view = LayoutInflater.from(context).inflate(R.layout.item_edit_text_street, this, false)
        addView(view)

        // Looks up a child the layout must contain and fails with its resource name otherwise
        fun <T : View> requireView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        _binding = StreetFieldBinding(
            view as ConstraintLayout,
            requireView<AutocompleteCustomEditText>(R.id.custom_edit_text),
            requireView<RecyclerView>(R.id.recycler_view_values)
        )

        // The callbacks are stored before the adapter is built because the item action below takes
        // the values they hold at that moment; assigning onSelectAddress later does not reach the
        // adapter.
        this.onSelectAddress = onAction
        this.event = event

        binding.editText.setOnFocusChangeListener(FocusChangeListener(this, 2))
        // The widget starts collapsed, with the list hidden and the unfocused background.
        setExpanded(false)
        binding.editText.setHintText("")

        binding.editText.addTextChangedListener(textWatcher)

        val adapter = GeoPredictionAdapter(ActionLambda(this, onSelectAddress, event, 0))
        binding.recyclerViewItems.adapter = adapter

    }

    fun setText(amount: String) {
        binding.editText.apply {
            // The watcher is detached while the text is written, so a programmatic change does not
            // reach it. The cursor is then moved to the end and the watcher reattached.
            removeTextChangedListener(textWatcher)
            mValue = amount
            setText(amount)
            setSelection(length())
            addTextChangedListener(textWatcher)
        }
    }

    /**
     * Only records the flag; visibility and background change when updateBackground,
     * updateErrorState or setExpanded runs next.
     */
    fun setExpand(isExpanded: Boolean) {
        expanded = isExpanded
    }

    fun updateErrorState(error: String?) {
        // A null error restores the normal background for the current expanded state; any other
        // text shows the error background, given the same flag.
        if (error == null) {
            updateBackground()
        } else {
            binding.editText.setErrorBackground(expanded)
        }
    }

    fun updateBackground() {
        val background = if (expanded) {
            context.getDrawable(R.drawable.background_edit_text_open)
        } else {
            context.getDrawable(R.drawable.background_edit_text_unfocused)
        }
        binding.editText.background = background
    }

    fun setExpanded(isExpanded: Boolean) {
        with(binding) {
            expanded = isExpanded
            ViewUtils.setVisible(recyclerViewItems, isExpanded)
            editText.background =
                context.getDrawable(if (isExpanded) R.drawable.background_edit_text_open else R.drawable.background_edit_text_unfocused)
        }
    }

    /** A street the account may not change stays shown but takes no input (the my-account form). */
    fun setEditable(editable: Boolean) {
        binding.editText.isEnabled = editable
    }

    fun setList(list: List<GeoPredictionModel>) {
        predictions = list
        // An empty list collapses the field; the list is only submitted when the adapter is a
        // GeoPredictionAdapter.
        setExpanded(list.isNotEmpty())
        (binding.recyclerViewItems.adapter as? GeoPredictionAdapter)?.submitList(predictions)
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}

/** The views of item_edit_text_street: the address field and its suggestion list. */
class StreetFieldBinding(
    val root: ConstraintLayout,
    val editText: AutocompleteCustomEditText,
    val recyclerViewItems: RecyclerView
)
