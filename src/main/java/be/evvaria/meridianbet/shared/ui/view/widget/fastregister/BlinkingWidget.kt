/*
 * A registration form that inflates the blinking layout, checks that twelve child views exist, and
 * keeps nine of them in the binding. It then fills the title, description, terms and button from
 * the translator. Input leaves by two paths: the image calls `clickHandler` and the button calls
 * `listener`. setLoadingState swaps the button for the progress bar. FastRegisterWidget sets both
 * callbacks in its setListener and drives loading through setItemsEnabled.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.fastregister

import app.fastregister.SharedClickHandler

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import app.config.StringResolver
import app.ui.binding.BlinkingBinding
import app.ui.dialogs.setVisible
import app.fastregister.FastRegisterVisibilityAction

class BlinkingWidget(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    private var _binding: BlinkingBinding? = null
    private val binding: BlinkingBinding
        get() = _binding!!
    /**
     * Null until setListener runs, and until then button taps do nothing.
     */
    private var listener: ((Any?) -> Unit)? = null
    /**
     * Set by FastRegisterWidget.setListener: the back image brings the provider rows back and hides
     * this form (as the MTS form's back arrow does).
     */
    var clickHandler: FastRegisterVisibilityAction? = null

    /**
     * Built once from the constructor context and maps a string resource id to display text.
     */
    val translator: (Int) -> String = StringResolver.resolveStringWithTag(context)

    /**
     * The two views are set to opposite visibility. For example, true shows the progress bar and
     * hides the button, so it cannot be tapped while loading.
     */
    fun setLoadingState(isLoading: Boolean) {
        binding.progressBar.setVisible(isLoading)
        binding.blinkingButton.setVisible(!isLoading)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Inflated unattached and then added with addView, so the form becomes this widget's
        // child.
        val root =
            LayoutInflater.from(context).inflate(R.layout.blinking, this, false)
        addView(root)

        // Look up the required child views; the id of the first missing one is reported
        var missingId = R.id.yettel_button
        val button = ViewBindings.findChildViewById<Button>(root, R.id.yettel_button)
        if (button != null) {
            missingId = R.id.check_box
            val checkBox = ViewBindings.findChildViewById<CheckBox>(root, R.id.check_box)
            if (checkBox != null) {
                missingId = R.id.yettel_edit_text_8
                if (ViewBindings.findChildViewById<EditText>(root, R.id.yettel_edit_text_8) != null) {
                    missingId = R.id.yettel_group_9
                    if (ViewBindings.findChildViewById<Group>(root, R.id.yettel_group_9) != null) {
                        missingId = R.id.blinking_image
                        val image = ViewBindings.findChildViewById<ImageView>(root, R.id.blinking_image)
                        if (image != null) {
                            missingId = R.id.yettel_image_view_10
                            if (ViewBindings.findChildViewById<ImageView>(root, R.id.yettel_image_view_10) != null) {
                                missingId = R.id.progress_bar
                                val progressBar = ViewBindings.findChildViewById<ProgressBar>(root, R.id.progress_bar)
                                if (progressBar != null) {
                                    missingId = R.id.blinking_terms_text
                                    val termsText = ViewBindings.findChildViewById<TextView>(root, R.id.blinking_terms_text)
                                    if (termsText != null) {
                                        missingId = R.id.description_text
                                        val descriptionText = ViewBindings.findChildViewById<TextView>(root, R.id.description_text)
                                        if (descriptionText != null) {
                                            missingId = R.id.yettel_text_view_11
                                            if (ViewBindings.findChildViewById<TextView>(root, R.id.yettel_text_view_11) != null) {
                                                missingId = R.id.or_text
                                                val registerWithFormText =
                                                    ViewBindings.findChildViewById<TextView>(root, R.id.or_text)
                                                if (registerWithFormText != null) {
                                                    missingId = R.id.title_label
                                                    val titleText =
                                                        ViewBindings.findChildViewById<TextView>(root, R.id.title_label)
                                                    if (titleText != null) {
                                                        missingId = R.id.yettel_view_12
                                                        if (ViewBindings.findChildViewById<View>(root, R.id.yettel_view_12) != null) {
                                                            // The cast assumes the layout's root element is a
                                                            // ConstraintLayout, otherwise a ClassCastException
                                                            // is thrown here.
                                                            _binding = BlinkingBinding(
                                                                root as ConstraintLayout, button, checkBox, image,
                                                                progressBar, termsText, descriptionText,
                                                                registerWithFormText, titleText
                                                            )

                                                            binding.titleText.text = translator(R.string.blinking_title)
                                                            binding.descriptionText.text = translator(R.string.blinking_desc)
                                                            binding.termsText.text = translator(R.string.blinking_terms)
                                                            binding.blinkingButton.text = translator(R.string.button_blinking)
                                                            // This is set as a hint, so it shows only while the
                                                            // field's own text is empty.
                                                            binding.registerWithFormText.hint = translator(R.string.button_or_register_with_form)

                                                            binding.termsCheckBox.setOnCheckedChangeListener { _, _ ->

                                                            }

                                                            binding.blinkingImage.setOnClickListener {
                                                                // clickHandler is read at tap time and stays null
                                                                // until FastRegisterWidget.setListener assigns it.
                                                                clickHandler?.invoke()
                                                            }

                                                            // The button starts the Blinking registration, as
                                                            // BlinkingWidgetClickListener's mode 1 does.
                                                            binding.blinkingButton.setOnClickListener {
                                                                // Passes the SharedClickHandler singleton, not the
                                                                // tapped view, as the event.
                                                                listener?.invoke(SharedClickHandler.INSTANCE)
                                                            }

                                                            binding.termsText.setOnClickListener {}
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
        }
        // Reached only when a lookup fails. missingId then names the first missing view, and
        // getResourceName turns it into a readable resource name.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Replaces any earlier listener, and the button lambda reads the newest one at tap time.
     */
    fun setListener(event: (Any?) -> Unit) {
        listener = event
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

}
