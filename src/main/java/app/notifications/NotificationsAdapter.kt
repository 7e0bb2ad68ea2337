/*
 * Feeds NotificationsUI items to a RecyclerView, choosing one of two row layouts by item type.
 * getItemViewType maps INFO items to 766 and every other type to 274. onCreateViewHolder inflates
 * variant_info or double_actions to match and looks up each child view by id. It wraps them in
 * VariantInfoBinding or DoubleActionsBinding for NotificationViewHolder or
 * NotificationViewHolder2. onBindViewHolder then hands each item to the holder's bind. The
 * selected* fields are mutable state on the adapter, and the adapter itself is passed into
 * NotificationViewHolder2.
 */
package app.notifications

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.text.MultiTypeDiffCallback
import app.ui.NotificationListLambda
import app.ui.binding.DoubleActionsBinding
import app.ui.binding.VariantInfoBinding
import app.ui.inflater.ViewInflater
import be.evvaria.meridianbet.R
import be.evvaria.meridianbet.core.modelui.NotificationsUI
import be.evvaria.meridianbet.shared.ui.view.notifications.WidgetNotificationBonusAcceptenceDialog
import be.evvaria.meridianbet.shared.ui.view.notifications.WidgetNotificationInfoDialog
import be.evvaria.meridianbet.shared.ui.view.notifications.WidgetNotificationNoInfoDialog
import be.evvaria.meridianbet.shared.ui.view.widget.progress.ProgressWheel
import com.google.android.material.card.MaterialCardView

