package measure

import androidx.compose.ui.layout.ContentScale

object ContentScales {
    @JvmField val FIT: ContentScale = ContentScale.Fit
}
