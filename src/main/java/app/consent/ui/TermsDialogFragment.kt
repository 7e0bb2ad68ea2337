/*
 * Shows a terms-and-conditions dialog. onCreate sets a no-title style and a transparent window
 * background, onCreateView inflates the layout and builds a TermsBinding only after finding every
 * required child, and onViewCreated fills the texts and wires the taps. Learn more only sends its
 * event and leaves the dialog open. The overridden dismiss is where the dialog is closed and
 * onDialogDismissed is then reported.
 */
package app.consent.ui

import app.base.PaymentDialogFragment
import app.consent.ui.TermsBinding as ListItemBinding
import app.ui.dialogs.underlineText
import terms.TermsEvent
import be.evvaria.meridianbet.common.R
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

/**
 * Dialog asking the user to accept or decline terms. Choices are reported through event; Accept and
 * Decline then close it (dismissAllowed), while other dismissals are ignored.
 */
class TermsDialogFragment : PaymentDialogFragment() {

    /**
     * Built in onCreateView and read with !! in onViewCreated, so onCreateView must have succeeded
     * first; nothing here clears it.
     */
    private var binding: ListItemBinding? = null

    /**
     * Receives OnAccept, OnDecline and OnLearnMore; if left null, Accept and Decline still close
     * the dialog but report nothing.
     */
    var event: ((TermsEvent) -> Unit)? = null

    /**
     * Set once Accept or Decline is tapped. While false, dismiss() returns without closing the
     * dialog.
     */
    var dismissAllowed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.CustomToastStyle)
        // The safe calls skip the background change when dialog is still null at this point.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_terms_and_conditions, container, false)
        // Id of the view that is checked next; reported if it is missing
        var missingId = R.id.button_terms_accept
        val firstButton = ViewBindings.findChildViewById<Button>(view, R.id.button_terms_accept)
        if (firstButton != null) {
            missingId = R.id.button_terms_decline
            val secondButton = ViewBindings.findChildViewById<Button>(view, R.id.button_terms_decline)
            if (secondButton != null) {
                missingId = R.id.layout_account_verification_image_view_2
                // The image, inner layout and the two plain views are only checked for presence
                // and are not kept in the binding.
                if (ViewBindings.findChildViewById<ImageView>(view, R.id.layout_account_verification_image_view_2) != null) {
                    missingId = R.id.layout_account_verification_constraint_layout_3
                    if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layout_account_verification_constraint_layout_3) != null) {
                        missingId = R.id.title
                        val firstText = ViewBindings.findChildViewById<TextView>(view, R.id.title)
                        if (firstText != null) {
                            missingId = R.id.text_terms_learn_more
                            val secondText = ViewBindings.findChildViewById<TextView>(view, R.id.text_terms_learn_more)
                            if (secondText != null) {
                                missingId = R.id.message
                                val thirdText = ViewBindings.findChildViewById<TextView>(view, R.id.message)
                                if (thirdText != null) {
                                    missingId = R.id.layout_account_verification_view_6
                                    if (ViewBindings.findChildViewById<View>(view, R.id.layout_account_verification_view_6) != null) {
                                        missingId = R.id.layout_account_verification_view_7
                                        if (ViewBindings.findChildViewById<View>(view, R.id.layout_account_verification_view_7) != null) {
                                            val layout = view as ConstraintLayout
                                            // The binding gets the root, the accept and decline
                                            // buttons, and the title, learn-more and message
                                            // texts, in that order, plus a fixed 16.
                                            binding = ListItemBinding(
                                                layout, firstButton, secondButton,
                                                firstText, secondText, thirdText, 16
                                            )
                                            return layout
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed, e.g. if text_terms_learn_more is absent the message
        // names that id and message is never looked up.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fields are cast to their widget types before use; each text comes from getErrorMessage
        // with a string resource id.
        with(binding!!) {
            (tvTitle as TextView).text = getErrorMessage(R.string.tac_title)
            (btnAccept as Button).text = getErrorMessage(R.string.button_accept)
            (btnDecline as Button).text = getErrorMessage(R.string.button_decline)
            (tvDescription as TextView).text = getErrorMessage(R.string.tac_description)
            val learnMore = tvLearnMore as TextView
            learnMore.text = getErrorMessage(R.string.general_responsible_gaming_learn_more_link)
            learnMore.underlineText()
            (btnDecline as Button).setOnClickListener {
                // The event fires before the flag is set and dismiss runs, so the listener sees
                // the choice while the dialog is still showing.
                event?.invoke(TermsEvent.OnDecline)
                // Without this flag the following dismiss() would return early and the dialog
                // would stay open.
                dismissAllowed = true
                dismiss()
            }
            (btnAccept as Button).setOnClickListener {
                event?.invoke(TermsEvent.OnAccept)
                dismissAllowed = true
                dismiss()
            }
            // Learn more is an underlined text, not a button; tapping it reports OnLearnMore and
            // does not touch dismissAllowed.
            learnMore.setOnClickListener {
                event?.invoke(TermsEvent.OnLearnMore)
            }
        }
    }

    override fun dismiss() {
        if (!dismissAllowed) return
        super.dismiss()
        // Runs only after the real dismiss, with the tag "DIALOG_LIMITS"; the flag is never reset,
        // so later calls close and report again.
        onDialogDismissed("DIALOG_LIMITS")
    }
}
