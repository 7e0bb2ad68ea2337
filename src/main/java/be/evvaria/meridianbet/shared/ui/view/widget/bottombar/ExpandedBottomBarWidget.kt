/*
 * Shows the expanded bottom bar as a titled list. onFinishInflate inflates the layout, creates a
 * BottomBarAdapter once and sets the translated title. bindItems then refreshes the title and
 * submits new items to that adapter. Item events from the adapter go to the listener field, which
 * is read at the time of each event, so setListener can be called before or after items are bound.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.bottombar

import adapters.BottomBarAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.BottomBarItemUI
import binding.ExpandedBottomBarBinding
import translation.TranslationUtil
import app.ui.dialogs.ViewUtils

class ExpandedBottomBarWidget(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs, 0) {

    val translator: (Int) -> String = TranslationUtil.getTranslator(context)
    private var binding: ExpandedBottomBarBinding? = null

    internal var listener: ((Any) -> Unit)? = null

    fun setContentVisible(visible: Boolean) {
        // Toggles the inflated child rather than this widget, so this view keeps its own
        // visibility.
        ViewUtils.setVisible(requireBinding().root, visible)
    }

    private fun requireBinding(): ExpandedBottomBarBinding = binding!!

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Inflates the layout and binds its views; fails on the first missing view
        val view = LayoutInflater.from(context).inflate(R.layout.expanded_bottom_bar, this, false)
        addView(view)
        var missingId = R.id.bottom_bar_list
        val bottomBarListView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.bottom_bar_list)
        if (bottomBarListView != null) {
            missingId = R.id.separator
            // The separator is only checked for presence and is not kept in the binding.
            if (ViewBindings.findChildViewById<View>(view, R.id.separator) != null) {
                missingId = R.id.title_label
                val titleTextView = ViewBindings.findChildViewById<TextView>(view, R.id.title_label)
                if (titleTextView != null) {
                    binding = ExpandedBottomBarBinding(view as ConstraintLayout, bottomBarListView, titleTextView)

                    requireBinding().apply {
                        // The adapter is created only while none is set, so its event lambda is
                        // attached once.
                        if (bottomBarList.adapter == null) {
                            bottomBarList.adapter = BottomBarAdapter {
                                listener?.invoke(it)
                            }
                            bottomBarList.itemAnimator = null
                        }
                        titleText.text = translator(R.string.expanded_bottom_bar_title)
                    }
                    return
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    fun bindItems(items: List<BottomBarItemUI>) {
        requireBinding().apply {
            titleText.text = translator(R.string.expanded_bottom_bar_title)
            // The as? cast gives null for any adapter other than BottomBarAdapter, and in that
            // case the items are dropped without error.
            val adapter = (bottomBarList.adapter as? BottomBarAdapter)
            adapter?.submitList(items)
        }
    }

    fun setListener(event: (Any) -> Unit) {
        listener = event
    }

    companion object {
        const val defaultIndex = 0
    }
}
