package app.ui.dialogs

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import app.ui.dialogs.addTextWatcher as addTextWatcherTo
import app.ui.dialogs.dipToPixels as dipToPixelsOf
import app.ui.dialogs.setTouchCallback as setTouchCallbackOn
import app.ui.dialogs.setVisible as setVisibleOn
import app.ui.dialogs.setVisibleIfChanged as setVisibleIfChangedOn
import app.ui.dialogs.setVisibleOrHidden as setVisibleOrHiddenOn

/**
 * The view helpers of ViewUtils.kt under the ViewUtils name that callers use, both as
 * ViewUtils.f(view, ...) and as imported view extensions.
 */
object ViewUtils {
    @JvmStatic
    fun setVisible(view: View, condition: Boolean) = view.setVisibleOn(condition)

    @JvmStatic
    fun setShown(view: View, condition: Boolean) = view.setVisibleOn(condition)

    @JvmStatic
    fun showOrHide(view: View, condition: Boolean) = view.setVisibleOn(condition)

    @JvmStatic
    fun setVisibleOrGone(view: View, condition: Boolean) = view.setVisibleOn(condition)

    @JvmStatic
    fun setVisibleOrHidden(view: View, condition: Boolean) = view.setVisibleOrHiddenOn(condition)

    @JvmStatic
    fun setVisibleIfChanged(view: View, condition: Boolean) = view.setVisibleIfChangedOn(condition)

    @JvmName("setVisibleExtension")
    fun View.setVisible(condition: Boolean) = setVisibleOn(condition)

    @JvmName("setVisibleOrHiddenExtension")
    fun View.setVisibleOrHidden(condition: Boolean) = setVisibleOrHiddenOn(condition)

    @JvmStatic
    fun addTextWatcher(editText: EditText, event: (String) -> Any?) =
        editText.addTextWatcherTo { event(it) }

    @JvmStatic
    fun hideKeyboard(context: Context, view: View) = app.ui.dialogs.hideKeyboard(context, view)

    @JvmStatic
    fun clearDrawableColor(drawable: Drawable?) = app.ui.dialogs.clearDrawableColor(drawable)

    @JvmStatic
    fun parseDoubleOrZero(text: String): Double = text.parseDoubleOrZero()

    @JvmStatic
    fun parseDouble(text: String): Double = text.parseDoubleOrZero()

    @JvmStatic
    fun getScreenWidth(activity: FragmentActivity?): Int = app.ui.dialogs.getScreenWidth(activity)

    @JvmStatic
    fun clearTextAndClick(view: TextView, hasValue: Boolean) = app.ui.dialogs.clearTextAndClick(view, hasValue)

    @JvmStatic
    fun adjustTextSize(view: TextView, value: Double) = app.ui.dialogs.adjustTextSize(view, value)

    @JvmStatic
    fun scaleByDensity(px: Int, context: Context): Int = app.ui.dialogs.scaleByDensity(px, context)

    @JvmStatic
    fun toPixels(px: Int, context: Context): Int = app.ui.dialogs.scaleByDensity(px, context)

    @JvmStatic
    fun dipToPixels(context: Context, dipValue: Float): Int = context.dipToPixelsOf(dipValue)

    @JvmStatic
    fun underlineText(view: TextView) = app.ui.dialogs.underlineText(view)

    @JvmStatic
    fun setTouchCallback(view: View, onTouch: (MotionEvent?, View?) -> Unit) = view.setTouchCallbackOn(onTouch)
}

/** parseDoubleOrZero of ViewUtils.kt for callers that pass the text as an argument. */
fun parseDoubleOrZero(text: String): Double = text.parseDoubleOrZero()

/** hideKeyboard of ViewUtils.kt for callers that call it on the context. */
fun Context.hideKeyboard(view: View) = hideKeyboard(this, view)

/** underlineText of ViewUtils.kt for callers that call it on the text view. */
fun TextView.underlineText() = underlineText(this)

/** dipToPixels of ViewUtils.kt for callers that pass the context as an argument. */
fun dipToPixels(context: Context, dipValue: Float): Int = context.dipToPixelsOf(dipValue)

/** clearDrawableColor of ViewUtils.kt for callers that call it on the drawable. */
fun Drawable?.clearDrawableColor() = clearDrawableColor(this)

/** Underlines a text view's text (underlineText of ViewUtils.kt). */
fun TextView.underline() = underlineText(this)

/** addTextWatcher of ViewUtils.kt for callbacks that answer a value, which is dropped. */
fun EditText.addTextWatcher(callback: (String) -> Any?) = addTextWatcherTo { text -> callback(text) }
