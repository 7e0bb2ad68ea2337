/*
 * A custom ConstraintLayout that combines two controls: a row of hour-range labels, whose choice
 * is kept as a string key in hour, and a two-sided time/league switch, kept in time. Its content
 * is inflated in onFinishInflate, and binding stays null until then, so bind, updateTextColors and
 * updateBackgrounds throw if called earlier. Tapping a range label writes its key into hour, whose
 * setter recolors the labels, and then hands the whole widget to listener. Tapping either switch
 * side sets time, repaints the backgrounds and calls the same listener.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.sport

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R
import databinding.SportTimeFilterBinding
import sports.EventAction

class SportTimeFilter(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs, 0) {
    private var binding: SportTimeFilterBinding? = null

    /**
     * The setter recolors the labels on every assignment, so hour must only be assigned once the
     * binding exists. The "ALL" initializer writes the field directly and does not run the setter.
     */
    var hour: String = "ALL"
        set(value) {
            field = value
            updateTextColors()
        }
    /**
     * true means the time side of the switch is selected and false the league side. Only code in
     * this class can change it.
     */
    var time: Boolean = true
        private set
    val translator: (Int) -> String = { context.getString(it) }
    var listener: ((SportTimeFilter) -> Unit)? = null

    private fun getBinding(): SportTimeFilterBinding = binding!!

    private fun setOnClickListenerLeague(it: View) =
        it.setOnClickListener { _ ->
            time = it == getBinding().viewTime
            updateBackgrounds()
            listener?.invoke(this)
        }

    fun bind(hour: String?, time: Boolean?, listener: ((SportTimeFilter) -> Unit)?) {
        // A null hour falls back to "ALL", while a null time leaves the current switch side as it
        // is.
        this.hour = hour ?: "ALL"
        time?.let { this.time = it }
        this.listener = listener
        with(getBinding()) {
            textView1Hour.text = translator(R.string.filter_1_hour)
            textView3Hours.text = translator(R.string.filter_3_hours)
            textView24Hours.text = translator(R.string.filter_24_hours)
            textView72Hours.text = translator(R.string.filter_72_hours)
            textViewAll.text = translator(R.string.filter_all)
            with(textView1Hour) {
                setOnClickListener {
                    this@SportTimeFilter.hour = "ONE_HOUR"
                    this@SportTimeFilter.listener?.invoke(this@SportTimeFilter)
                }
            }
            with(textView3Hours) {
                setOnClickListener {
                    this@SportTimeFilter.hour = "THREE_HOURS"
                    this@SportTimeFilter.listener?.invoke(this@SportTimeFilter)
                }
            }
            with(textView24Hours) {
                setOnClickListener {
                    this@SportTimeFilter.hour = "ONE_DAY"
                    this@SportTimeFilter.listener?.invoke(this@SportTimeFilter)
                }
            }
            with(textView72Hours) {
                setOnClickListener {
                    this@SportTimeFilter.hour = "THREE_DAYS"
                    this@SportTimeFilter.listener?.invoke(this@SportTimeFilter)
                }
            }
            with(textViewAll) {
                setOnClickListener {
                    this@SportTimeFilter.hour = "ALL"
                    this@SportTimeFilter.listener?.invoke(this@SportTimeFilter)
                }
            }
            setOnClickListenerLeague(viewLeague)
            setOnClickListenerLeague(viewTime)
        }
        // The views are refreshed after the handlers are wired, so they show the bound hour and
        // time even when time was null and left unchanged.
        updateTextColors()
        updateBackgrounds()
    }

    var activeOption: ActiveOption? = null
        private set
    var inactiveOption: InactiveOption? = null
        private set
    var eventListener: ((EventAction) -> Unit)? = null

    /**
     * Binds the two sides of the time / league switch (SportEventsFragment2's day groups); the
     * switch starts on the time side.
     */
    fun bind(active: ActiveOption, inactive: InactiveOption, listener: (EventAction) -> Unit) {
        activeOption = active
        inactiveOption = inactive
        eventListener = listener
        resetUnderline()
    }

    /** Puts the selected background back on the time side. */
    fun resetUnderline() {
        time = true
        updateBackgrounds()
    }

    fun updateTextColors() {
        context?.let { ctx ->
            val textColor = ctx.getColor(R.color.sport_filter_text_color) // Default color
            val selectedColor = ctx.getColor(R.color.time_filter_selected) // Selected color
            with(getBinding()) {
                applyTextColor(textView1Hour, textColor, selectedColor)
                applyTextColor(textView3Hours, textColor, selectedColor)
                applyTextColor(textView24Hours, textColor, selectedColor)
                applyTextColor(textView72Hours, textColor, selectedColor)
                applyTextColor(textViewAll, textColor, selectedColor)
            }
        }
    }

    fun applyTextColor(view: TextView, defaultColor: Int, selectedColor: Int) {
        // A label is highlighted only when its tag text equals hour, so each label's tag must hold
        // the same key its click handler writes, such as "ONE_HOUR". A missing tag turns into the
        // text "null" and never matches a key set by this class.
        view.setTextColor(if (view.tag.toString() == hour) selectedColor else defaultColor)
    }

    fun updateBackgrounds() {
        with(getBinding()) {
            val selected = root.context.getDrawable(R.drawable.bg_selected_filter)
            val notSelected = root.context.getDrawable(R.drawable.bg_not_selected_filter)
            val selectedColor = root.context.getColor(R.color.selected_image_filter)
            val notSelectedColor = root.context.getColor(R.color.not_selected_image_filter)

            // The two sides always receive opposite drawables and tints, so exactly one side looks
            // selected.
            viewTime.background = if (time) selected else notSelected
            viewLeague.background = if (time) notSelected else selected

            imageViewTime.setColorFilter(if (time) selectedColor else notSelectedColor)
            imageViewLeague.setColorFilter(if (time) notSelectedColor else selectedColor)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The layout is inflated without attaching and then added, so its root becomes a child of
        // this view and is the view the binding wraps.
        val view = LayoutInflater.from(context).inflate(R.layout.sport_time_filter, this, false)
        addView(view)

        binding = SportTimeFilterBinding.bind(view)
    }
}
