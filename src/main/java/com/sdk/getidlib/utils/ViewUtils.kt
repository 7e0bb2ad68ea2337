package com.sdk.getidlib.utils

import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import com.sdk.getidlib.R as AppResources

/**
 * Creates a [GradientDrawable] for solid button in selected state.
 *
 * This can be used in a [StateListDrawable] to provide different backgrounds
 * when the button is normal or pressed.
 *
 * @param color The color to apply to the drawable.
 * @param resources Used to read resource value.
 */
fun createSolidButtonSelectorStateDrawable(color: Int, resources: Resources): GradientDrawable {
    // A radius far larger than any button's height makes the short ends fully round.
    val cornerRadius = resources.getDimension(AppResources.dimen.one_hundred_forty_dp)
    return GradientDrawable().apply {
        setColor(color)
        shape = GradientDrawable.RECTANGLE
        // cornerRadii takes an x and y radius per corner, so eight equal values round all four
        // corners alike.
        cornerRadii = floatArrayOf(
            cornerRadius, cornerRadius, cornerRadius, cornerRadius,
            cornerRadius, cornerRadius, cornerRadius, cornerRadius
        )
    }
}

/**
 * Creates a [GradientDrawable] for outlined button in selected state.
 *
 * This can be used in a [StateListDrawable] to provide different backgrounds
 * when the button is normal or pressed.
 *
 * @param color The color to apply to the drawable.
 * @param resources Used to read resource value.
 */
fun createOutlinedButtonSelectorStateDrawable(color: Int, resources: Resources): GradientDrawable {
    val cornerRadius = resources.getDimension(AppResources.dimen.one_hundred_forty_dp)
    // setStroke takes whole pixels, so the width is truncated: 1.5dp at density 1.5 is 2.25px,
    // drawn as 2.
    val borderWidth = resources.getDimension(AppResources.dimen.one_and_half).toInt()
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadii = floatArrayOf(
            cornerRadius, cornerRadius, cornerRadius, cornerRadius,
            cornerRadius, cornerRadius, cornerRadius, cornerRadius
        )
        // No fill is set, so only the border takes the color and the inside stays transparent.
        setStroke(borderWidth, color)
    }
}

/**
 * Makes a [StateListDrawable] for a button that can have two different appearances
 *
 * @param defaultState default drawable
 * @param selectedState drawable when item is in pressed state
 */
fun makeButtonSelector(
    defaultState: GradientDrawable,
    selectedState: GradientDrawable
): StateListDrawable {
    // Leaving the pressed state fades out over 100 ms instead of switching at once.
    val stateDrawable = StateListDrawable().apply { setExitFadeDuration(100) }
    stateDrawable.addState(intArrayOf(android.R.attr.state_pressed), selectedState)
    // The first matching state wins and an empty set matches anything, so this must be added last.
    stateDrawable.addState(intArrayOf(), defaultState)
    return stateDrawable
}

/**
 * A new array is allocated on each read; index 0 is x and index 1 is y.
 */
val View.screenLocation: IntArray
    get() {
        val location = IntArray(2)
        getLocationOnScreen(location)
        return location
    }
