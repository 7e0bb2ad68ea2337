package app.viewmodel2;

import app.dispatch.LocalView;

import app.image.ComposeSettings;
import app.image.Composer2;
import app.image.ComposerKey;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

public abstract class ViewModelStoreOwnerLocal {
    /**
     * The null check below handles the case where no owner is provided, with NullProvider as the
     * default.
     */
    public static final ComposeSettings LocalViewModelStoreOwner = new ComposeSettings(
            ComposerKey.DEFAULT,
            NullProvider.instance
    );

    /**
     * Returns the owner provided through {@link #LocalViewModelStoreOwner}, or, when none is provided,
     * the owner attached to the current view.
     */
    public static ViewModelStoreOwner currentViewModelStoreOwner(Composer2 composer) {
        // Start and end calls must stay paired; the inner group wraps only the view fallback.
        composer.startGroup(-584162872);
        ViewModelStoreOwner current = (ViewModelStoreOwner) composer.consume(LocalViewModelStoreOwner);
        if (current == null) {
            composer.startGroup(1382572291);
            // The result can still be null when the view has no owner attached.
            current = ViewTreeViewModelStoreOwner.get((View) composer.consume(LocalView.VIEW));
            composer.endGroup(false);
        }
        composer.endGroup(false);
        return current;
    }
}
