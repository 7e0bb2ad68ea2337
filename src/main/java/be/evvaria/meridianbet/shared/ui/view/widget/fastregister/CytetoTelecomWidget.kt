/*
 * A ConstraintLayout that inflates the cyteto_telecom layout into itself once its own XML children
 * are done. It checks that each required view exists and builds a CytetoTelecomBinding before
 * setting the labels and wiring the listeners. The agreement control enables the submit button.
 * Submit forwards an OnTelecomRegister with the phone text to the listener without validating it,
 * and a tap on the terms text forwards a TermsAndConditions. validatePhone and setError mark the
 * field, setLoading swaps the loader with the content group, and a non-blank edit clears the
 * error. Methods that read binding throw until onFinishInflate has run.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.fastregister

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import app.ui.binding.CytetoTelecomBinding
import app.fastregister.OnTelecomRegister
import app.config.StringResolver as Translations
import app.ui.dialogs.addTextWatcher
import app.ui.dialogs.setVisible

/**
 * Only the two-argument constructor exists, so the widget is built from XML attributes with
 * defStyleAttr 0.
 */
class CytetoTelecomWidget(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {
    companion object {
        private const val noViewId = 0
    }

    /**
     * Stays null until onFinishInflate finds every required view; the getter's !! throws a
     * NullPointerException for any earlier access.
     */
    private var _binding: CytetoTelecomBinding? = null
    private val binding get() = _binding!!
    /**
     * internal, so code in the same module can assign it directly as well as through setListener;
     * while null, submit and terms events are dropped.
     */
    internal var listener: ((Any) -> Unit)? = null

    /**
     * Maps a string resource id to text for this context; used for every label, hint and field
     * error.
     */
    val translator: (Int) -> String = Translations.translator(context)

    override fun onFinishInflate() =
        super.onFinishInflate().run {
            // attachToRoot false returns the layout root itself, which is searched below and cast
            // to ConstraintLayout for the binding.
            val root = LayoutInflater.from(context).inflate(
                R.layout.cyteto_telecom,
                this@CytetoTelecomWidget,
                false
            )
            addView(root)

            // Look up the layout's views; the first one that is missing gets reported
            var missingId = R.id.yettel_button
            val button = ViewBindings.findChildViewById<Button>(root, R.id.yettel_button)
            if (button != null) {
                missingId = R.id.yettel_edit_text_8
                val editText = ViewBindings.findChildViewById<EditText>(root, R.id.yettel_edit_text_8)
                if (editText != null) {
                    // content_group is the group that setLoading hides while the loader shows.
                    missingId = R.id.content_group
                    val contentGroup = ViewBindings.findChildViewById<Group>(root, R.id.content_group)
                    if (contentGroup != null) {
                        missingId = R.id.yettel_group_9
                        val group = ViewBindings.findChildViewById<Group>(root, R.id.yettel_group_9)
                        if (group != null) {
                            missingId = R.id.progress_bar
                            val progressBar = ViewBindings.findChildViewById<ProgressBar>(root, R.id.progress_bar)
                            if (progressBar != null) {
                                missingId = R.id.agree_switch
                                val agreeSwitch = ViewBindings.findChildViewById<SwitchCompat>(root, R.id.agree_switch)
                                if (agreeSwitch != null) {
                                    missingId = R.id.powered_by_text
                                    val poweredByText = ViewBindings.findChildViewById<TextView>(root, R.id.powered_by_text)
                                    if (poweredByText != null) {
                                        missingId = R.id.fast_registration_text
                                        val fastRegistrationText =
                                            ViewBindings.findChildViewById<TextView>(root, R.id.fast_registration_text)
                                        if (fastRegistrationText != null) {
                                            missingId = R.id.description_text
                                            val descriptionText =
                                                ViewBindings.findChildViewById<TextView>(root, R.id.description_text)
                                            if (descriptionText != null) {
                                                missingId = R.id.yettel_text_view_11
                                                val phoneNumberText =
                                                    ViewBindings.findChildViewById<TextView>(root, R.id.yettel_text_view_11)
                                                if (phoneNumberText != null) {
                                                    missingId = R.id.cyteto_telecom_terms_text
                                                    val termsText =
                                                        ViewBindings.findChildViewById<TextView>(root, R.id.cyteto_telecom_terms_text)
                                                    if (termsText != null) {
                                                        missingId = R.id.title_label
                                                        val titleText =
                                                            ViewBindings.findChildViewById<TextView>(root, R.id.title_label)
                                                        if (titleText != null) {
                                                            missingId = R.id.yettel_view_12
                                                            // yettel_view_12, cyteto_telecom_view_14 and
                                                            // cyteto_telecom_view_15 are only checked for
                                                            // presence and are not kept in the binding.
                                                            if (ViewBindings.findChildViewById<View>(root, R.id.yettel_view_12) != null) {
                                                                missingId = R.id.cyteto_telecom_view_14
                                                                if (ViewBindings.findChildViewById<View>(root, R.id.cyteto_telecom_view_14) != null) {
                                                                    missingId = R.id.cyteto_telecom_view_15
                                                                    if (ViewBindings.findChildViewById<View>(root, R.id.cyteto_telecom_view_15) != null) {
                                                                        // Assigned before the block below, which reads it
                                                                        // through the non-null getter.
                                                                        _binding = CytetoTelecomBinding(
                                                                            root as ConstraintLayout, button, editText,
                                                                            contentGroup, group, progressBar,
                                                                            agreeSwitch, poweredByText,
                                                                            fastRegistrationText, descriptionText,
                                                                            phoneNumberText, termsText, titleText
                                                                        )

                                                                        binding.run {
                                                                            tvTitle.text = translator(R.string.cyteto_telecom_title)
                                                                            tvDescription.text = translator(R.string.cyteto_telecom_desc)
                                                                            tvTerms.text = translator(R.string.cyteto_telecom_terms)
                                                                            tvFastRegistration.text = translator(R.string.fast_registration)
                                                                            tvPoweredBy.text = translator(R.string.powered_by_cyteto)
                                                                            tvPhoneNumber.text = translator(R.string.please_enter_your_mobile_phone)
                                                                            etPhoneNumber.hint = translator(R.string.cyteto_phone_number)

                                                                            // Submit is enabled only while the control is on;
                                                                            // only a change fires this, so the starting state
                                                                            // comes from the layout.
                                                                            chAgree.setOnCheckedChangeListener { _, isChecked: Boolean ->
                                                                                btSubmit.isEnabled = isChecked
                                                                            }

                                                                            // No validation and no loader here: the raw text
                                                                            // goes out as is, even when it is empty, and any
                                                                            // validatePhone or setLoading call is left to
                                                                            // whoever receives the event.
                                                                            btSubmit.setOnClickListener {
                                                                                listener?.invoke(
                                                                                    OnTelecomRegister(
                                                                                        etPhoneNumber.text.toString()
                                                                                    )
                                                                                )
                                                                            }

                                                                            // Clears an error once the text has any
                                                                            // non-whitespace character; text of only spaces
                                                                            // keeps the error. This watcher never sets an error.
                                                                            etPhoneNumber.addTextWatcher { text ->
                                                                                if (text.isBlank().not()) {
                                                                                    setError(null)
                                                                                }
                                                                            }

                                                                            // The event carries the resource id of the terms,
                                                                            // not translated text.
                                                                            tvTerms.setOnClickListener {
                                                                                listener?.invoke(
                                                                                    TermsAndConditions(
                                                                                        R.string.click_here_cyteto_terms
                                                                                    )
                                                                                )
                                                                            }
                                                                        }
                                                                        // Leaving run here skips the throw; falling through
                                                                        // means a lookup returned null.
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
                }
            }
            // missingId is set before each lookup, so it names the first view that failed; if
            // content_group is absent, the first two lookups passed and the message names
            // R.id.content_group.
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
        }

    /**
     * null clears the field error; any other id is translated through translator and shown on the
     * EditText.
     */
    fun setError(stringRes: Int?) {
        if (stringRes == null) {
            binding.etPhoneNumber.error = null
        } else binding.etPhoneNumber.error = translator(stringRes)
    }

    /**
     * Replaces any earlier listener; only the last one set receives events.
     */
    fun setListener(event: (Any) -> Unit) {
        listener = event
    }

    /**
     * true shows clLoader and hides groupContent, and false does the reverse; the submit button is
     * not changed here on its own.
     */
    fun setLoading(loading: Boolean) {
        binding.apply {
            clLoader.setVisible(loading)
            groupContent.setVisible(loading.not())
        }
    }

    /**
     * Passes on any non-empty text, even a single space; an empty field fails and shows
     * error_required_field. Either way the error state is updated.
     */
    fun validatePhone(): Boolean = binding.run {
        val passed = etPhoneNumber.text.toString().isNotEmpty()
        val error = if (passed) null else R.string.error_required_field
        setError(error)
        passed
    }
}
