/*
 * Shows a list of PellaDexRequest rows, each a title built from the game name, selection name and
 * handicap value, with the part after the comma in white bold, plus a remove icon. Rows are diffed
 * by a shared MultiTypeDiffCallback and bound by position, where the separators depend on the
 * row's place in the list. A click on the icon passes the row's PellaDexRequest to the listener
 * given to the constructor. onCreateViewHolder looks up each required child view in turn and
 * throws if any is absent.
 */
package app.pelladex

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBindings
import app.event3.WidgetCallback
import app.text.MultiTypeDiffCallback
import app.ui.binding.ImageTextBinding
import app.ui.dialogs.ViewUtils
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.api.dto.request.pelladex.PellaDexRequest

class PellaDexAdapter(
    val listener: (Any?) -> Unit,
) : ListAdapter<PellaDexRequest, PellaDexViewHolder>(diffCallback) {

    companion object {
        /**
         * A single callback instance in the companion object is shared by every adapter instance.
         */
        private val diffCallback = MultiTypeDiffCallback<PellaDexRequest>(27)
    }

    override fun onBindViewHolder(holder: PellaDexViewHolder, position: Int) {
        val selection = getItem(position)

        holder.binding.apply {
            // With an itemCount of 3, row 0 shows only the top separator, row 1 shows both, and
            // row 2 shows only the bottom one.
            ViewUtils.setVisible(separatorBottom, position > 0)
            ViewUtils.setVisible(separatorTop, position < holder.dialogRef.itemCount - 1)

            val name = "${selection.gameName}, "
            val selectionNameAndHandicapValue =
                "${selection.selectionName} ${selection.getHandicapValue()}"
            // For game "Total", selection "Over" and handicap "2.5", the text is "Total, Over
            // 2.5", and both spans run from 7 to 15, so only "Over 2.5" is styled.
            val position1 = name.length
            val selectionNameAndHandicapValue1 = name + selectionNameAndHandicapValue

            val spannableString = SpannableString(selectionNameAndHandicapValue1).apply {
                setSpan(
                    ForegroundColorSpan(root.context.getColor(R.color.custom_white_color)),
                    position1,
                    selectionNameAndHandicapValue1.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    position1,
                    selectionNameAndHandicapValue1.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            title.text = spannableString
            icon.setOnClickListener {
                // The listener receives the PellaDexRequest itself, captured for this bind.
                listener.onRemoveItem(selection)
            }
        }
    }

    /** The dialog's callback wraps the removed selection (WidgetCallback kind 1). */
    private fun ((Any?) -> Unit).onRemoveItem(selection: PellaDexRequest) = invoke(selection)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PellaDexViewHolder {
        // Inflated without attaching, because RecyclerView attaches the row view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_pella_dex, parent, false)
        // Id of the child view that is looked up next; reported if it is missing
        var missingId = R.id.icon_3
        val icon = ViewBindings.findChildViewById<ImageView>(view, R.id.icon_3)
        if (icon != null) {
            missingId = R.id.selection_subtitle
            val title = ViewBindings.findChildViewById<TextView>(view, R.id.selection_subtitle)
            if (title != null) {
                missingId = R.id.view_a80
                // view_a80 must exist but is not kept in the binding.
                if (ViewBindings.findChildViewById<View>(view, R.id.view_a80) != null) {
                    missingId = R.id.separator_top
                    val separatorTop = ViewBindings.findChildViewById<View>(view, R.id.separator_top)
                    if (separatorTop != null) {
                        missingId = R.id.separator_bottom
                        val separatorBottom = ViewBindings.findChildViewById<View>(view, R.id.separator_bottom)
                        if (separatorBottom != null) {
                            // The root of item_pella_dex is cast directly, so any other root type
                            // throws ClassCastException here.
                            val layout = view as ConstraintLayout
                            return PellaDexViewHolder(
                                this,
                                ImageTextBinding(layout, icon, title, separatorTop, separatorBottom, 0)
                            )
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
