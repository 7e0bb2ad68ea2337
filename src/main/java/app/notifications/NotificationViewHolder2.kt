/*
 * Binds one notification row that has accept and decline buttons, and switches that row between
 * its normal layout and three inline dialogs. bind fills text, dates, colours and icons from the
 * notification's status and type, then wires click handlers that carry small integer codes.
 * Selection state is shared through the adapter passed as state (selectedBulkId,
 * selectedNotificationId, selectedState, selectedType), so every row reads the same selection.
 * updateDialogVisibility compares that selection with this row's id to decide what to show, and
 * clearState resets part of the selection and asks the adapter to rebind every row. bind must run
 * before any helper here, because the helpers read notificationUI.
 */
package app.notifications

import android.util.Log
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.config.StringResolver
import app.config3.NotificationStatusConstants
import app.config3.NotificationTypes
import app.util.DateFormatter
import app.ui.NotificationListLambda
import app.ui.binding.DoubleActionsBinding
import app.ui.dialogs.setVisible
import app.ui.dialogs.wrapText
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.NotificationsUI
import be.evvaria.meridianbet.shared.ui.view.notifications.WidgetNotificationBonusAcceptenceDialog
import be.evvaria.meridianbet.shared.ui.view.notifications.WidgetNotificationInfoDialog
import be.evvaria.meridianbet.shared.ui.view.notifications.WidgetNotificationNoInfoDialog
import java.util.Date

