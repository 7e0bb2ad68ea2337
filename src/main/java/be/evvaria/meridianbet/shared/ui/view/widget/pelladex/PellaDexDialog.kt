/*
 * Shows a collapsible list of builder selections with a header that displays the item count and
 * the total price. onFinishInflate inflates the layout, binds its children, sets the translated
 * texts and wires the clicks: removing an item, clearing, toggling the list from the header, and
 * the right header, which saves or expands. updateUi copies a PellaDexUI state into the views and
 * the enabled flag. collapse and reset close or empty the list. Each open or close from these
 * paths reports the expanded flag to dialogHelper. User actions go out through listener as State
 * values, so setListener must be called before the first such click.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.pelladex

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.pelladex.PellaDexAdapter
import app.config.MoneyFormatter
import app.sheet.BraraTroFragmentHandler
import app.text.EventDispatcher
import app.ui.binding.PellaDexListBinding
import app.ui.dialogs.ViewUtils
import callbacks.EventCallback
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.PellaDexUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PellaDexDialog(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs, 0) {

    /**
     * Built in onFinishInflate. getBinding throws NullPointerException before that.
     */
    private var binding: PellaDexListBinding? = null

    @JvmField
    var enabled = false

    /**
     * True while the expanded group is shown. updateArrow and dialogHelper follow it.
     */
    var expanded = false

    /**
     * This is lateinit: a click that reports a State before setListener throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: EventCallback

    /**
     * The result is cast to String, so a result of any other type throws ClassCastException.
     */
    private val translator: (Int) -> String = { EventDispatcher(context, 11)(it) as String }

    var dialogHelper: BraraTroFragmentHandler? = null

    private fun getBinding(): PellaDexListBinding = binding!!

    fun updateUi(state: PellaDexUI) {
        getBinding().apply {
            // enabled is set before updateHeaderBackground runs, because that method reads it.
            enabled = state.isEnabledButton()
            totalPrice.text = MoneyFormatter.format(state.totalPrice)
            itemCount.text = state.calculatedItems.toString()
            updateHeaderBackground()
            // For example, with 1 calculated item the group is hidden and the title uses
            // bb_title_min_two_selection. With 2 or more, the group shows and bb_title is used.
            ViewUtils.setVisible(group, state.calculatedItems > 1)
            val resId = if (state.calculatedItems > 1) {
                R.string.bb_title
            } else {
                R.string.bb_title_min_two_selection
            }
            title.text = translator(resId)
            // The cast is nullable, so a missing adapter skips submitList. An adapter of any other
            // type throws ClassCastException.
            val adapter = recycler.adapter as PellaDexAdapter?
            adapter?.submitList(state.selections)
            // Launched on the main dispatcher, so the scroll to the first row runs as a later
            // main-thread task rather than inside this call.
            GlobalScope.launch(Dispatchers.Main) {
                recycler.scrollToPosition(0)
            }
        }

    }

    /**
     * Closes the list and reports false to dialogHelper. It also runs when the list is already
     * collapsed, and reports again.
     */
    fun collapse() {
        expanded = false
        ViewUtils.setVisible(getBinding().expandedGroup, expanded)
        updateArrow()
        dialogHelper?.invoke(expanded)
    }

    fun updateArrow() {
        getBinding().arrow.setImageResource(
            when {
                // Shows the down arrow while expanded and the up arrow while collapsed.
                expanded -> R.drawable.ic_bb_arrow_down
                else -> R.drawable.ic_bb_arrow_up
            }
        )
    }

    fun updateHeaderBackground() {
        getBinding().rightHeader.setBackgroundResource(
            when {
                enabled -> R.drawable.bg_pelladex_right_header
                else -> R.drawable.bg_pelladex_right_header_disabled
            }
        )
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val view = LayoutInflater.from(context).inflate(R.layout.bet_builder_list, this, false)
        addView(view)
        // Resolve every required child view; the first missing one is reported by its resource name.
        var missingId = R.id.bet_builder_list_group
        // Each return@bind leaves missingId naming the child that was not found and falls through
        // to the throw. A complete binding returns at the end of the block.
        run bind@{
            val group = ViewBindings.findChildViewById<Group>(view, R.id.bet_builder_list_group) ?: return@bind
            missingId = R.id.group
            val expandedGroup = ViewBindings.findChildViewById<Group>(view, R.id.group) ?: return@bind
            missingId = R.id.header_background
            val headerBackground = ViewBindings.findChildViewById<View>(view, R.id.header_background) ?: return@bind
            missingId = R.id.right_header
            val rightHeader = ViewBindings.findChildViewById<View>(view, R.id.right_header) ?: return@bind
            missingId = R.id.bank_picker_icon
            val arrow = ViewBindings.findChildViewById<ImageView>(view, R.id.bank_picker_icon) ?: return@bind
            missingId = R.id.recycler_view_values
            val recycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view_values) ?: return@bind
            missingId = R.id.add_to_jalvedor
            val addToJalvedor = ViewBindings.findChildViewById<TextView>(view, R.id.add_to_jalvedor) ?: return@bind
            missingId = R.id.clear_all
            val clearAll = ViewBindings.findChildViewById<TextView>(view, R.id.clear_all) ?: return@bind
            missingId = R.id.first_text
            val itemCount = ViewBindings.findChildViewById<TextView>(view, R.id.first_text) ?: return@bind
            missingId = R.id.total_price
            val totalPrice = ViewBindings.findChildViewById<TextView>(view, R.id.total_price) ?: return@bind
            missingId = R.id.bet_builder_list_title
            val title = ViewBindings.findChildViewById<TextView>(view, R.id.bet_builder_list_title) ?: return@bind
            missingId = R.id.selection_label
            val selectionLabel = ViewBindings.findChildViewById<TextView>(view, R.id.selection_label) ?: return@bind
            missingId = R.id.header_label
            val headerLabel = ViewBindings.findChildViewById<TextView>(view, R.id.header_label) ?: return@bind
            missingId = R.id.bet_builder_list_view_14
            // Both of these views are checked for presence only and are not kept in the binding.
            if (ViewBindings.findChildViewById<View>(view, R.id.bet_builder_list_view_14) == null) return@bind
            missingId = R.id.bet_builder_list_view_15
            if (ViewBindings.findChildViewById<View>(view, R.id.bet_builder_list_view_15) == null) return@bind
            binding = PellaDexListBinding(
                view as ConstraintLayout,
                group,
                expandedGroup,
                headerBackground,
                rightHeader,
                arrow,
                recycler,
                addToJalvedor,
                clearAll,
                itemCount,
                totalPrice,
                title,
                selectionLabel,
                headerLabel
            )
            getBinding().also { vb ->
                vb.addToJalvedor.text = translator(R.string.bb_add_to_jalvedor)
                vb.title.text =
                    translator(R.string.bb_title_min_two_selection)
                vb.headerLabel.text = translator(R.string.bb_header)
                vb.clearAll.text = translator(R.string.bb_clear_all)
                vb.selectionLabel.text = translator(R.string.bb_my_selection)
                // An adapter is created only when none is set, so one already attached is kept.
                // Its callback reports a removed selection as State.REMOVE.
                if (vb.recycler.adapter == null) {
                    vb.recycler.adapter = PellaDexAdapter { pellaDexSelection ->
                        listener(State.REMOVE(pellaDexSelection))
                    }
                }
                vb.clearAll.setOnClickListener { listener(State.CLEAR) }
                // Tapping the header toggles the list; for example, collapsed becomes expanded
                // with the down arrow. The new flag is then reported.
                vb.headerBackground.setOnClickListener {
                    expanded = !expanded
                    ViewUtils.setVisible(vb.expandedGroup, expanded)
                    updateArrow()
                    dialogHelper?.invoke(expanded)
                }
                vb.rightHeader.setOnClickListener {
                    // Enabled and expanded: send SAVE, then collapse. Enabled and collapsed:
                    // expand. Disabled: collapse, whether or not the list was open.
                    when {
                        enabled -> {
                            if (expanded) {
                                listener(State.SAVE)
                                collapse()
                                // Returns so that the expand steps below do not reopen the list
                                // that collapse just closed.
                                return@setOnClickListener
                            }
                            expanded = true
                            ViewUtils.setVisible(getBinding().expandedGroup, expanded)
                            updateArrow()
                            dialogHelper?.invoke(expanded)
                        }
                        else -> collapse()
                    }
                }
            }
            return
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    fun setListener(event: (Any?) -> Any?) {
        // Wraps the lambda in an EventCallback, replacing any earlier listener.
        listener = EventCallback(event)
    }

    /** Reported with the expanded flag when the list opens or closes (the match screen's ticket button). */
    var onClose: BraraTroFragmentHandler?
        get() = dialogHelper
        set(value) {
            // Uses the same field as dialogHelper, so setting either one replaces the other.
            dialogHelper = value
        }

    /** Empties the builder after it was confirmed or cleared: no selections, header disabled, collapsed. */
    fun reset() {
        (getBinding().recycler.adapter as PellaDexAdapter?)?.submitList(emptyList())
        // Disables before updating the background, so the header shows the disabled drawable.
        // collapse then hides the list and reports false.
        enabled = false
        updateHeaderBackground()
        collapse()
    }
}
