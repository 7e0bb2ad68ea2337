package loadmore

import O.runComposable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** widgets.LoadMoreButton in its compiled form (explicit composer and changed flags). */
object LoadMoreButton {
    @JvmStatic
    fun render(modifier: Modifier, onClick: () -> Any?, composer: Composer, changed: Int) =
        composer.runComposable { widgets.LoadMoreButton(modifier) { onClick() } }
}
