/*
 * Shows an app-update prompt from layout_update. onCreateView checks every required child view and
 * builds a CardLayoutBinding. onViewCreated fills it with translated labels, the new and current
 * version, and the release notes, which appear as plain text for notesType "text", are parsed as
 * HTML for "html", and are left empty for any other type. It then attaches a DialogClickListener
 * to the update, remind-me-later and install buttons. That listener reads binding and sets
 * confirmed, and dismiss() closes the dialog only once confirmed is true. version must be set
 * before the view is created.
 */
package dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import be.evvaria.meridianbet.core.room.model.NewVersionModel
import app.ui.binding.CardLayoutBinding
import app.ui.dialogs.ViewUtils

/**
 * onUpdateClick runs from the update button and onLaterClick from the install button, both through
 * DialogClickListener. installOnly makes onViewCreated show only the install button.
 */
class UpdateDialog(
    val onUpdateClick: (() -> Unit)?,
    val onLaterClick: (() -> Unit)?,
    private val installOnly: Boolean,
) : BaseUpdateDialog() {

    /**
     * Read by DialogClickListener as well as by this class. It stays null until onCreateView has
     * found every required view.
     */
    var binding: CardLayoutBinding? = null
    /**
     * Read only in onViewCreated, where releaseVersion, the notes and isMandatory fill the view.
     * Later changes do not reach a view that already exists.
     */
    var version: NewVersionModel? = null
    /**
     * Set to true only by DialogClickListener's type 1 branch, just before it calls dismiss().
     */
    var confirmed = false

    init {
        // The version code is read but not kept
        BuildConfigUtil.VERSION_CODE_INT
    }

    override fun dismiss() {
        // Ignored until the remind-me-later button allowed it
        if (confirmed == false) {
            return
        }
        super.dismiss()
        // onDismissed runs only after a real close, never for a dismiss() call that was ignored.
        onDismissed("DIALOG_LIMITS")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle runs in onCreate, before the DialogFragment builds its dialog, which is when
        // the style and the no-title flag take effect.
        setStyle(STYLE_NO_TITLE, R.style.CustomToastStyle)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.layout_update, container, false)
        // Id of the view that is checked next, reported when it is missing
        var id = R.id.install_button
        val installButton = ViewBindings.findChildViewById<Button>(view, R.id.install_button)
        if (installButton != null) {
            id = R.id.remind_me_later_button
            val remindMeLaterButton = ViewBindings.findChildViewById<Button>(view, R.id.remind_me_later_button)
            if (remindMeLaterButton != null) {
                id = R.id.update_button
                val updateButton = ViewBindings.findChildViewById<Button>(view, R.id.update_button)
                if (updateButton != null) {
                    id = R.id.layout_update_image_view_4
                    // These two image views and progress_bar must exist but are not kept in the
                    // binding; of the progress bars, only layout_update_progress_bar is kept.
                    if (ViewBindings.findChildViewById<ImageView>(view, R.id.layout_update_image_view_4) != null) {
                        id = R.id.layout_update_image_view_5
                        if (ViewBindings.findChildViewById<ImageView>(view, R.id.layout_update_image_view_5) != null) {
                            id = R.id.progress_bar
                            if (ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress_bar) != null) {
                                id = R.id.layout_update_progress_bar
                                val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.layout_update_progress_bar)
                                if (progressBar != null) {
                                    id = R.id.progress_text
                                    val progressText = ViewBindings.findChildViewById<TextView>(view, R.id.progress_text)
                                    if (progressText != null) {
                                        id = R.id.message_label
                                        val messageText = ViewBindings.findChildViewById<TextView>(view, R.id.message_label)
                                        if (messageText != null) {
                                            id = R.id.layout_update_text_view_10
                                            val noMemoryText =
                                                ViewBindings.findChildViewById<TextView>(view, R.id.layout_update_text_view_10)
                                            if (noMemoryText != null) {
                                                id = R.id.layout_update_text_view_11
                                                val notesText =
                                                    ViewBindings.findChildViewById<TextView>(view, R.id.layout_update_text_view_11)
                                                if (notesText != null) {
                                                    id = R.id.layout_update_text_view_12
                                                    val titleText =
                                                        ViewBindings.findChildViewById<TextView>(view, R.id.layout_update_text_view_12)
                                                    if (titleText != null) {
                                                        // The layout's root must be a ConstraintLayout, or
                                                        // this cast fails.
                                                        val root = view as ConstraintLayout
                                                        binding = CardLayoutBinding(
                                                            root, installButton, remindMeLaterButton, updateButton,
                                                            progressBar, progressText, messageText, noMemoryText,
                                                            notesText, titleText, 0
                                                        )
                                                        return root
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
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The text below has two lines, each made of a translated label, a space and a version:
        // first the release version from version, then this build's VERSION.
        val current = BuildConfigUtil.VERSION
        val binding = this.binding!!
        (binding.timeText as TextView).text =
            StringBuilder().append(translate(R.string.update_message_new_version) + " " + version?.releaseVersion)
                .append("\n")
                .append(translate(R.string.update_message_current_version) + " " + current)
                .toString()

        (binding.buttonUpdate as Button).text = translate(R.string.update_now)
        (binding.buttonRemindMeLater as Button).text = translate(R.string.remind_me_later)

        (binding.amountText as TextView).text = translate(R.string.update_app)
        (binding.buttonInstall as Button).text = translate(R.string.install_app)
        (binding.titleText as TextView).text = translate(R.string.no_memory_for_download)
        (binding.subtitleText as TextView).movementMethod = ScrollingMovementMethod()
        (binding.subtitleText as TextView).text =
            when (version?.notesType) {
                "text" -> version?.notesText
                "html" -> Html.fromHtml(version?.notesText ?: "", Html.FROM_HTML_MODE_LEGACY)
                else -> ""
            }

        (binding.buttonRemindMeLater as Button).apply {
            // Shown only when version is set and isMandatory is false. For example, isMandatory =
            // true gives not() = false and hides the button, and a null version falls back to
            // false as well.
            ViewUtils.setVisible(this, version?.isMandatory?.not() ?: false)
        }

        // Runs after the remind-me-later visibility is set, so in install-only mode that button
        // stays hidden even for an optional update.
        if (installOnly) {
            showInstallButtonOnly()
        }

        (binding.buttonUpdate as Button).setOnClickListener(DialogClickListener(this, 0))
        (binding.buttonRemindMeLater as Button).setOnClickListener(DialogClickListener(this, 1))
        (binding.buttonInstall as Button).setOnClickListener(DialogClickListener(this, 2))
    }

    /**
     * Can also be called after creation, but binding must already be set or the !! throws.
     */
    fun showInstallButtonOnly() {
        val binding = this.binding!!
        ViewUtils.setVisible(binding.buttonInstall as Button, true)
        ViewUtils.setVisible(binding.buttonUpdate as Button, false)
        ViewUtils.setVisible(binding.buttonRemindMeLater as Button, false)
    }

    /**
     * Shows or hides the progress bar and its text together. Like showInstallButtonOnly, it needs
     * binding to be set.
     */
    fun setProgressVisible(isVisible: Boolean) {
        val binding = this.binding!!
        ViewUtils.setVisible(binding.iconView as ProgressBar, isVisible)
        ViewUtils.setVisible(binding.dateText as TextView, isVisible)
    }
}
