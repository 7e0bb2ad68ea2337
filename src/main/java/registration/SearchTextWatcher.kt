package registration

import android.text.Editable
import android.text.TextWatcher
import be.evvaria.meridianbet.shared.ui.view.widget.payments.InputBetShopWidget

/**
 * Text watcher of the search fields; kind picks the owner. Kind 1 is the bet shop search of
 * [InputBetShopWidget]: the typed text becomes the query and the shop list is filtered by it.
 * The list itself is opened by the field's focus (setExpand + refresh), not here, because
 * refresh empties the query.
 */
class SearchTextWatcher(private val owner: Any, private val kind: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString().orEmpty()
        when (kind) {
            1 -> {
                val widget = owner as InputBetShopWidget
                widget.mValue = text
                widget.filterBetShops()
            }
        }
    }
}
