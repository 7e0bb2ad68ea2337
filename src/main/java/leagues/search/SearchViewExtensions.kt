package leagues.search

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import app.ui.dialogs.ImageLoader
import androidx.recyclerview.widget.RecyclerView

/** Hands each new text of the field to [onChanged]. */
fun EditText.onTextChanged(onChanged: (String?) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) = onChanged(s?.toString())
    })
}

/** Runs [onScrolled] whenever the list scrolls. */
fun RecyclerView.onScroll(onScrolled: () -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = onScrolled()
    })
}

/**
 * Shows the region's flag of a navigation row; with [worldFlagFallback] a region without its own
 * flag shows the world flag, else the view keeps what it shows.
 */
fun ImageView.loadRegionIcon(regionIconName: String?, leagueId: Long, worldFlagFallback: Boolean) {
    if (worldFlagFallback) {
        ImageLoader.load(this, regionIconName, leagueId)
    } else {
        ImageLoader.getFlagResId(regionIconName)?.let { setImageResource(it) }
    }
}
