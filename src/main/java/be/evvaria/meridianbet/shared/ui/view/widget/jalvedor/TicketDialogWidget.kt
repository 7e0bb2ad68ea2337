/*
 * Shows a ticket overlay that switches between a result dialog and a loading state, using the same
 * set of views. update shows the dialog box with an icon chosen by success and a message.
 * showLoading hides that box and shows a loading message with a logo animation. Each call hides
 * what the other shows, so whichever ran last decides what is on screen. Both reach the views
 * through requiredBinding, so onFinishInflate must have built the binding first. The success and
 * bonus flags keep the arguments of the last update call, and showLoading clears both.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.jalvedor

import callbacks.EventCallback
import app.text.EventDispatcher
import clicks.DialogClickListener
import databinding.TicketDialogBinding
import app.ui.dialogs.ViewUtils
import be.evvaria.meridianbet.common.AppResources
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.R

/**
 * Jalvedor overlay that shows either a result dialog through update or a loading state through
 * showLoading.
 */
class TicketDialogWidget(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    /**
     * Null until onFinishInflate finds every required view.
     */
    private var binding: TicketDialogBinding? = null
    private var listener: EventCallback? = null
    val translator: EventCallback = EventDispatcher(context, 11)
    /**
     * The !! throws NullPointerException if update or showLoading runs before inflation has
     * completed.
     */
    private val requiredBinding: TicketDialogBinding
        get() {
            return binding!!
        }
    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * For example, update(true, msg, success = true) shows the widget, the OK button, the done
     * icon and msg. Passing fullView = true hides OK, and visible = false hides both the widget
     * and the dialog box.
     */
    fun update(visible: Boolean, message: String?, success: Boolean = false, fullView: Boolean = false, isBonus: Boolean = false) {
        // Kept in public fields so they outlive this call; showLoading resets both to false.
        this.success = success
        this.bonus = isBonus
        ViewUtils.setVisible(this, visible)
        requiredBinding.apply {
            ViewUtils.setVisible(ok, !fullView)
            dialogIcon.setImageResource(if (success) AppResources.drawable.ic_turbo_done else AppResources.drawable.ic_warning)
            dialogMessage.text = message
            // The loading message and the extra container are always hidden here, which undoes
            // what showLoading showed.
            ViewUtils.setVisible(dialogMessageLoading, false)
            ViewUtils.setVisible(extraContainer, false)
            ViewUtils.setVisible(dialog, visible)
        }
    }

    var success = false
    var bonus = false
    /**
     * Both animations are created together on the first showLoading call and then reused, so they
     * are built at most once per widget.
     */
    var animation1: Animation? = null
    var animation2: Animation? = null

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The layout is inflated detached and then added as a child of this widget.
        val root = LayoutInflater.from(context).inflate(R.layout.ticket_dialog, this, false)
        addView(root)
        // Each lookup records its id first, so a missing view is reported by name
        var missingId = R.id.ticket_dialog_extra
        val extraLayout = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.ticket_dialog_extra)
        if (extraLayout != null) {
            missingId = R.id.layout_button_form_view_1
            // The barrier is only checked for presence and is not kept in the binding.
            if (ViewBindings.findChildViewById<Barrier>(root, R.id.layout_button_form_view_1) != null) {
                missingId = R.id.layout_account_ticket_first_button
                val cancelButton = ViewBindings.findChildViewById<Button>(root, R.id.layout_account_ticket_first_button)
                if (cancelButton != null) {
                    missingId = R.id.layout_enable_notification_button
                    val okButton = ViewBindings.findChildViewById<Button>(root, R.id.layout_enable_notification_button)
                    if (okButton != null) {
                        missingId = R.id.ticket_dialog_frame
                        // This frame image is also only checked for presence and is not stored.
                        if (ViewBindings.findChildViewById<ImageView>(root, R.id.ticket_dialog_frame) != null) {
                            missingId = R.id.ticket_dialog_loading_image
                            val loadingImage = ViewBindings.findChildViewById<ImageView>(root, R.id.ticket_dialog_loading_image)
                            if (loadingImage != null) {
                                missingId = R.id.layout_limit_image_view_3
                                val iconImage = ViewBindings.findChildViewById<ImageView>(root, R.id.layout_limit_image_view_3)
                                if (iconImage != null) {
                                    missingId = R.id.layout_account_verification_constraint_layout_3
                                    val dialogLayout = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.layout_account_verification_constraint_layout_3)
                                    if (dialogLayout != null) {
                                        // The cast requires the inflated layout's root to be a
                                        // ConstraintLayout; otherwise it throws
                                        // ClassCastException.
                                        val rootLayout = root as ConstraintLayout
                                        missingId = R.id.message
                                        val messageText = ViewBindings.findChildViewById<TextView>(root, R.id.message)
                                        if (messageText != null) {
                                            missingId = R.id.ticket_dialog_loading_message
                                            val loadingMessageText = ViewBindings.findChildViewById<TextView>(root, R.id.ticket_dialog_loading_message)
                                            if (loadingMessageText != null) {
                                                missingId = R.id.ticket_dialog_loading_label
                                                val loadingLabelText = ViewBindings.findChildViewById<TextView>(root, R.id.ticket_dialog_loading_label)
                                                if (loadingLabelText != null) {
                                                    missingId = R.id.ticket_dialog_loading
                                                    val loadingLayout =
                                                        ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.ticket_dialog_loading)
                                                    if (loadingLayout != null) {
                                                        binding = TicketDialogBinding(
                                                            rootLayout,
                                                            extraLayout,
                                                            cancelButton,
                                                            okButton,
                                                            loadingImage,
                                                            iconImage,
                                                            dialogLayout,
                                                            messageText,
                                                            loadingMessageText,
                                                            loadingLabelText,
                                                            loadingLayout
                                                        )

                                                        // Both buttons get a DialogClickListener that holds
                                                        // this widget; the two listeners differ only in
                                                        // their integer argument, 0 here and 1 for OK.
                                                        requiredBinding.cancel.setOnClickListener(DialogClickListener(this, 0))

                                                        requiredBinding.ok.setOnClickListener(DialogClickListener(this, 1))

                                                        // The button and loading texts come from
                                                        // translator.invoke with string resource ids, cast
                                                        // to CharSequence. loadingMsg starts with the
                                                        // loading label and showLoading may replace it.
                                                        requiredBinding.ok.text =
                                                            translator.invoke(AppResources.string.button_ok) as CharSequence?
                                                        requiredBinding.cancel.text =
                                                            translator.invoke(AppResources.string.ticket_dialog_button_cancel) as CharSequence?
                                                        requiredBinding.loadingMsg.text =
                                                            translator.invoke(AppResources.string.label_loading) as CharSequence?
                                                        requiredBinding.loadingText.text =
                                                            translator.invoke(AppResources.string.label_loading) as CharSequence?
                                                        return
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; missingId names the first view not found.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    fun setListener(event: EventCallback) {
        this.listener = event
    }

    /**
     * The overlay's own visibility follows animate. So showLoading(msg, false) hides the whole
     * widget while still resetting the flags and texts.
     */
    fun showLoading(message: String?, animate: Boolean) {
        ViewUtils.setVisible(this, animate)
        requiredBinding.apply {
            ViewUtils.setVisible(cancel, false)
            // Only animation1 is checked, but both animations are assigned inside this block on
            // the same pass.
            if (animation1 == null) {
                animation1 =
                    AnimationUtils.loadAnimation(
                        context.applicationContext,
                        AppResources.anim.mb_logo_anim
                    )
                // fillAfter keeps the animation's end transformation applied after it finishes.
                animation1?.fillAfter = true
                animation2 =
                    RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                animation2?.repeatCount = 1000
                animation2?.fillAfter = true
                animation2?.interpolator = LinearInterpolator()
                animation2?.duration = 2000
            }
            val logoAnimation = animation1
            // The animation starts only when animate is true. Once it has run, hasStarted stays
            // true, so later calls do not restart it.
            if (logoAnimation != null && animate && !logoAnimation.hasStarted()) {
                loading.animation = logoAnimation
                logoAnimation.start()
            }
            success = false
            bonus = false
            // A null message falls back to the translated loading label.
            message?.let {
                loadingMsg.text = it
            } ?: run {
                loadingMsg.text = translator.invoke(AppResources.string.label_loading) as CharSequence?
            }
            // The loading message follows animate, while the dialog box and extra container are
            // hidden, the reverse of what update does.
            ViewUtils.setVisible(dialogMessageLoading, animate)
            ViewUtils.setVisible(dialog, false)
            ViewUtils.setVisible(extraContainer, false)
        }
    }
}
