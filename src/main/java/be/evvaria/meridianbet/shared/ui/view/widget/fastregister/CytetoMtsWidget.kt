/*
 * A ConstraintLayout that inflates the cyteto_mts layout into itself once its own XML children are
 * done. It checks that each required view exists, wraps them in a CytetoMtsBinding, then sets the
 * labels and wires the checkbox, back image, submit button, terms text and phone field. The phone
 * field is kept starting with the current prefix: setPrefix writes it and puts the cursor at its
 * end, and a text watcher restores it whenever the text stops starting with it. Submit validates
 * the length, shows the loader in place of the button and passes an OnTelecomRegister with the
 * full field text to the listener. setPrefix, setError, setLoading and validatePhone read binding,
 * which throws until onFinishInflate has built it.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.fastregister

import android.content.Context
import android.text.Selection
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
import app.ui.binding.CytetoMtsBinding
import app.fastregister.FastRegisterVisibilityAction
import app.fastregister.OnTelecomRegister
import app.config.StringResolver as Translations
import app.ui.dialogs.addTextWatcher
import app.ui.dialogs.setVisible

/**
 * Only the two-argument constructor exists, so the widget is built from XML attributes with
 * defStyleAttr 0.
 */
class CytetoMtsWidget(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {
    companion object {
        private const val noViewId = 0
    }

    /**
     * Stays null until onFinishInflate finds every required view; the non-null getter below turns
     * any earlier access into a NullPointerException.
     */
    private var _binding: CytetoMtsBinding? = null
    private val binding get() = _binding!!
    /**
     * Receives the objects this widget emits, OnTelecomRegister on submit and TermsAndConditions
     * on a terms tap; while null those events are dropped.
     */
    private var listener: ((Any) -> Unit)? = null
    /**
     * Invoked with no arguments when the back image is tapped; while null the tap does nothing.
     */
    var handler: FastRegisterVisibilityAction? = null
    /**
     * The text the phone field must start with; the text watcher compares against this field, so a
     * new value set through setPrefix changes what is enforced.
     */
    private var prefix = "381"

    /**
     * Maps a string resource id to text for this context; every label, hint and field error here
     * goes through it.
     */
    val translator: (Int) -> String = Translations.translator(context)

    /**
     * Stores the prefix first, then replaces the whole field text with it, so typed digits are
     * dropped. setText fires the watcher, but the new text starts with prefix, so the watcher does
     * not call back in again.
     */
    fun setPrefix(prefix: String) {
        binding.run {
            this@CytetoMtsWidget.prefix = prefix
            etPhoneNumber.setText(prefix)
            // Moving the cursor to the end lets typing continue after the prefix instead of before
            // it.
            Selection.setSelection(etPhoneNumber.text, etPhoneNumber.text.toString().length)
        }
    }

    fun setListener(event: (Any) -> Unit) {
        listener = event
    }

    override fun onFinishInflate() =
        super.onFinishInflate().run {
            // Inflating with attachToRoot false returns the layout's own root, which the lookups
            // below search and which is cast to ConstraintLayout for the binding.
            val root = LayoutInflater.from(context).inflate(
                R.layout.cyteto_mts,
                this@CytetoMtsWidget,
                false
            )

            addView(root)

            // Look up the layout's views; the first one that is missing gets reported
            var missingId = R.id.yettel_button
            val button = ViewBindings.findChildViewById<Button>(root, R.id.yettel_button)
            if (button != null) {
                missingId = R.id.check_box
                val checkBox = ViewBindings.findChildViewById<CheckBox>(root, R.id.check_box)
                if (checkBox != null) {
                    missingId = R.id.yettel_edit_text_8
                    val editText = ViewBindings.findChildViewById<EditText>(root, R.id.yettel_edit_text_8)
                    if (editText != null) {
                        missingId = R.id.yettel_group_9
                        val group = ViewBindings.findChildViewById<Group>(root, R.id.yettel_group_9)
                        if (group != null) {
                            missingId = R.id.blinking_image
                            val backImage = ViewBindings.findChildViewById<ImageView>(root, R.id.blinking_image)
                            if (backImage != null) {
                                missingId = R.id.yettel_image_view_10
                                // This image, or_text and yettel_view_12 are only checked for
                                // presence; none of them is passed to the binding.
                                if (ViewBindings.findChildViewById<ImageView>(root, R.id.yettel_image_view_10) != null) {
                                    missingId = R.id.progress_bar
                                    val progressBar = ViewBindings.findChildViewById<ProgressBar>(root, R.id.progress_bar)
                                    if (progressBar != null) {
                                        missingId = R.id.cyteto_mts_terms_text
                                        val termsText = ViewBindings.findChildViewById<TextView>(root, R.id.cyteto_mts_terms_text)
                                        if (termsText != null) {
                                            missingId = R.id.description_text
                                            val descriptionText =
                                                ViewBindings.findChildViewById<TextView>(root, R.id.description_text)
                                            if (descriptionText != null) {
                                                missingId = R.id.yettel_text_view_11
                                                val phoneNumberText =
                                                    ViewBindings.findChildViewById<TextView>(root, R.id.yettel_text_view_11)
                                                if (phoneNumberText != null) {
                                                    missingId = R.id.or_text
                                                    if (ViewBindings.findChildViewById<TextView>(root, R.id.or_text) != null) {
                                                        missingId = R.id.title_label
                                                        val titleText =
                                                            ViewBindings.findChildViewById<TextView>(root, R.id.title_label)
                                                        if (titleText != null) {
                                                            missingId = R.id.yettel_view_12
                                                            if (ViewBindings.findChildViewById<View>(root, R.id.yettel_view_12) != null) {
                                                                // binding is assigned here because the block below
                                                                // reads it through the non-null getter.
                                                                _binding = CytetoMtsBinding(
                                                                    root as ConstraintLayout, button, checkBox,
                                                                    editText, group, backImage, progressBar,
                                                                    termsText, descriptionText, phoneNumberText,
                                                                    titleText
                                                                )

                                                                binding.run {
                                                                    tvTitle.text = translator(R.string.mts_title)
                                                                    tvDescription.text = translator(R.string.mts_desc)
                                                                    tvTerms.text = translator(R.string.mts_terms_description)
                                                                    btSubmit.text = translator(R.string.button_mts)
                                                                    tvPhoneNumber.text = translator(R.string.please_enter_your_mobile_phone)
                                                                    etPhoneNumber.hint = translator(R.string.phone_number_mts)

                                                                    // The button is enabled only while the box is
                                                                    // ticked; only a change fires this, so the starting
                                                                    // state is whatever the layout gives.
                                                                    chAgree.setOnCheckedChangeListener { _, isChecked: Boolean ->
                                                                        btSubmit.isEnabled = isChecked
                                                                    }

                                                                    imgBack.setOnClickListener {
                                                                        handler?.invoke()
                                                                    }

                                                                    btSubmit.setOnClickListener {
                                                                        submit()
                                                                    }

                                                                    // Example with prefix "381": deleting back to "38"
                                                                    // fails startsWith, and setPrefix writes "381"
                                                                    // again, dropping anything else in the field.
                                                                    etPhoneNumber.addTextWatcher { text ->
                                                                        if (text.startsWith(prefix).not()) {
                                                                            setPrefix(prefix)
                                                                        }
                                                                    }
                                                                    // The event carries the resource id, not translated
                                                                    // text.
                                                                    tvTerms.setOnClickListener {
                                                                        listener?.invoke(TermsAndConditions(R.string.click_here_mts_terms_text))
                                                                    }
                                                                }

                                                                // Runs after the watcher exists; the written "381"
                                                                // passes the watcher's check.
                                                                setPrefix("381")
                                                                // Leaving run here skips the throw below; reaching
                                                                // the throw means some lookup returned null.
                                                                return@run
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
            // Each step sets missingId before its own lookup, so it names the first view that
            // failed; if check_box is absent, the message names R.id.check_box.
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
        }

    /**
     * null clears the field's error; any other id is translated and shown as the EditText error.
     */
    fun setError(stringRes: Int?) {
        if (stringRes == null) {
            binding.etPhoneNumber.error = null
        } else binding.etPhoneNumber.error = translator(stringRes)
    }

    /**
     * Declared on the binding so etPhoneNumber resolves directly. The loader stays until the
     * fast-register widget ends the loading (setLoading(false), as after a refused number).
     */
    private fun CytetoMtsBinding.submit() {
        // On failure nothing is sent, and validatePhone has already put the error on the field.
        if (validatePhone()) {
            binding.clLoader.setVisible(true)
            binding.btSubmit.setVisible(false)
            // The sent text includes the prefix, for example "381" followed by the typed digits.
            listener?.invoke(OnTelecomRegister(etPhoneNumber.text.toString()))
        }
    }

    /** True shows the loader and hides the submit button; false does the reverse. */
    fun setLoading(loading: Boolean) {
        binding.clLoader.setVisible(loading)
        binding.btSubmit.setVisible(loading.not())
    }

    /**
     * Passes only when the text has more than 3 characters: the bare prefix "381" fails, and
     * "3816" passes. Sets or clears the field error as a side effect.
     */
    fun validatePhone(): Boolean = binding.run {
        val passed = etPhoneNumber.text.toString().length > 3
        val error = if (passed) null else R.string.error_required_field
        setError(error)
        passed
    }
}
