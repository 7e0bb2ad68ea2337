/*
 * Hosts five bottom bar slots from one layout and forwards their data and events. onFinishInflate
 * inflates the layout and checks that all five item views exist. bindItems hands each slot its
 * model by child position, and setListener routes every slot's events to one listener. Both later
 * calls read children of the inflated layout by index, so its first children must be the item
 * widgets in order; any other child type there makes the cast fail.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.bottombar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.core.modelui.BottomBarItemUI
import app.ui.binding.SimpleContainerBinding
import app.ui.dialogs.ViewUtils
import be.evvaria.meridianbet.R

class BottomBarWidget(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs, 0) {

    private var binding: SimpleContainerBinding? = null
    internal var listener: ((Any) -> Unit)? = null
    /**
     * Id of the last selected model seen by bindItems; it is -1 until a selected model is bound,
     * and it is not reset when a later list has none selected.
     */
    var selectedId = -1

    fun getSelectedItem() = selectedId

    private fun requireBinding(): SimpleContainerBinding = binding!!

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Inflates the layout and checks that all item views are present
        val view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_bar_v2, this, false)
        addView(view)
        var missingId = R.id.layout_bottom_bar_bottom_bar_item_widget_1
        if (ViewBindings.findChildViewById<BottomBarItemWidget>(view, R.id.layout_bottom_bar_bottom_bar_item_widget_1) != null) {
            missingId = R.id.layout_bottom_bar_bottom_bar_item_widget_2
            if (ViewBindings.findChildViewById<BottomBarItemWidget>(view, R.id.layout_bottom_bar_bottom_bar_item_widget_2) != null) {
                missingId = R.id.layout_bottom_bar_bottom_bar_item_widget_3
                if (ViewBindings.findChildViewById<BottomBarItemWidget>(view, R.id.layout_bottom_bar_bottom_bar_item_widget_3) != null) {
                    missingId = R.id.layout_bottom_bar_bottom_bar_item_widget_4
                    if (ViewBindings.findChildViewById<BottomBarItemWidget>(view, R.id.layout_bottom_bar_bottom_bar_item_widget_4) != null) {
                        missingId = R.id.layout_bottom_bar_bottom_bar_item_widget_5
                        if (ViewBindings.findChildViewById<BottomBarItemWidget>(view, R.id.layout_bottom_bar_bottom_bar_item_widget_5) != null) {
                            val layout = view as ConstraintLayout
                            // The inflated layout serves as both root and content, so the slots
                            // are its direct children.
                            binding = SimpleContainerBinding(layout, layout)
                            return
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    fun bindItems(menuItemModel: List<BottomBarItemUI>) {
        // Caps binding at five slots: a list of 7 binds positions 0 to 4, while a list of 3 binds
        // 0 to 2 and leaves the other children as they were.
        val maxCount = minOf(5, menuItemModel.size)

        for (i in 0 until maxCount) {
            (requireBinding().contentLayout.getChildAt(i) as BottomBarItemWidget).apply {
                ViewUtils.setVisible(this, true)
                bind(menuItemModel[i], i)
                if (menuItemModel[i].isSelected) {
                    selectedId = menuItemModel[i].id
                }
            }
        }
    }

    fun setListener(event: (Any) -> Unit) {
        listener = event
        for (i in 0 until requireBinding().contentLayout.childCount) {
            (requireBinding().contentLayout.getChildAt(i) as BottomBarItemWidget).setListener {
                // The field is read when each event fires, so reassigning listener later redirects
                // every slot without calling this method again.
                listener?.invoke(it)
            }
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
