package app.ui.payments

import android.text.InputFilter
import android.text.Spanned
import java.util.Locale

class TextInputFilter(private val mode: Int) : InputFilter {

    // 0 = reject input that contains a space, any other mode = lower case the input
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        // Locale.ROOT makes lower-casing ignore the device language.
        return when(mode) {
            // An empty result drops the whole insertion; null accepts it unchanged.
            0 -> if(source!!.contains(" ")) {
                return ""
            } else {
                null
            }
            else -> source?.toString()?.lowercase(Locale.ROOT)
        }
    }
}
