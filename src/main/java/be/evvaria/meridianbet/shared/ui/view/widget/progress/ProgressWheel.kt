/*
 * Inflates the progress-wheel layout into this view once its own inflation finishes, and wraps the
 * root in a ConstraintRootBinding.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.progress

import app.ui.binding.ConstraintRootBinding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.R

class ProgressWheel(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    private var _binding: ConstraintRootBinding? = null
    /**
     * Throws if it is read before onFinishInflate has set _binding.
     */
    private val binding get() = _binding!!

    override fun onFinishInflate() {
        super.onFinishInflate()
        val view: View? = LayoutInflater.from(context).inflate(R.layout.layout_progress_wheel, this, false)
        addView(view)
        if (view == null) throw NullPointerException("rootView")
        // The cast requires the inflated layout's root to be a ConstraintLayout.
        _binding = ConstraintRootBinding(view as ConstraintLayout)
    }
}
