package app.consent.ui

import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * The views of the terms and conditions dialog (layout/dialog_terms_and_conditions), in the order
 * TermsDialogFragment.onCreateView looks them up; [variant] is the number it passes.
 */
class TermsBinding(
    private val rootLayout: ConstraintLayout,
    val btnAccept: Button,
    val btnDecline: Button,
    val tvTitle: TextView,
    val tvLearnMore: TextView,
    val tvDescription: TextView,
    val variant: Int,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootLayout
}
