/*
 * Collects string-parsing, delegate, browser and TextView extension helpers.
 */
package be.evvaria.meridianbet.common.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.Log
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlin.properties.ReadWriteProperty

fun String.convertToDouble(): Double {
    return try {
        if(this.trim().isEmpty()) {
            "0.0".toDouble()
        }
        else {
            // Any unparseable or blank text yields 0.0, not an exception.
            this.toDouble()
        }
    }catch (e:Exception){
        var ret = 0.0
        ret
    }
}
fun String.convertToLong(): Long {
    return try {
        // Unparseable text yields -1, so callers cannot tell it apart from a real -1.
        this.toLong()
    }catch (e:Exception){
        var ret = -1L
        ret
    }
}

fun String?.convertToIds() : List<Long> {
    return try {
        // Null gives an empty list. Bad entries become -1 instead of being dropped: "1, x,3" gives
        // [1, -1, 3].
        return if(this!=null) this?.split(",")!!.map { it.trim().convertToLong()  } else listOf()
    } catch (e: Exception) {
        var ret = listOf<Long>()
        ret
    }
}


fun String.convertToLongIds() : List<Long>   {
    return this.let {
        // Only an empty string short-circuits; blank text like " " yields [-1].
        if(it.isEmpty()) return emptyList()
        val idList = it.split(",")
        idList.map {subEvent -> subEvent.trim().convertToLong()  }
    }
}

fun <T>customSetter(initialValue: T, scope: CoroutineScope): ReadWriteProperty<Any?, T> {
    return CustomSetterDelegate(initialValue, scope)
}

fun Context.openLinkInBrowser(link: String) {

    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    } catch (e: Throwable) {
        // Any failure, such as no app handling the URI, is logged and swallowed.
        Log.e("openLinkInBrowser", "openUrlInBrowser: ", e)
    }
}


fun String?.orSet(newValue: String): String {
    return if (this.isNullOrEmpty()) newValue else this
}

fun TextView.setUnderlineText(text: String) {
    val content = SpannableString(text)
    content.setSpan(UnderlineSpan(), 0, content.length, 0)
    this.text = content
}

fun TextView.setDrawableLeft(drawableRes: Int){
    // The start-side drawable is set, and the other three sides are cleared.
    this.setCompoundDrawablesWithIntrinsicBounds(drawableRes,0,0,0)
}
