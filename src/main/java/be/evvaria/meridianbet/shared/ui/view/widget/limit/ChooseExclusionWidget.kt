/*
 * Lets the player pick one ExclusionLimitUI from a list that opens under an autocomplete field.
 * The layout is inflated and bound in onFinishInflate, so setup and every other member that
 * touches binding need that to have run first. setup stores the selection callback and the list,
 * hands the list to the adapter and attaches the text watcher. selectExclusion, selectFirst and
 * setSelected each store the choice, send it to withdrawEvent and show its label through setText,
 * which detaches the watcher while it writes. The expanded flag only reaches the arrow, field
 * background and list visibility when refreshExpandState runs.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.limit

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.config.StringResolver
import app.event3.WidgetCallback
import callbacks.EventCallback
import app.limit.adapter.ExclusionLimitAdapter
import app.limit2.ExclusionClickListener
import app.limit2.OnSelectedExclusion
import app.text.FocusChangeListener
import app.text.TextChangeWatcher
import app.ui.dialogs.setVisible
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.limit.ExclusionLimitUI
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.AutocompleteEditText

class ChooseExclusionWidget(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {


    private lateinit var binding: ChooseExclusionBinding

    var expanded = false
        set
    var exclusionUI: ExclusionLimitUI? = null
    var hasFocus: Boolean = false
    var withdrawEvent: ((OnSelectedExclusion) -> Any?)? = null
    var onExpandEvent: EventCallback? = null
    /**
     * Holds the label last written through setText, in its case before uppercasing.
     */
    var mValue = ""

    var limitsList = emptyList<ExclusionLimitUI>()

    private val textWatcher = TextChangeWatcher(this, 7)

    /**
     * Needs the binding made in onFinishInflate. The watcher is attached after the list is
     * submitted, so it only sees edits made after setup.
     */
    fun setup(event: ((OnSelectedExclusion) -> Any?)?, list: List<ExclusionLimitUI>) {
        withdrawEvent = event
        limitsList = list

        updateAdapter()

        binding.editText.setHintText("")
        binding.editText.addTextChangedListener(textWatcher)
    }

    /**
     * Unlike selectFirst and setSelected, this leaves the adapter's selectedId as it was, and it
     * redraws the collapsed state right away.
     */
    fun selectExclusion(item: ExclusionLimitUI) {
        exclusionUI = item
        expanded = false
        withdrawEvent?.invoke(OnSelectedExclusion(item))
        // The label is displayName when present, otherwise the id in lowercase; it is resolved
        // through StringResolver and shown uppercased by setText.
        setText(StringResolver.resolve(item.displayName ?: item.id.lowercase()))
        binding.editText.clearFocus()
        refreshExpandState()
    }

    fun showClickableView() {
        binding.clickableView.setVisible(true)
    }

    /**
     * mValue is cleared after the text, so it ends empty no matter what the text watcher does when
     * binding.editText changes.
     */
    fun reset() {
        (binding.optionsList.adapter as? ExclusionLimitAdapter)?.let {
            it.selectedId = ""
            it.notifyDataSetChanged()
        }
        expanded = false
        refreshExpandState()
        // Written straight to the field rather than through this class's setText, so the text
        // watcher stays attached and sees the change. exclusionUI keeps the last choice, so
        // getValue still returns it.
        binding.editText.setText("")
        mValue = ""
    }

    fun selectFirst() {
        binding.apply {

            // Because apply is inline, this return leaves selectFirst itself, so an empty list
            // changes nothing.
            if (limitsList.isEmpty()) return

            exclusionUI = limitsList[0]

            exclusionUI?.let {
                // The flag is cleared but refreshExpandState is not called, so the arrow,
                // background and list keep their current look.
                expanded = false
                withdrawEvent?.invoke(OnSelectedExclusion(it))
                setText(StringResolver.resolve(it.displayName ?: it.id.lowercase()))
                editText.clearFocus()
                (binding.optionsList.adapter as? ExclusionLimitAdapter)?.let { adapter ->
                    adapter.selectedId = it.id
                    adapter.notifyDataSetChanged()
                }
            }

        }
    }


    private fun updateAdapter() {
        (binding.optionsList.adapter as? ExclusionLimitAdapter)?.submitList(limitsList)
    }


    fun getValue(): ExclusionLimitUI? {
        return exclusionUI
    }

    fun getEditText(): EditText {
        return binding.editText
    }

    /**
     * onFinishInflate runs when the widget is inflated from XML, and binding is created only here.
     */
    override fun onFinishInflate() {

        Log.e("onFinishInflate", "onFinishInflate")

        super.onFinishInflate()

        val layout = LayoutInflater.from(context).inflate(R.layout.widget_limit_choose_exclusion, this, false)
        addView(layout)

        // Looks up each required child of the inflated layout, failing the same way a generated binding does
        fun <T : View> requireView(id: Int): T =
            ViewBindings.findChildViewById<T>(layout, id)
                ?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(id))

        val clickableView = requireView<View>(R.id.clear_button)
        val customEditText = requireView<AutocompleteEditText>(R.id.custom_edit_text)
        val arrowImage = requireView<ImageView>(R.id.arrow_image)
        val limitsRecycler = requireView<RecyclerView>(R.id.recycler_view_values)
        binding = ChooseExclusionBinding(layout as ConstraintLayout, clickableView, customEditText, arrowImage, limitsRecycler)

        binding.arrowImage.setOnClickListener(ExclusionClickListener(this, 0))


        binding.editText.onFocusChangeListener = FocusChangeListener(this, 10)

        binding.clickableView.setOnClickListener(ExclusionClickListener(this, 1))

        // An adapter is created only when none is set, so an adapter that is already present is
        // kept.
        if (binding.optionsList.adapter == null) {
            binding.optionsList.setAdapter(ExclusionLimitAdapter(WidgetCallback(this, 18)))
        }
    }

    /**
     * Applies expanded to the views; setExpand and the selection methods only change the flag.
     */
    fun refreshExpandState() {
        Log.e("onChangeExpand", expanded.toString())
        updateDrawables()
        binding.optionsList.setVisible(expanded)
    }


    /**
     * With expanded true the arrow points down and the field gets limit_autocomplete_selected_bg;
     * with false the arrow points right and the field gets the deselected background.
     */
    fun updateDrawables() {
        binding.apply {
            arrowImage.setImageResource(
                if (expanded) {
                    R.drawable.ic_arrow_bottom_black
                } else {
                    R.drawable.ic_arrow_right_black
                }
            )

            val bg = if (expanded) {
                R.drawable.limit_autocomplete_selected_bg
            } else {
                R.drawable.withdraw_autocomplete_textview_deselected
            }

            editText.setBackgroundResource(bg)

        }
    }

    /**
     * Only stores the flag; refreshExpandState must run for the views to show it.
     */
    fun setExpand(value: Boolean) {
        expanded = value
    }

    fun setExpandListener(event: EventCallback) {
        onExpandEvent = event
    }

    /** The expand listener as the exclusion screen assigns it (the same one [setExpandListener] sets). */
    var expandListener: ((Any?) -> Any?)?
        get() = onExpandEvent
        /**
         * A plain function is wrapped in a new EventCallback, so reading the property back gives
         * that wrapper, not the function passed in; null clears the listener. Java callers see
         * this setter as assignExpandListener.
         */
        @JvmName("assignExpandListener") set(value) {
            onExpandEvent = value?.let { EventCallback(it) }
        }

    /** Brings the widget to its first state once its listeners are set: the list closed and filled. */
    fun initialize() {
        expanded = false
        refreshExpandState()
        updateAdapter()
    }

    fun setSelected(id: String) {
        binding.apply {
            // An empty list returns from setSelected and leaves exclusionUI as it was.
            if (limitsList.isEmpty()) return
            // An id that is not in the list sets exclusionUI to null and skips the rest, so no
            // callback fires and the text is unchanged.
            exclusionUI = limitsList.find { it.id == id }
            exclusionUI?.let {
                expanded = false
                withdrawEvent?.invoke(OnSelectedExclusion(it))
                setText(StringResolver.resolve(it.displayName ?: it.id.lowercase()))
                editText.clearFocus()
                (binding.optionsList.adapter as? ExclusionLimitAdapter)?.let { adapter ->
                    adapter.selectedId = it.id
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    fun setText(amount: String) {
        binding.editText.apply {
            // The watcher is detached while writing so this change does not reach it, then
            // attached again. Example: "sport" stores mValue "sport", shows "SPORT" and puts the
            // cursor at 5.
            removeTextChangedListener(textWatcher)
            mValue = amount
            setText(amount.uppercase())
            setSelection(length())
            addTextChangedListener(textWatcher)
        }
    }
}

/** The views of widget_limit_choose_exclusion. */
class ChooseExclusionBinding(
    val root: ConstraintLayout,
    /** Opens and closes the option list. */
    val clickableView: View,
    val editText: AutocompleteEditText,
    val arrowImage: ImageView,
    val optionsList: RecyclerView
)
