package com.sdk.getidlib.ui.view.customViews

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View

/** A white flash over the camera preview when a photo is taken. */
class BlinkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    init {
        setBackgroundColor(Color.WHITE)
    }

    /** Shows the flash and fades it out. */
    fun blink() {
        animate().cancel()
        alpha = 1f
        visibility = VISIBLE
        animate().alpha(0f).setDuration(BLINK_MILLIS).withEndAction { visibility = GONE }.start()
    }

    private companion object {
        const val BLINK_MILLIS = 250L
    }
}
