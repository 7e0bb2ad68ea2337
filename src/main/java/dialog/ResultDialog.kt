/*
 * Shows an outcome dialog from the layout_result layout. onCreateView checks that every required
 * child view exists and wraps them in a TabsBinding, and onViewCreated fills that binding from
 * title, subtitle, message and success. success picks the icon and decides whether the OK button
 * is shown. The close image and the OK button each get a ResultDialogClickListener. All four
 * fields are read only when the view is created, so they must be set before the dialog is shown,
 * and a touch outside the dialog cancels it.
 */
package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import app.ui.binding.TabsBinding
import callbacks.EventCallback
import app.config.StringResolver
import app.ui.dialogs.ViewUtils

class ResultDialog : BaseResultDialog() {

    /**
     * true shows the ic_dialog_ok icon and the OK button. false shows ic_dialog_not_ok and hides
     * the button, so only the close image keeps a visible click listener.
     */
    var success = false
    private var binding: TabsBinding? = null
    var title: String = ""
    var subtitle: String = ""
    var message: String = ""
    var presenter: EventCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(true)

        val view = inflater.inflate(R.layout.layout_result, container, false)
        // Id of the view that is checked next, reported when it is missing
        var id = R.id.close_image
        // id is updated before each nested lookup, so a missing view is reported by its own name.
        // For example, if icon_image_view is absent, the exception message names that id.
        val closeImage = ViewBindings.findChildViewById<ImageView>(view, R.id.close_image)
        if (closeImage != null) {
            id = R.id.layout_enable_notification_button
            val okButton = ViewBindings.findChildViewById<Button>(view, R.id.layout_enable_notification_button)
            if (okButton != null) {
                id = R.id.icon_image_view
                val iconImage = ViewBindings.findChildViewById<ImageView>(view, R.id.icon_image_view)
                if (iconImage != null) {
                    id = R.id.title
                    val titleText = ViewBindings.findChildViewById<TextView>(view, R.id.title)
                    if (titleText != null) {
                        id = R.id.message
                        val messageText = ViewBindings.findChildViewById<TextView>(view, R.id.message)
                        if (messageText != null) {
                            id = R.id.title_label
                            val subtitleText = ViewBindings.findChildViewById<TextView>(view, R.id.title_label)
                            if (subtitleText != null) {
                                id = R.id.layout_account_verification_view_7
                                // This view must exist, but it is not kept in the binding.
                                if (ViewBindings.findChildViewById<View>(view, R.id.layout_account_verification_view_7) != null) {
                                    // The layout's root must be a ConstraintLayout, or this cast
                                    // fails.
                                    val root = view as ConstraintLayout
                                    binding = TabsBinding(
                                        root, closeImage, okButton, iconImage, titleText, messageText,
                                        subtitleText, 2
                                    )
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = this.binding!!
        binding.titleText.text = title

        (binding.actionView as TextView).apply {
            // An empty subtitle hides the subtitle view.
            ViewUtils.setVisible(this, subtitle.isNotEmpty())
            text = subtitle
        }

        (binding.subtitleView as TextView).apply {
            text = message
        }

        (binding.footerView as ImageView).apply {
            // The icon is made visible whatever success is; only its drawable depends on success.
            ViewUtils.setVisible(this, true)
            setImageResource(if (success) R.drawable.ic_dialog_ok else R.drawable.ic_dialog_not_ok)
        }

        (binding.contentView as Button).apply {
            text = StringResolver.resolve(R.string.label_dialog_ok, this@ResultDialog.context)
            ViewUtils.setVisible(this, success)
        }

        (binding.headerView as ImageView).setOnClickListener(ResultDialogClickListener(this, 0))
        (binding.contentView as Button).setOnClickListener(ResultDialogClickListener(this, 1))
    }
}
