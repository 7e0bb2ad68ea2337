package veltefen

import android.view.View

/**
 * The clicks of the session duration dialog: kinds 0 and 1 (the header's close icon and the
 * footer card) close it, any other kind saves the chosen session duration.
 */
class AbstractVelteFenClickListener(private val fragment: VelteFenFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0, 1 -> fragment.dismiss()
            else -> {
                fragment.setLoading(true)
                fragment.viewModel.setSessionTimer()
            }
        }
    }
}