class NotificationsAdapter(private val eventHandler: NotificationListLambda) :
    ListAdapter<NotificationsUI, RecyclerView.ViewHolder>(ITEM_COMPARATOR) {
    /**
     * The selected* fields are never read or written here; they are public so that holders or
     * callers holding the adapter can share them.
     */
    var selectedNotificationId: String? = null
    var selectedBulkId: String? = null
    var selectedState: String? = null
    var selectedType: String? = null

    companion object {
        /**
         * One shared diff callback instance is used by every adapter created from this class.
         */
        val ITEM_COMPARATOR = MultiTypeDiffCallback<NotificationsUI>(1)
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Only the exact string INFO selects 766; any other value, including null, falls through
        // to 274.
        return if (item.type == "INFO") {
            766
        } else {
            274
        }
    }
    /**
     * The cast assumes every holder made by onCreateViewHolder is a NotificationViewHolder3. Any
     * other holder type throws ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as NotificationViewHolder3).bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Local copy of the constructor handler, passed to both holder constructors below.
        val eventHandler = eventHandler
        // Any view type other than 766 builds the double_actions row.
        return if (viewType == 766) {
            val view = ViewInflater.inflate(parent, R.layout.variant_info, parent, false)
            // Lookups whose results are discarded only check that the view exists, so a layout
            // missing it fails at inflation rather than later.
            ViewBindings.findChildViewById<MaterialCardView>(view, R.id.card_view)
                ?: missingView(view, R.id.card_view)
            val firstImage = ViewBindings.findChildViewById<ImageView>(view, R.id.item_icon)
                ?: missingView(view, R.id.item_icon)
            val secondImage = ViewBindings.findChildViewById<ImageView>(view, R.id.double_actions_third_image)
                ?: missingView(view, R.id.double_actions_third_image)
            ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.content_layout)
                ?: missingView(view, R.id.content_layout)
            ViewBindings.findChildViewById<View>(view, R.id.double_actions_view_21)
                ?: missingView(view, R.id.double_actions_view_21)
            val firstText = ViewBindings.findChildViewById<TextView>(view, R.id.error_text)
                ?: missingView(view, R.id.error_text)
            val secondText = ViewBindings.findChildViewById<TextView>(view, R.id.double_actions_second_text)
                ?: missingView(view, R.id.double_actions_second_text)
            val thirdText = ViewBindings.findChildViewById<TextView>(view, R.id.double_actions_fifth_text)
                ?: missingView(view, R.id.double_actions_fifth_text)
            val fourthText = ViewBindings.findChildViewById<TextView>(view, R.id.double_actions_sixth_text)
                ?: missingView(view, R.id.double_actions_sixth_text)
            val fifthText = ViewBindings.findChildViewById<TextView>(view, R.id.double_actions_seventh_text)
                ?: missingView(view, R.id.double_actions_seventh_text)
            val contentLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.double_actions_content_layout)
                ?: missingView(view, R.id.double_actions_content_layout)
            // The layout root must be a ConstraintLayout, or this cast throws.
            val root = view as ConstraintLayout
            VariantInfoBinding(
                root, firstImage, secondImage, firstText, secondText, thirdText,
                fourthText, fifthText, contentLayout
            ).run {
                // run makes the binding the receiver, so this is the VariantInfoBinding passed to
                // the holder.
                NotificationViewHolder(this, eventHandler)
            }
        } else {
            // The same ids such as item_icon, error_text and content_layout are looked up in this
            // layout too.
            val view = ViewInflater.inflate(parent, R.layout.double_actions, parent, false)
            val firstButton = ViewBindings.findChildViewById<Button>(view, R.id.double_actions_first_button)
                ?: missingView(view, R.id.double_actions_first_button)
            val secondButton = ViewBindings.findChildViewById<Button>(view, R.id.double_actions_second_button)
                ?: missingView(view, R.id.double_actions_second_button)
            ViewBindings.findChildViewById<MaterialCardView>(view, R.id.card_view)
                ?: missingView(view, R.id.card_view)
            val group = ViewBindings.findChildViewById<Group>(view, R.id.double_actions_group)
                ?: missingView(view, R.id.double_actions_group)
            ViewBindings.findChildViewById<Guideline>(view, R.id.layout_details_view_4)
                ?: missingView(view, R.id.layout_details_view_4)
            val firstImage = ViewBindings.findChildViewById<ImageView>(view, R.id.item_icon)
                ?: missingView(view, R.id.item_icon)
            val secondImage = ViewBindings.findChildViewById<ImageView>(view, R.id.double_actions_second_image)
                ?: missingView(view, R.id.double_actions_second_image)
            val thirdImage = ViewBindings.findChildViewById<ImageView>(view, R.id.double_actions_third_image)
                ?: missingView(view, R.id.double_actions_third_image)
            val headerLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.content_layout)
                ?: missingView(view, R.id.content_layout)
            // Root is cast before the remaining lookups, so a non-ConstraintLayout root fails
            // before them.
            val root = view as ConstraintLayout
            ViewBindings.findChildViewById<View>(view, R.id.double_actions_view_21)
                ?: missingView(view, R.id.double_actions_view_21)
            ViewBindings.findChildViewById<ProgressWheel>(view, R.id.double_actions_progress_wheel_25)
                ?: missingView(view, R.id.double_actions_progress_wheel_25)
            val firstText = ViewBindings.findChildViewById<TextView>(view, R.id.error_text)
                ?: missingView(view, R.id.error_text)
            val secondText = ViewBindings.findChildViewById<TextView>(view, R.id.double_actions_second_text)
                ?: missingView(view, R.id.double_actions_second_text)
            val thirdText = ViewBindings.findChildViewById<TextView>(view, R.id.double_actions_third_text)
                ?: missingView(view, R.id.double_actions_third_text)
            val fourthText = ViewBindings.findChildViewById<TextView>(view, R.id.double_actions_fourth_text)
                ?: missingView(view, R.id.double_actions_fourth_text)
            val fifthText = ViewBindings.findChildViewById<TextView>(view, R.id.double_actions_fifth_text)
                ?: missingView(view, R.id.double_actions_fifth_text)
            val sixthText = ViewBindings.findChildViewById<TextView>(view, R.id.double_actions_sixth_text)
                ?: missingView(view, R.id.double_actions_sixth_text)
            val seventhText = ViewBindings.findChildViewById<TextView>(view, R.id.double_actions_seventh_text)
                ?: missingView(view, R.id.double_actions_seventh_text)
            val separator = ViewBindings.findChildViewById<View>(view, R.id.view210)
                ?: missingView(view, R.id.view210)
            val contentLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.double_actions_content_layout)
                ?: missingView(view, R.id.double_actions_content_layout)
            // The three dialog widgets must also exist in double_actions, or creation throws.
            val bonusAcceptenceDialog =
                ViewBindings.findChildViewById<WidgetNotificationBonusAcceptenceDialog>(view, R.id.bonus_acceptence_dialog)
                    ?: missingView(view, R.id.bonus_acceptence_dialog)
            val infoDialog = ViewBindings.findChildViewById<WidgetNotificationInfoDialog>(view, R.id.info_dialog)
                ?: missingView(view, R.id.info_dialog)
            val noInfoDialog = ViewBindings.findChildViewById<WidgetNotificationNoInfoDialog>(view, R.id.no_info_dialog)
                ?: missingView(view, R.id.no_info_dialog)
            DoubleActionsBinding(
                root, firstButton, secondButton, group, firstImage, secondImage, thirdImage,
                headerLayout, firstText, secondText, thirdText, fourthText, fifthText, sixthText,
                seventhText, separator, contentLayout, bonusAcceptenceDialog, infoDialog, noInfoDialog
            ).run {
                // this@NotificationsAdapter is needed because inside run the plain this is the
                // DoubleActionsBinding.
                NotificationViewHolder2(this@NotificationsAdapter, this, eventHandler)
            }
        }

    }

    // Reports a view that the inflated layout lacks.
    private fun missingView(view: View, id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

}