class NotificationViewHolder2(
    val state: NotificationsAdapter,
    val binding: DoubleActionsBinding,
    val listener: NotificationListLambda
) : NotificationViewHolder3(binding.root) {

    /**
     * Set first thing in bind; updateDialogVisibility, isBonusDialogNotification and
     * isAcceptedNotification read it, so calling them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var notificationUI: NotificationsUI

    override fun bind(notification: NotificationsUI) {
        notificationUI = notification

        // Controls the link colour passed to bindLinkedMessage and whether tapping the row opens
        // detail.
        val canInteract = notification.status in NotificationStatusConstants.CLICKABLE_STATUSES
        val linkColor = if (canInteract) activeContentColor else inactiveContentColor
        val resources = itemView.context
        // Enabled when any row is selected in the adapter, not only this one; e.g. selectedBulkId
        // set on another row still gives enabled = true. The event is sent on every bind.
        val bonusDialogEvent = BonusDialogEvent(
            enabled = state.selectedBulkId != null || state.selectedNotificationId != null
        )
        listener.invoke(bonusDialogEvent)
        Log.d("BONUS_TEST", "notificationWithBonusDialogId ${state.selectedBulkId}")
        Log.d("BONUS_TEST", "selectedNotificationId ${state.selectedNotificationId}")
        Log.d("BONUS_TEST", "acceptedNotificationId ${state.selectedState}")


        binding.apply {
            // Enables both buttons below, but updateDialogVisibility runs later and disables them
            // again whenever a selection exists.
            val isActionable = notificationUI.status in NotificationStatusConstants.ACTIONABLE_STATUSES

            // NEW and SEEN rows label the date as the accept deadline; every other status labels
            // it as the expiry date.
            text21.text = StringResolver.getString(
                when (notificationUI.status) {
                    "NEW", "SEEN" -> R.string.accept_deadline
                    else -> R.string.expired_date
                },
                resources
            )

            // The ACCEPTED branch and the fallback pick the same field, so only NEW and SEEN show
            // acceptDeadline.
            val dateToShow = when (notificationUI.status) {
                "NEW", "SEEN" -> Date(notificationUI.acceptDeadline)
                "ACCEPTED" -> Date(notificationUI.expireDeadline)
                else -> Date(notificationUI.expireDeadline)
            }


            // With this pattern, 5 March at 14:07 renders as "05/03, 14:07".
            text15.text = DateFormatter.format("dd/MM, HH:mm", dateToShow, "format(...)")
            text16.text = notificationUI.headline.wrapText(40)

            val statusTextRes = when (notificationUI.status) {
                "NEW" -> R.string.status_new
                "ACCEPTED" -> R.string.status_accepted
                "SEEN" -> R.string.status_seen
                else -> 0

            }

            val status = StringResolver.getString(statusTextRes, resources)

            textNotificationAccepted.text = status

            linkMesageRelative.text = notification.body


            text11.text = StringResolver.getString(R.string.bonus_amount, resources)
            // Amount text, one space, then the currency's alphabetic code.
            text12.text =
                "${notificationUI.formatAmountIsPossible()} ${notificationUI.currency.alphabeticCode}"

            button8.apply {
                text = StringResolver.getString(R.string.button_decline, resources)
                // Tags 0 and 1 tell the decline and accept buttons apart.
                tag = 0
            }

            button7.apply {
                text = StringResolver.getString(R.string.button_accept, resources)
                tag = 1
            }

            button8.isEnabled = isActionable
            button7.isEnabled = isActionable

            // The integer passed to each NotificationActionTask names the dialog action: 0 decline
            // from the info dialog, 1 confirm, 2 accept bonus, 3 cancel.
            widgetNotificationInfoDialog.bind(
                acceptedNotification = notificationUI,
                onDeclineClick = NotificationActionTask(this@NotificationViewHolder2, 0)
            )

            notificationNoInfoAcceptance.bind(
                onConfirmClick = NotificationActionTask(
                    this@NotificationViewHolder2,
                    1
                )
            )

            widgetNotificationBonusAcceptenceDialog.bind(
                selectedDescription = state.selectedType ?: "",
                onAcceptClick = NotificationActionTask(this@NotificationViewHolder2, 2),
                onCancelClick = NotificationActionTask(this@NotificationViewHolder2, 3)
            )

            // Must follow the button enabling above so a selection can override it, and it reads
            // the notificationUI just assigned.
            updateDialogVisibility()

            // The listener is cleared for other statuses so a recycled view does not keep the
            // previous row's handler.
            if (notificationUI.status in NotificationStatusConstants.CLICKABLE_STATUSES) {
                itemView.setOnClickListener(NotificationDetailClickListener(this@NotificationViewHolder2, 0))
            } else {
                itemView.setOnClickListener(null)
            }

            // Accept opens selection through the adapter state, while decline (below) uses the
            // detail listener with code 1; the info icon also goes through selection, with code 1.
            button7.setOnClickListener(
                NotificationSelectionListener(
                    state,
                    this@NotificationViewHolder2,
                    0
                )
            )
            button8.setOnClickListener(NotificationDetailClickListener(this@NotificationViewHolder2, 1))
            imageView2.setOnClickListener(
                NotificationSelectionListener(
                    state,
                    this@NotificationViewHolder2,
                    1
                )
            )

            // The button group is shown only for statuses that allow an action.
            group2.setVisible(notificationUI.status in NotificationStatusConstants.ACTIONABLE_STATUSES)

            // Statuses other than NEW and ACCEPTED use the seen background tint.
            constraintLayout2.background.setTint(
                when (notification.status) {
                    "NEW" -> itemView.context.getColor(R.color.new_notification_status_bckg)
                    "ACCEPTED" -> itemView.context.getColor(R.color.accepted_notification_status_bckg)
                    "SEEN" -> itemView.context.getColor(R.color.seen_notification_status_bckg)
                    else -> itemView.context.getColor(R.color.seen_notification_status_bckg)
                }
            )

            // Unknown statuses fall back to the new-status icon.
            statusImage.apply {
                setImageDrawable(
                    when (notification.status) {
                        "NEW" -> itemView.context.getDrawable(R.drawable.background_notification_new_status_icon)
                        "ACCEPTED" -> itemView.context.getDrawable(R.drawable.background_notification_accepted_status_icon)
                        "SEEN" -> itemView.context.getDrawable(R.drawable.background_notification_seen_status_icon)
                        else -> itemView.context.getDrawable(R.drawable.background_notification_new_status_icon)
                    }
                )
            }

            // Unknown statuses get a grey text colour.
            textNotificationAccepted.setTextColor(
                when (notification.status) {
                    "NEW" -> itemView.context.getColor(R.color.new_status_text_color)
                    "ACCEPTED" -> itemView.context.getColor(R.color.accepted_status_text_color)
                    "SEEN" -> itemView.context.getColor(R.color.seen_status_text_color)
                    else -> itemView.context.getColor(R.color.grey_898989)
                }
            )


            // The three sport bonus types share one icon; types not listed here do not set
            // iconView.
            when (notification.type) {
                "REGISTRATION_BONUS" -> {
                    iconView.setImageDrawable(root.context.getDrawable(R.drawable.ic_sport_bonus_notification))
                }

                "DEPOSIT_BONUS" -> {
                    iconView.setImageDrawable(root.context.getDrawable(R.drawable.ic_sport_bonus_notification))
                }

                "BONUS" -> {
                    iconView.setImageDrawable(root.context.getDrawable(R.drawable.ic_sport_bonus_notification))
                }

                "CASINO_PROMOTION" -> {
                    iconView.setImageDrawable(root.context.getDrawable(R.drawable.ic_casino_bonus_notification))
                }

                "INFO" -> {
                    iconView.setImageDrawable(root.context.getDrawable(R.drawable.ic_info_notification))
                }
            }

            // The body text is bound again here with clickable parts only when canInteract is
            // true.
            bindLinkedMessage(
                message = linkMesageRelative,
                messageString = notification.body,
                showClickableText = canInteract,
                messageSurroundingColor = linkColor,
                notificationId = notification.id,
                eventHandler = listener

            )
        }
    }

    /**
     * Clears the bulk id, state and type but not selectedNotificationId, so if that id is still
     * set every row stays in the selected branch of updateDialogVisibility.
     */
    fun clearState() {
        state.selectedBulkId = null
        state.selectedState = null
        state.selectedType = null

        binding.widgetNotificationBonusAcceptenceDialog.setVisible(false)
        binding.constraintLayout.setVisible(true)

        updateDialogVisibility()
        // Rebinds every row so each one recomputes its dialogs from the cleared state.
        state.notifyDataSetChanged()
    }

    /**
     * True when this row is the one whose bonus dialog is open.
     */
    fun isBonusDialogNotification(): Boolean {
        return state.selectedBulkId == notificationUI.id
    }

    /**
     * True when this row is the selected notification.
     */
    fun isAcceptedNotification(): Boolean {
        return state.selectedNotificationId == notificationUI.id
    }

    fun updateDialogVisibility() {
        // The info icon shows only for types in INFO_TYPES, whatever the selection.
        binding.imageView2.setVisible(NotificationTypes.INFO_TYPES.contains(notificationUI.type))

        val selectedId = state.selectedNotificationId

        val infoDialog: WidgetNotificationNoInfoDialog =
            binding.notificationNoInfoAcceptance
        val detailedDialog: WidgetNotificationInfoDialog =
            binding.widgetNotificationInfoDialog
        val bonusDialog: WidgetNotificationBonusAcceptenceDialog =
            binding.widgetNotificationBonusAcceptenceDialog

        val normalLayout: ConstraintLayout = binding.constraintLayout
        val infoIcon: ImageView = binding.imageView2

        val overlayView = binding.view3

        val rootLayout = binding.root

        // Normal view requires both selection ids to be null; one set id sends every row to the
        // else branch.
        if (selectedId == null && state.selectedBulkId == null) {
            // No selection, show normal view
            overlayView.setVisible(false)
            rootLayout.isEnabled = true
            rootLayout.isClickable = true
            infoIcon.isEnabled = true
            normalLayout.setVisible(true)
            bonusDialog.setVisible(false)
            detailedDialog.setVisible(false)
            infoDialog.setVisible(false)

        } else {
            // Something is selected, hide normal layout and show appropriate dialogs
            normalLayout.setVisible(!isAcceptedNotification() && !isBonusDialogNotification())
            bonusDialog.setVisible(isBonusDialogNotification())
            detailedDialog.setVisible(isAcceptedNotification() && !notificationUI.isBonusConditionEmpty())
            infoDialog.setVisible(isAcceptedNotification() && notificationUI.isBonusConditionEmpty())

            // The overlay covers only rows that are not the selected ones.
            overlayView.setVisible(!isAcceptedNotification() && !isBonusDialogNotification())

            // Buttons are disabled on all rows while anything is selected, including the selected
            // row, overriding isActionable from bind.
            binding.button7.isEnabled = false
            binding.button8.isEnabled = false
            rootLayout.isEnabled = false
            rootLayout.isClickable = false
            infoIcon.isEnabled = false
        }
    }

    /**
     * Uses only the caller's flags, not adapter state, and leaves the bonus dialog's visibility
     * untouched.
     */
    fun updateLayoutVisibility(
        isBonusDialogShown: Boolean,
        isBonusConditionEmpty: Boolean
    ) {
        binding.constraintLayout.setVisible(!isBonusDialogShown)

        // Only show dialogs if the bonus dialog is shown
        binding.widgetNotificationInfoDialog.setVisible(isBonusDialogShown && !isBonusConditionEmpty)

        // When the bonus dialog is shown, exactly one of the two info dialogs is visible, chosen
        // by isBonusConditionEmpty.
        binding.notificationNoInfoAcceptance.setVisible(isBonusDialogShown && isBonusConditionEmpty)
    }
}
