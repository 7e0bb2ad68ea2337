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
import be.evvaria.meridianbet.core.modelui.NotificationsUI
import be.evvaria.meridianbet.shared.ui.view.notifications.WidgetNotificationBonusAcceptenceDialog
import be.evvaria.meridianbet.shared.ui.view.notifications.WidgetNotificationInfoDialog
import be.evvaria.meridianbet.shared.ui.view.notifications.WidgetNotificationNoInfoDialog
import be.evvaria.meridianbet.shared.ui.view.widget.progress.ProgressWheel
import com.google.android.material.card.MaterialCardView

/**
 * Holds one callback for every row and builds two row layouts, chosen per item by its type.
 */
class NotificationsAdapter(private val eventHandler: NotificationListLambda) :
    ListAdapter<NotificationsUI, RecyclerView.ViewHolder>(ITEM_COMPARATOR) {
    var selectedNotificationId: String? = null
    var selectedBulkId: String? = null
    var selectedState: String? = null
    var selectedType: String? = null

    companion object {
        /**
         * Kept in the companion, so one diff callback instance serves every adapter.
         */
        val ITEM_COMPARATOR = MultiTypeDiffCallback<NotificationsUI>(1)
    }

    /**
     * Items whose type is exactly "INFO" get 766 and every other type gets 274; onCreateViewHolder
     * branches on these same values.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return if (item.type == "INFO") {
            766
        } else {
            274
        }
    }
    /**
     * Both holders built in onCreateViewHolder must extend NotificationViewHolder3, or this cast
     * throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as NotificationViewHolder3).bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val eventHandler = eventHandler
        // Only 766 selects this layout; any other view type falls through to the second layout.
        return if (viewType == 766) {
            val view = ViewInflater.inflate(parent, 2131558868, parent, false)
            // The result is discarded, but the lookup still enforces that the view exists,
            // throwing through missingView if it is absent.
            ViewBindings.findChildViewById<MaterialCardView>(view, 2131362113)
                ?: missingView(view, 2131362113)
            val firstImage = ViewBindings.findChildViewById<ImageView>(view, 2131362700)
                ?: missingView(view, 2131362700)
            val secondImage = ViewBindings.findChildViewById<ImageView>(view, 2131362754)
                ?: missingView(view, 2131362754)
            ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362889)
                ?: missingView(view, 2131362889)
            ViewBindings.findChildViewById<View>(view, 2131363147)
                ?: missingView(view, 2131363147)
            val firstText = ViewBindings.findChildViewById<TextView>(view, 2131363902)
                ?: missingView(view, 2131363902)
            val secondText = ViewBindings.findChildViewById<TextView>(view, 2131364401)
                ?: missingView(view, 2131364401)
            val thirdText = ViewBindings.findChildViewById<TextView>(view, 2131364404)
                ?: missingView(view, 2131364404)
            val fourthText = ViewBindings.findChildViewById<TextView>(view, 2131364405)
                ?: missingView(view, 2131364405)
            val fifthText = ViewBindings.findChildViewById<TextView>(view, 2131364406)
                ?: missingView(view, 2131364406)
            val contentLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131364575)
                ?: missingView(view, 2131364575)
            // The layout root must be a ConstraintLayout or this cast throws ClassCastException.
            val root = view as ConstraintLayout
            VariantInfoBinding(
                root, firstImage, secondImage, firstText, secondText, thirdText,
                fourthText, fifthText, contentLayout
            ).run {
                NotificationViewHolder(this, eventHandler)
            }
        } else {
            // Every lookup below is required: a missing id fails inflation of the row instead of
            // leaving a null field in the binding.
            val view = ViewInflater.inflate(parent, 2131558869, parent, false)
            val firstButton = ViewBindings.findChildViewById<Button>(view, 2131362051)
                ?: missingView(view, 2131362051)
            val secondButton = ViewBindings.findChildViewById<Button>(view, 2131362052)
                ?: missingView(view, 2131362052)
            // Found only to check presence, like the other lookups whose results are unused.
            ViewBindings.findChildViewById<MaterialCardView>(view, 2131362113)
                ?: missingView(view, 2131362113)
            val group = ViewBindings.findChildViewById<Group>(view, 2131362460)
                ?: missingView(view, 2131362460)
            ViewBindings.findChildViewById<Guideline>(view, 2131362552)
                ?: missingView(view, 2131362552)
            val firstImage = ViewBindings.findChildViewById<ImageView>(view, 2131362700)
                ?: missingView(view, 2131362700)
            val secondImage = ViewBindings.findChildViewById<ImageView>(view, 2131362701)
                ?: missingView(view, 2131362701)
            val thirdImage = ViewBindings.findChildViewById<ImageView>(view, 2131362754)
                ?: missingView(view, 2131362754)
            val headerLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362889)
                ?: missingView(view, 2131362889)
            val root = view as ConstraintLayout
            ViewBindings.findChildViewById<View>(view, 2131363147)
                ?: missingView(view, 2131363147)
            ViewBindings.findChildViewById<ProgressWheel>(view, 2131363367)
                ?: missingView(view, 2131363367)
            val firstText = ViewBindings.findChildViewById<TextView>(view, 2131363902)
                ?: missingView(view, 2131363902)
            val secondText = ViewBindings.findChildViewById<TextView>(view, 2131364401)
                ?: missingView(view, 2131364401)
            val thirdText = ViewBindings.findChildViewById<TextView>(view, 2131364402)
                ?: missingView(view, 2131364402)
            val fourthText = ViewBindings.findChildViewById<TextView>(view, 2131364403)
                ?: missingView(view, 2131364403)
            val fifthText = ViewBindings.findChildViewById<TextView>(view, 2131364404)
                ?: missingView(view, 2131364404)
            val sixthText = ViewBindings.findChildViewById<TextView>(view, 2131364405)
                ?: missingView(view, 2131364405)
            val seventhText = ViewBindings.findChildViewById<TextView>(view, 2131364406)
                ?: missingView(view, 2131364406)
            val separator = ViewBindings.findChildViewById<View>(view, 2131364522)
                ?: missingView(view, 2131364522)
            val contentLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131364575)
                ?: missingView(view, 2131364575)
            val bonusAcceptenceDialog =
                ViewBindings.findChildViewById<WidgetNotificationBonusAcceptenceDialog>(view, 2131364620)
                    ?: missingView(view, 2131364620)
            val infoDialog = ViewBindings.findChildViewById<WidgetNotificationInfoDialog>(view, 2131364629)
                ?: missingView(view, 2131364629)
            val noInfoDialog = ViewBindings.findChildViewById<WidgetNotificationNoInfoDialog>(view, 2131364635)
                ?: missingView(view, 2131364635)
            // The argument order must match the DoubleActionsBinding constructor, since most of
            // these parameters share a type and a swap would still compile.
            DoubleActionsBinding(
                root, firstButton, secondButton, group, firstImage, secondImage, thirdImage,
                headerLayout, firstText, secondText, thirdText, fourthText, fifthText, sixthText,
                seventhText, separator, contentLayout, bonusAcceptenceDialog, infoDialog, noInfoDialog
            ).run {
                // Inside run, this is the binding, so the adapter is passed with the labelled
                // outer receiver.
                NotificationViewHolder2(this@NotificationsAdapter, this, eventHandler)
            }
        }

    }

    // Reports a view that the inflated layout lacks.
    private fun missingView(view: View, id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

}
