/*
 * Vertical container that inflates ticket_multibet_widget as a child and wraps that child, which
 * must be a LinearLayout, in a LinearRootBinding.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.jalvedor

import app.ui.binding.LinearRootBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import be.evvaria.meridianbet.R

class TicketMultibetWidget(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    private var binding: LinearRootBinding? = null
    private val requiredBinding: LinearRootBinding
        get() = binding!!

    override fun onFinishInflate() {
        super.onFinishInflate()
        val root = LayoutInflater.from(context).inflate(R.layout.ticket_multibet_widget, this, false)
        addView(root)
        if (root == null) {
            throw NullPointerException("rootView")
        }
        binding = LinearRootBinding(root as LinearLayout)
        // Set after inflation, so these values override any orientation or padding given in this
        // widget's XML attributes.
        orientation = VERTICAL
        setPadding(0,0,0,0)
    }

}
