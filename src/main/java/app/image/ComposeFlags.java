package app.image;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** The runtime's recomputation of a group's changed flags. */
final class ComposeFlags {
    private ComposeFlags() {
    }

    static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
