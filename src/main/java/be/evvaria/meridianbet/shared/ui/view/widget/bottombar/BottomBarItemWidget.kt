/*
 * Shows one bottom bar slot. onFinishInflate inflates the item layout into this view and builds
 * its binding. bind then fills the icon and label from a BottomBarItemUI, colors them by selection
 * and position, and wires the click and long-click handlers. Both handlers report through the
 * single listener set by setListener and read it only when the event fires, so the listener may be
 * set before or after bind. bind needs the binding, so it must run after inflation finishes;
 * before that, requireBinding throws.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.bottombar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.enumumeration.MenuEvent
import be.evvaria.meridianbet.core.modelui.BottomBarItemUI
import binding.BottomBarItemBinding
import app.ui.dialogs.ViewUtils

class BottomBarItemWidget(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs, 0) {

    companion object {
        const val defaultIndex = 0
    }

    private var binding: BottomBarItemBinding? = null
    private var listener: ((Any) -> Unit)? = null
    /**
     * Compared with the position index passed to bind, not with an item id: slots at positions 1,
     * 2 and 3 show the badge icon, and positions 0 and 4 hide it.
     */
    private val visibleIds = listOf(1, 2, 3)
    /**
     * A slot at this position never gets the selected styling, even when its model is selected.
     */
    private val lastPosition = 4
    /**
     * Kept from the last bind so getModelId can report which model this slot shows; it stays null
     * until bind is first called.
     */
    private var itemModel: BottomBarItemUI? = null

    fun getModelId(): Int? {
        return itemModel?.id
    }

    private fun requireBinding(): BottomBarItemBinding = binding!!

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Inflates the layout and binds its views; fails on the first missing view
        val view = LayoutInflater.from(context).inflate(R.layout.bottom_bar_item, this, false)
        addView(view)
        // missingId is set to each id just before that id's lookup, so the exception message can
        // name it through getResourceName.
        var missingId = R.id.badge_icon
        val badgeIconView = ViewBindings.findChildViewById<ImageView>(view, R.id.badge_icon)
        if (badgeIconView != null) {
            missingId = R.id.item_icon
            val itemIconView = ViewBindings.findChildViewById<ImageView>(view, R.id.item_icon)
            if (itemIconView != null) {
                missingId = R.id.indicator
                val indicatorView = ViewBindings.findChildViewById<ImageView>(view, R.id.indicator)
                if (indicatorView != null) {
                    missingId = R.id.label
                    val labelView = ViewBindings.findChildViewById<TextView>(view, R.id.label)
                    if (labelView != null) {
                        binding = BottomBarItemBinding(
                            view as ConstraintLayout,
                            badgeIconView,
                            itemIconView,
                            indicatorView,
                            labelView
                        )
                        return
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    fun bind(menuItemModel: BottomBarItemUI, index: Int) {
        ViewUtils.setVisible(requireBinding().badgeIcon, visibleIds.contains(index))
        itemModel = menuItemModel
        requireBinding().itemIcon.setImageDrawable(
            resources.getDrawable(menuItemModel.icon, null)
        )
        requireBinding().label.text = menuItemModel.displayName
        // A click opens the item (a casino game item launches its game); a long click asks to
        // replace this slot. The long click returns true, so it is consumed and no click follows it.
        val clickListener = View.OnClickListener {
            listener?.invoke(
                if (menuItemModel.type == "CASINO_GAME") {
                    // A missing casino game id is sent as 0.
                    MenuEvent.MenuItemCasinoGameClick(menuItemModel.id, menuItemModel.casinoGameId ?: 0, "MOBILE_FOOTER")
                } else {
                    MenuEvent.MenuItemClicked(menuItemModel.id)
                }
            )
        }
        val longClickListener =
            View.OnLongClickListener {
                // Reports itemId rather than id, together with this slot's position.
                listener?.invoke(MenuEvent.MenuItemLongClicked(menuItemModel.itemId, index))
                true
            }
        requireBinding().root.apply {
            setOnClickListener(clickListener)
            setOnLongClickListener(longClickListener)
            // Example: a selected model at index 4 gives false here, so the slot is drawn like an
            // unselected one.
            val isItemSelected = menuItemModel.isSelected && lastPosition != index
            // The model with id 1 ignores selection: its label and icon always get the green
            // color, and its indicator stays hidden.
            if (menuItemModel.id == 1) {
                requireBinding().label.setTextColor(context.getColor(R.color.green_17BB00))
                ViewUtils.setVisible(requireBinding().indicator, false)
                requireBinding().itemIcon.setColorFilter(
                    context.getColor(
                        R.color.green_17BB00
                    )
                )
            } else {
                // Other models get yellow text, a yellow icon tint and a visible indicator when
                // selected, and grey with no indicator otherwise.
                requireBinding().label
                    .setTextColor(
                        context.getColor(
                            if (isItemSelected) {
                                R.color.yellow_FACC01
                            } else {
                                R.color.grey_light_A1ABAE
                            }
                        )
                    )
                ViewUtils.setVisible(requireBinding().indicator, isItemSelected)
                requireBinding().itemIcon.setColorFilter(
                    context.getColor(
                        if (isItemSelected) {
                            R.color.yellow_FACC01
                        } else {
                            R.color.grey_light_A1ABAE
                        }
                    )
                )
            }
        }
    }

    fun setListener(event: (Any) -> Unit) {
        listener = event
    }
}
