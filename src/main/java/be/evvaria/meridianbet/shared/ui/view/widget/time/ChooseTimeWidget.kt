/*
 * Shows a time choice as a text field with a clear button, an arrow and a list of ChooseTimeUI
 * options, and builds its own layout in onFinishInflate. applyLimits hands the options to the list
 * adapter. Tapping a row runs selectTime, which stores the choice, reports a ChooseTimeEvent,
 * writes the resolved label into the field and closes the list. The expand flag is the shared
 * state: updateStyle and changeExpand read it to pick the arrow, the background and the list
 * visibility. Every member that touches binding needs onFinishInflate to have run first.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.time

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.widget.EditText
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import be.evvaria.meridianbet.common.AppResources
import be.evvaria.meridianbet.core.modelui.ChooseTimeUI
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.AutocompleteEditText

import app.limit.adapter.ChooseTimeAdapter
import binding.LimitsChooseTimeWidgetBinding
import app.config.StringResolver
import app.ui.dialogs.ViewUtils
import be.evvaria.meridianbet.R
import callbacks.EventCallback
import events.ChooseTimeEvent
import watchers.ChooseTimeTextWatcher

import java.util.Locale

class ChooseTimeWidget(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    var selectedTime: ChooseTimeUI? = null
    var limitsList: List<ChooseTimeUI> = emptyList()
    /**
     * Setting this flag, directly or through setExpand or pending, redraws nothing. The view
     * changes only when changeExpand runs, as it does from collapse, refresh, the clicks and
     * losing focus.
     */
    private var expand = false
    var hasFocus = false
    /**
     * Keeps the text exactly as passed to setText, before it is uppercased for display.
     */
    var mValue = ""
    var onExpandEvent: EventCallback? = null
    var event: EventCallback? = null

    private var viewBinding: LimitsChooseTimeWidgetBinding? = null
    /**
     * Throws on the !! when used before onFinishInflate has built the binding.
     */
    private val binding get() = viewBinding!!

    val editText: EditText
        get() = binding.c

    val value: ChooseTimeUI?
        get() = selectedTime

    fun setExpand(expand: Boolean) {
        this.expand = expand
    }

    fun setExpandListener(event: EventCallback) {
        onExpandEvent = event
    }

    fun setListener(event: EventCallback?) {
        this.event = event
    }

    // The same under the names the availability period dialog calls (a choice reports the chosen
    // time and its shown text; an expand change reports the widget and whether it opened).
    fun setListener(listener: (ChooseTimeUI, String) -> Unit) {
        // Casts the callback argument to ChooseTimeEvent and skips the call when its time is null.
        // The shown text falls back to the id when displayName is null.
        event = EventCallback { chosen ->
            (chosen as ChooseTimeEvent).time?.let { listener(it, it.displayName ?: it.id) }
        }
    }

    fun setExpandListener(listener: (View, Boolean) -> Unit) {
        onExpandEvent = EventCallback { expanded -> listener(this, expanded as Boolean) }
    }

    fun setItems(items: List<ChooseTimeUI>) = applyLimits(items)

    /** Closes the list. */
    fun collapse() {
        expand = false
        changeExpand()
    }

    /**
     * Removing the watcher before adding it keeps repeated calls from attaching the same instance
     * twice.
     */
    fun applyLimits(limitsList: List<ChooseTimeUI>) {
        this.limitsList = limitsList
        refreshAdapter()
        binding.c.removeTextChangedListener(textWatcher)
        binding.c.addTextChangedListener(textWatcher)
    }

    /**
     * One shared instance, so the remove calls in applyLimits and setText detach the same watcher
     * that was added.
     */
    private val textWatcher = ChooseTimeTextWatcher(this, 0)

    fun refreshAdapter() {
        (binding.e.adapter as? ChooseTimeAdapter)?.submitList(limitsList)
    }

    /**
     * Detaches the watcher while the text is written, so a programmatic value is not reported as
     * typing. The caret then goes to the end. For example, "9am" is shown as "9AM", while mValue
     * keeps "9am".
     */
    fun setText(amount: String) {
        with(binding) {
            c.removeTextChangedListener(textWatcher)
            mValue = amount
            val valueWithoutSeparator = amount.uppercase()
            c.setText(valueWithoutSeparator)
            c.setSelection(c.length())
            c.addTextChangedListener(textWatcher)
        }
    }

    fun updateStyle() {
        with(binding) {
            d.setImageResource(if (expand) AppResources.drawable.ic_arrow_bottom_black else AppResources.drawable.ic_arrow_right_black)
            val drawableRes = if (expand) AppResources.drawable.limit_autocomplete_selected_bg else AppResources.drawable.withdraw_autocomplete_textview_deselected
            c.setBackground(drawableRes)
        }
    }

    @SuppressLint("InflateParams", "NotifyDataSetChanged")
    override fun onFinishInflate() {
        super.onFinishInflate()

        // The layout is inflated without attaching it and then added, so the widget is its parent.
        // The lookups below then find each child inside it.
        val root = LayoutInflater.from(context).inflate(R.layout.limits_choose_time_widget, this, false)
        addView(root)

        // Binds the inflated layout, failing on the first missing child view
        var missingId = R.id.clear_button
        val clearView = ViewBindings.findChildViewById<View>(root, missingId)
        if (clearView != null) {
            missingId = R.id.custom_edit_text
            val customEditText = ViewBindings.findChildViewById<AutocompleteEditText>(root, missingId)
            if (customEditText != null) {
                missingId = R.id.arrow_image
                val arrowView = ViewBindings.findChildViewById<ImageView>(root, missingId)
                if (arrowView != null) {
                    missingId = R.id.recycler_view_values
                    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, missingId)
                    if (recyclerView != null) {
                        viewBinding = LimitsChooseTimeWidgetBinding(
                            root as ConstraintLayout, clearView, customEditText, arrowView, recyclerView
                        )

                        binding.d.setOnClickListener(::onChangeExpand)
                        binding.c.onFocusChangeListener = OnFocusChangeListener(::onFocusChange)
                        binding.b.setOnClickListener(::onClearText)

                        // Only creates an adapter when none is set, so an adapter assigned earlier
                        // is kept. Rows report taps to selectTime.
                        if (binding.e.adapter == null) {
                            binding.e.adapter = ChooseTimeAdapter(::selectTime)
                        }
                        return
                    }
                }
            }
        }
        // Reached when any lookup returned null; missingId still holds the id that was not found.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    private fun onFocusChange(v: View, hasFocus: Boolean) {
        this.hasFocus = hasFocus
        // Losing focus always collapses the list, and the expand callback receives false.
        if (hasFocus.not()) {
            expand = false
            changeExpand()
            onExpandEvent?.invoke(false)
        }
    }

    private fun onClearText(view: View) {
        if (binding.c.length() == 0) {
            expand = expand.not()
            changeExpand()
            return
        }

        setText("")
        hasFocus = false
        binding.c.clearFocus()
    }

    private fun onChangeExpand(expand: View) {
        // When the field had focus, clearing it runs onFocusChange first, which sets expand to
        // false. The toggle below therefore always leaves the list open in that case.
        binding.c.clearFocus()
        this.expand = this.expand.not()
        changeExpand()
    }

    private fun changeExpand() {
        Log.e("onChangeExpand", expand.toString())
        updateStyle()
        // Passes the flag to ViewUtils.setVisible for the list, after the arrow and background
        // have been restyled.
        ViewUtils.setVisible(binding.e, expand)
    }

    private fun selectTime(time: ChooseTimeUI) {
        // The callback runs before the text is written, so a listener reading the field still sees
        // the old text. expand is set false here, and changeExpand at the end applies it.
        selectedTime = time
        expand = false
        event?.invoke(ChooseTimeEvent(time))

        // With no displayName the id is lowercased and passed to StringResolver. For example, id
        // "MORNING" is resolved from "morning".
        val text = time.displayName ?: time.id.lowercase(Locale.ROOT)
        setText(StringResolver.resolve(text))
        binding.c.clearFocus()
        changeExpand()
    }

    /** Whether the list is open: the availability dialog closes one time list when a choice finished. */
    var pending: Boolean
        get() = expand
        set(value) {
            // Only stores the flag; call refresh afterwards to update the arrow, background and
            // list.
            expand = value
        }

    /** Shows [text] as the chosen time (e.g. "09:00"). */
    fun setValue(text: String) = setText(text)

    /** Offers [items] as the times to choose from (the end times after a chosen start). */
    fun setValue(items: List<ChooseTimeUI>) = applyLimits(items)

    companion object {
        /** Redraws the widget (its style and list) after pending changed. */
        @JvmStatic
        fun refresh(widget: ChooseTimeWidget) = widget.changeExpand()
    }

    /**
     * An empty list returns and keeps the previous selectedTime. An unknown id clears selectedTime
     * and leaves the text alone. Unlike selectTime, it does not call changeExpand, and it marks
     * the row in the adapter, redrawing every row.
     */
    fun setSelected(id: String) {
        if (limitsList.isEmpty()) {
            return
        }
        val selected = limitsList.firstOrNull { it.id == id }
        selectedTime = selected
        if (selected == null) {
            return
        }
        expand = false
        event?.invoke(ChooseTimeEvent(selected))

        val text = selected.displayName ?: selected.id.lowercase(Locale.ROOT)
        setText(StringResolver.resolve(text))
        binding.c.clearFocus()

        (binding.e.adapter as? ChooseTimeAdapter)?.apply {
            selectedId = selected.id
            notifyDataSetChanged()
        }
    }
}
