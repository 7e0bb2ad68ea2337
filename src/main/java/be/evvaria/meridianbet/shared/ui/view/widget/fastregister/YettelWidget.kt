/*
 * A ConstraintLayout that inflates the yettel layout into itself once its own XML children are
 * done. It checks that each required view exists and builds a YettelBinding before setting the
 * labels and wiring the listeners. The checkbox gates the submit button, and submit sends an
 * OnYettelRegister, which carries no phone number, to the listener. The terms text sends an
 * OnYettelTerms that holds translated text. After setup only setLoading reads binding, so it
 * throws if called before onFinishInflate.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.fastregister

import app.fastregister.OnYettelTerms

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
import app.ui.binding.YettelBinding
import app.config.StringResolver as Translations
import app.ui.dialogs.setVisible
import app.ui.dialogs.setVisibleOrHidden

/**
 * Only the two-argument constructor exists, so the widget is built from XML attributes with
 * defStyleAttr 0.
 */
class YettelWidget(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    companion object {
        private const val noViewId = 0
    }

    /**
     * Null until every required view is found; the getter's !! throws a NullPointerException on
     * earlier access.
     */
    private var _binding: YettelBinding? = null
    private val binding get() = _binding!!
    /**
     * Receives OnYettelRegister and OnYettelTerms; while null, taps on submit and terms do
     * nothing.
     */
    private var listener: ((Any) -> Unit)? = null

    /**
     * Maps a string resource id to text for this context; used for each label and for the terms
     * event.
     */
    val translator: (Int) -> String = Translations.translator(context)

    override fun onFinishInflate() =
        super.onFinishInflate().run {
            // attachToRoot false returns the layout root, which the lookups search and which is
            // cast to ConstraintLayout for the binding.
            val root = LayoutInflater.from(context).inflate(
                R.layout.yettel,
                this@YettelWidget,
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
                    // The edit text, group, image, yettel_text_view_11 and yettel_view_12 are only
                    // checked for presence; none of them is kept in the binding.
                    if (ViewBindings.findChildViewById<EditText>(root, R.id.yettel_edit_text_8) != null) {
                        missingId = R.id.yettel_group_9
                        if (ViewBindings.findChildViewById<Group>(root, R.id.yettel_group_9) != null) {
                            missingId = R.id.yettel_image_view_10
                            if (ViewBindings.findChildViewById<ImageView>(root, R.id.yettel_image_view_10) != null) {
                                missingId = R.id.progress_bar
                                val progressBar = ViewBindings.findChildViewById<ProgressBar>(root, R.id.progress_bar)
                                if (progressBar != null) {
                                    missingId = R.id.terms_text
                                    val termsText = ViewBindings.findChildViewById<TextView>(root, R.id.terms_text)
                                    if (termsText != null) {
                                        missingId = R.id.description_text
                                        val descriptionText = ViewBindings.findChildViewById<TextView>(root, R.id.description_text)
                                        if (descriptionText != null) {
                                            missingId = R.id.yettel_text_view_11
                                            if (ViewBindings.findChildViewById<TextView>(root, R.id.yettel_text_view_11) != null) {
                                                missingId = R.id.or_text
                                                val orText = ViewBindings.findChildViewById<TextView>(root, R.id.or_text)
                                                if (orText != null) {
                                                    missingId = R.id.title_label
                                                    val titleText =
                                                        ViewBindings.findChildViewById<TextView>(root, R.id.title_label)
                                                    if (titleText != null) {
                                                        missingId = R.id.yettel_view_12
                                                        if (ViewBindings.findChildViewById<View>(root, R.id.yettel_view_12) != null) {
                                                            // Eight views go into the binding, and it is
                                                            // assigned before the block below reads it through
                                                            // the getter.
                                                            _binding = YettelBinding(
                                                                root as ConstraintLayout, button, checkBox,
                                                                progressBar, termsText, descriptionText, orText,
                                                                titleText
                                                            )

                                                            binding.run {
                                                                tvTitle.text = translator(R.string.yettel_title)
                                                                tvDescription.text = translator(R.string.yettel_desc)
                                                                tvTerms.text = translator(R.string.yettel_terms)
                                                                btSubmit.text = translator(R.string.button_yettel)
                                                                tvOr.text = translator(R.string.button_or_register_with_form)

                                                                // Submit is enabled only while the box is ticked;
                                                                // only a change fires this, so the starting state
                                                                // comes from the layout.
                                                                chAgree.setOnCheckedChangeListener { _, isChecked: Boolean ->
                                                                    btSubmit.isEnabled = isChecked
                                                                }

                                                                // No input field is read here; the event is built
                                                                // with no arguments.
                                                                btSubmit.setOnClickListener {
                                                                    listener?.invoke(
                                                                        OnYettelRegister()
                                                                    )
                                                                }

                                                                // Tapping the terms text asks for the
                                                                // terms (their text), as
                                                                // YettelClickListener's mode 1 does.
                                                                tvTerms.setOnClickListener {
                                                                    // Unlike the other two widgets, the text is
                                                                    // translated here, so the listener gets text and not
                                                                    // a resource id.
                                                                    listener?.invoke(OnYettelTerms(translator(R.string.yettel_terms_description)))
                                                                }
                                                            }
                                                            // Leaving run here skips the throw; falling through
                                                            // means some lookup returned null.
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
            // missingId names the first view whose lookup failed, because each step sets it before
            // looking up its view.
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
        }

    /**
     * true shows clLoader and hides the submit button through setVisibleOrHidden; false does the
     * reverse.
     */
    fun setLoading(loading: Boolean) {
        binding.apply {
            clLoader.setVisible(loading)
            btSubmit.setVisibleOrHidden(loading.not())
        }
    }

    /**
     * Replaces any earlier listener; only the last one set receives events.
     */
    fun setListener(event: (Any) -> Unit) {
        listener = event
    }
}
