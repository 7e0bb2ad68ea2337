/*
 * Shows a yes/no confirmation dialog from the layout_confirm layout. onCreateView inflates the
 * layout, checks that each required child view exists and wraps them in a TabsBinding.
 * onViewCreated then fills that binding from title, subtitle and message, and gives the close
 * image and both buttons their own ConfirmDialogClickListener. Those three text fields are read
 * only once, when the view is created, so they must be set before the dialog is shown. Touching
 * outside the dialog does not cancel it.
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
import app.config.StringResolver
import registration.RegistrationAction
import app.ui.dialogs.ViewUtils

class ConfirmDialog : BaseConfirmDialog() {

    /**
     * Set only when onCreateView finds every required view. onViewCreated reads it with !!, which
     * holds because onCreateView throws in every other case.
     */
    private var binding: TabsBinding? = null
    var title: String = ""
    var subtitle: String = ""
    var message: String = ""
    var presenter: (() -> Any?)? = null
    /** presenter under the name the screens set it by. */
    var onConfirm: (() -> Any?)?
        get() = presenter
        set(value) {
            presenter = value
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Window features have to be requested before the dialog gets its content, so this is done
        // here, before the inflated view is returned.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(false)

        val view = inflater.inflate(R.layout.layout_confirm, container, false)
        // Id of the view that is checked next, reported when it is missing
        var id = R.id.close_image
        // Each lookup is nested inside the previous one's null check and sets id first, so the
        // first missing view is the one reported. For example, if primary_btn is absent, id
        // already holds R.id.primary_btn when the throw below runs.
        val closeImage = ViewBindings.findChildViewById<ImageView>(view, R.id.close_image)
        if (closeImage != null) {
            id = R.id.primary_btn
            val noButton = ViewBindings.findChildViewById<Button>(view, R.id.primary_btn)
            if (noButton != null) {
                id = R.id.secondary_btn
                val yesButton = ViewBindings.findChildViewById<Button>(view, R.id.secondary_btn)
                if (yesButton != null) {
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
                                    // The layout's root must be a ConstraintLayout; any other root
                                    // fails this cast.
                                    val root = view as ConstraintLayout
                                    binding = TabsBinding(
                                        root, closeImage, noButton, yesButton as View, titleText, messageText,
                                        subtitleText, 0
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
            // An empty subtitle hides its view; any other value is shown as given.
            ViewUtils.setVisible(this, subtitle.isNotEmpty())
            text = subtitle
        }

        (binding.subtitleView as TextView).apply {
            text = message
        }

        (binding.contentView as Button).apply {
            // Button labels come from StringResolver with this dialog's context, not from the
            // layout.
            text = StringResolver.resolve(R.string.label_no, this@ConfirmDialog.context)
        }

        (binding.footerView as Button).apply {
            text = StringResolver.resolve(R.string.label_yes, this@ConfirmDialog.context)
        }

        (binding.headerView as ImageView).setOnClickListener(ConfirmDialogClickListener(this, 0))
        (binding.footerView as Button).setOnClickListener(ConfirmDialogClickListener(this, 1))
        (binding.contentView as Button).setOnClickListener(ConfirmDialogClickListener(this, 2))
    }
}
