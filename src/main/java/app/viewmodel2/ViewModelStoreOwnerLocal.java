/*
 * Provides a composition local for the ViewModelStoreOwner, and a lookup that prefers the provided
 * owner. If none is provided, the lookup falls back to the owner attached to the Android view that
 * hosts the composition.
 */
package app.viewmodel2;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import app.image.ComposerKey;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

public abstract class ViewModelStoreOwnerLocal {
    public static final ProvidableCompositionLocal LocalViewModelStoreOwner = CompositionLocalKt.compositionLocalOf(
            ComposerKey.DEFAULT,
            NullProvider.INSTANCE
    );

    /**
     * Returns the owner provided through {@link #LocalViewModelStoreOwner}, or, when none is provided,
     * the owner attached to the current view.
     */
    public static ViewModelStoreOwner currentViewModelStoreOwner(Composer composer) {
        // The outer replace group wraps the whole lookup, and the inner one wraps only the
        // fallback. Start and end calls must stay paired on both paths, or the composer's group
        // structure breaks.
        composer.startReplaceGroup(-584162872);
        ViewModelStoreOwner current = (ViewModelStoreOwner) composer.consume(LocalViewModelStoreOwner);
        if (current == null) {
            composer.startReplaceGroup(1382572291);
            // The view-tree lookup can still return null when no owner is attached to that view.
            current = ViewTreeViewModelStoreOwner.get(composer.consume(AndroidCompositionLocals_androidKt.getLocalView()));
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
        return current;
    }
}
