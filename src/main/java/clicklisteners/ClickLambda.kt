package clicklisteners

import android.view.View
import app.donation.DonatorsAdapter

/** A row tap of the donation lists; kind 21 is the donors list's "load more" row. */
class ClickLambda(private val owner: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            21 -> (owner as DonatorsAdapter).showNextPage()
        }
    }
}
