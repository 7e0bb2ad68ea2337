// Renamed names of Compose UI (package ui), joined to the compiled-name joins of package c0.
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object Alignments {
    @JvmField val BOX_CONTENT: Alignment = c0.b.a
    @JvmField val ROW_CONTENT: Alignment.Vertical = c0.b.j
}

object ModifierCompanion {
    @JvmField val INSTANCE: Modifier = c0.m_2.d
}

object ModifierMaterializer {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = c0.a_2.d(composer, modifier)
}
