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

/**
 * Confirmation dialog showing a title, an optional subtitle, a message and yes/no buttons. Tapping
 * outside does not cancel it.
 */
class ConfirmDialog : BaseConfirmDialog() {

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
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(false)

        // The layout root must be a ConstraintLayout, or the cast before the binding is built
        // throws ClassCastException.
        val view = inflater.inflate(2131558481, container, false)
        // Id of the view that is checked next, reported when it is missing
        var id = 2131362025
        // Children are looked up in this order. The first one missing stops the chain, and its id
        // is the one reported in the exception below.
        val closeImage = ViewBindings.findChildViewById<ImageView>(view, 2131362025)
        if (closeImage != null) {
            id = 2131362049
            val noButton = ViewBindings.findChildViewById<Button>(view, 2131362049)
            if (noButton != null) {
                id = 2131362094
                val yesButton = ViewBindings.findChildViewById<Button>(view, 2131362094)
                if (yesButton != null) {
                    id = 2131363921
                    val titleText = ViewBindings.findChildViewById<TextView>(view, 2131363921)
                    if (titleText != null) {
                        id = 2131363987
                        val messageText = ViewBindings.findChildViewById<TextView>(view, 2131363987)
                        if (messageText != null) {
                            id = 2131364195
                            val subtitleText = ViewBindings.findChildViewById<TextView>(view, 2131364195)
                            if (subtitleText != null) {
                                id = 2131364500
                                // This view is only checked for presence and is not kept in the
                                // binding.
                                if (ViewBindings.findChildViewById<View>(view, 2131364500) != null) {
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
        // Thrown when any required child is missing, naming the first one not found.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding is set in onCreateView before the view is returned, so it is non-null here.
        val binding = this.binding!!
        binding.titleText.text = title

        (binding.actionView as TextView).apply {
            // The subtitle view is hidden when subtitle is empty, so no blank line is left.
            ViewUtils.setVisible(this, subtitle.isNotEmpty())
            text = subtitle
        }

        (binding.subtitleView as TextView).apply {
            text = message
        }

        (binding.contentView as Button).apply {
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
