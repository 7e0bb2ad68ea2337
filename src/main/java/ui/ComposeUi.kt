// Renamed names of Compose UI (package ui): the alignments, the empty modifier and materialize.
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object Alignments {
    @JvmField val BOX_CONTENT: Alignment = Alignment.TopStart
    @JvmField val ROW_CONTENT: Alignment.Vertical = Alignment.Top
}

object ModifierCompanion {
    @JvmField val INSTANCE: Modifier = Modifier
}

object ModifierMaterializer {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
