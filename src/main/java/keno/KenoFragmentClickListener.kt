package keno

import android.view.View
import android.webkit.WebView
import app.config3.KenoRanges
import app.ui.binding.WebCardBinding
import app.ui.keno.RandomButtonClicked
import app.ui.keno.SubmitButtonNoop

/**
 * The keno board's buttons: 0 picks numberSelection random balls, 1 submits the picks to the
 * ticket, 2 (the header's icon) reloads the draw page.
 */
class KenoFragmentClickListener(private val fragment: KenoFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> fragment.handleEvent(RandomButtonClicked(fragment.numberSelection, KenoRanges.allNumbers))
            1 -> fragment.handleEvent(SubmitButtonNoop.INSTANCE)
            else -> ((fragment.binding!!.fourthView as WebCardBinding).fourthView as WebView).reload()
        }
    }
}
