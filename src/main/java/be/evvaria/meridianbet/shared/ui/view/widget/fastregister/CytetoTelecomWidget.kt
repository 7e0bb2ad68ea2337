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
 * The phone field here has no prefix rule, and the submit button sends the raw text without
 * validating it. Callers decide whether to run validatePhone first.
 */
class CytetoTelecomWidget(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {
    companion object {
        private const val noViewId = 0
    }

    private var _binding: CytetoTelecomBinding? = null
    /**
     * Throws until onFinishInflate has built the binding, so setError, setLoading and
     * validatePhone must only be called after inflation.
     */
    private val binding get() = _binding!!
    internal var listener: ((Any) -> Unit)? = null

    val translator: (Int) -> String = Translations.translator(context)

    override fun onFinishInflate() =
        super.onFinishInflate().run {
            // Inflated with attachToRoot false and then added, so the returned view is the
            // layout's root and can be cast to ConstraintLayout.
            val root = LayoutInflater.from(context).inflate(
                2131558980,
                this@CytetoTelecomWidget,
                false
            )
            addView(root)

            // Look up the layout's views; the first one that is missing gets reported
            var missingId = 2131362036
            val button = ViewBindings.findChildViewById<Button>(root, 2131362036)
            if (button != null) {
                missingId = 2131362341
                val editText = ViewBindings.findChildViewById<EditText>(root, 2131362341)
                if (editText != null) {
                    missingId = 2131362459
                    // contentGroup is the group that setLoading hides while the loader is shown.
                    val contentGroup = ViewBindings.findChildViewById<Group>(root, 2131362459)
                    if (contentGroup != null) {
                        missingId = 2131362504
                        val group = ViewBindings.findChildViewById<Group>(root, 2131362504)
                        if (group != null) {
                            missingId = 2131363351
                            val progressBar = ViewBindings.findChildViewById<ProgressBar>(root, 2131363351)
                            if (progressBar != null) {
                                missingId = 2131363650
                                val agreeSwitch = ViewBindings.findChildViewById<SwitchCompat>(root, 2131363650)
                                if (agreeSwitch != null) {
                                    missingId = 2131363825
                                    val poweredByText = ViewBindings.findChildViewById<TextView>(root, 2131363825)
                                    if (poweredByText != null) {
                                        missingId = 2131363826
                                        val fastRegistrationText =
                                            ViewBindings.findChildViewById<TextView>(root, 2131363826)
                                        if (fastRegistrationText != null) {
                                            missingId = 2131363879
                                            val descriptionText =
                                                ViewBindings.findChildViewById<TextView>(root, 2131363879)
                                            if (descriptionText != null) {
                                                missingId = 2131363952
                                                val phoneNumberText =
                                                    ViewBindings.findChildViewById<TextView>(root, 2131363952)
                                                if (phoneNumberText != null) {
                                                    missingId = 2131364180
                                                    val termsText =
                                                        ViewBindings.findChildViewById<TextView>(root, 2131364180)
                                                    if (termsText != null) {
                                                        missingId = 2131364195
                                                        val titleText =
                                                            ViewBindings.findChildViewById<TextView>(root, 2131364195)
                                                        if (titleText != null) {
                                                            missingId = 2131364495
                                                            if (ViewBindings.findChildViewById<View>(root, 2131364495) != null) {
                                                                // These two views and the one before are only
                                                                // checked for presence and are not passed to the
                                                                // binding.
                                                                missingId = 2131364551
                                                                if (ViewBindings.findChildViewById<View>(root, 2131364551) != null) {
                                                                    missingId = 2131364552
                                                                    if (ViewBindings.findChildViewById<View>(root, 2131364552) != null) {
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

                                                                            // chAgree is a switch here. The rule is the same:
                                                                            // submit is enabled only while it is on, once it has
                                                                            // been toggled.
                                                                            chAgree.setOnCheckedChangeListener { _, isChecked: Boolean ->
                                                                                btSubmit.isEnabled = isChecked
                                                                            }

                                                                            // The text may be empty or blank at this point,
                                                                            // because no check runs before the event is sent.
                                                                            btSubmit.setOnClickListener {
                                                                                listener?.invoke(
                                                                                    OnTelecomRegister(
                                                                                        etPhoneNumber.text.toString()
                                                                                    )
                                                                                )
                                                                            }

                                                                            // Clears the error once the text is non-blank. It
                                                                            // never sets an error, so an error from
                                                                            // validatePhone stays until a non-blank character is
                                                                            // typed.
                                                                            etPhoneNumber.addTextWatcher { text ->
                                                                                if (text.isBlank().not()) {
                                                                                    setError(null)
                                                                                }
                                                                            }

                                                                            tvTerms.setOnClickListener {
                                                                                listener?.invoke(
                                                                                    TermsAndConditions(
                                                                                        R.string.click_here_cyteto_terms
                                                                                    )
                                                                                )
                                                                            }
                                                                        }
                                                                        // Success path. Skipping this return would fall
                                                                        // through to the throw below.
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
            // Only reached when a lookup returned null. missingId names the first view that was
            // not found.
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
        }

    fun setError(stringRes: Int?) {
        if (stringRes == null) {
            binding.etPhoneNumber.error = null
        } else binding.etPhoneNumber.error = translator(stringRes)
    }

    fun setListener(event: (Any) -> Unit) {
        listener = event
    }

    /**
     * The loader and the content group are exclusive: true shows only the loader, false shows only
     * the content.
     */
    fun setLoading(loading: Boolean) {
        binding.apply {
            clLoader.setVisible(loading)
            groupContent.setVisible(loading.not())
        }
    }

    fun validatePhone(): Boolean = binding.run {
        // Any non-empty text passes, including whitespace only. No length or prefix rule applies
        // here.
        val passed = etPhoneNumber.text.toString().isNotEmpty()
        val error = if (passed) null else R.string.error_required_field
        setError(error)
        passed
    }
}
