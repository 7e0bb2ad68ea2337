/*
 * Wraps a ViewPager2, inflated from its own layout once the view finishes inflating, and fills it
 * with promotions through a PromoAdapter. The binding exists only after onFinishInflate, so
 * setItems and setAdapter fail with a null-pointer error if called earlier. Any pending
 * autoScrollRunnable is removed from autoScrollHandler when the view leaves the window.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.pager

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.PagerBinding
import callbacks.EventCallback
import app.promo.PromoAdapter
import app.ui2.DebounceRunnable
import be.evvaria.meridianbet.R

class CustomPromoViewPager(context: Context, attr: AttributeSet?) : ConstraintLayout(context, attr, 0) {
    private var viewBinding: PagerBinding? = null
    private val binding get() = viewBinding!!

    var casinoPromoEvent: EventCallback? = null
    var isAutoScrolling = false
    val autoScrollHandler = Handler()
    var autoScrollDelay = 7000L
    val autoScrollRunnable = DebounceRunnable(this, 17)

    /**
     * The passed adapter is installed only while the pager has none. Later calls keep the existing
     * adapter and only swap its data, and if the installed adapter is not a PromoAdapter the list
     * is dropped.
     */
    fun setItems(list: List<*>, promoAdapter: PromoAdapter?) {
        if (binding.viewPager.adapter == null) {
            binding.viewPager.adapter = promoAdapter
        }
        (binding.viewPager.adapter as? PromoAdapter)?.let {
            it.data = list
            it.notifyDataSetChanged()
        }
    }

    /** Shows the promotions of [promoAdapter] in the pager. */
    fun setAdapter(promoAdapter: PromoAdapter) {
        binding.viewPager.adapter = promoAdapter
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        autoScrollHandler.removeCallbacks(autoScrollRunnable)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val root = LayoutInflater.from(context).inflate(R.layout.layout_custom_promo_view_pager, this, false)
        addView(root)
        val viewPager = ViewBindings.findChildViewById<ViewPager2>(root, R.id.view_pager)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.view_pager))
        // The cast requires the root of the inflated layout to be a ConstraintLayout.
        viewBinding = PagerBinding(root as ConstraintLayout, viewPager)
    }

    fun setCasinoPromoClickListener(casinoPromoEvent: EventCallback) {
        this.casinoPromoEvent = casinoPromoEvent
    }
}
