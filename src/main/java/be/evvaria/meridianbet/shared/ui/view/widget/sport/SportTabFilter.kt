/*
 * Builds a row of equal-width segmented buttons, one per label passed to setTabs, and reports each
 * tap as that label's position in the list. setTabs stores the callback in the public listener
 * field. Each button's click handler reads that field at click time, so assigning listener later
 * redirects taps from buttons that already exist. setSelected passes an index straight to the
 * inherited e call.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.sport

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.LinearLayout
import be.evvaria.meridianbet.common.R
import com.addisonelliott.segmentedbutton.SegmentedButton
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup
import app.ui.dialogs.ViewUtils

class SportTabFilter(context: Context, attrs: AttributeSet) : SegmentedButtonGroup(context, attrs, 0) {
    var listener: ((Int) -> Any?)? = null
    init {
        b(context, attrs)
    }

    fun setTabs(listener: ((Int) -> Any?)?, translations: List<String>) {
        this.listener = listener
        e(DEFAULT_INDEX, false)
        // index is the label's position in translations, so the callback receives 0 for the first
        // label, 1 for the second, and so on.
        translations.forEachIndexed { index, string ->
            val wrapper = ContextThemeWrapper(context, R.style.SegmentedItemText_Red)
            val button = SegmentedButton(wrapper, null, 0)
                .apply {
                    b(wrapper, null)
                    setSelectedTextColor(this@SportTabFilter.context.getColor(R.color.segmented_color_selected_text))
                    setTextColor(this@SportTabFilter.context.getColor(R.color.segmented_color_text))
                    // A width of 0 with weight 1 splits the row equally, so three labels each take
                    // a third of the width. The height is 35 dp converted to pixels for the
                    // current screen.
                    layoutParams = LinearLayout.LayoutParams(
                        0,
                        ViewUtils.dipToPixels(this@SportTabFilter.context, 35f),
                        1f
                    )
                    id = View.generateViewId()
                    setText(string.uppercase())
                    setOnClickListener { this@SportTabFilter.listener?.invoke(index) }
                }
            addView(button)
        }
    }
    fun setSelected(index: Int) {
        e(index, false)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
