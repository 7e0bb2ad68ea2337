/*
 * Click listener that switches between the play layout and the result list. Kind 0 shows the play
 * layout and hides the results, and any other kind does the reverse, so exactly one of the two is
 * visible after a click.
 */
package app.solrolix

import android.view.View
import app.databinding.FragmentSolroLixBinding as ContentSwitcherBinding
import app.ui.dialogs.ViewUtils

class SolroLixPlayToggle(
    private val binding: ContentSwitcherBinding,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                ViewUtils.setVisible(binding.layoutSolroLixPlay, true)
                ViewUtils.setVisible(binding.rvSolroLixResult, false)
            }
            else -> {
                ViewUtils.setVisible(binding.layoutSolroLixPlay, false)
                ViewUtils.setVisible(binding.rvSolroLixResult, true)
            }
        }
    }
}

/** The Lucky Six play/result segment listener. */
typealias SegmentClickListener = SolroLixPlayToggle
