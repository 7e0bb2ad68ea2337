/*
 * Captures the arguments of a composable call so the call can be replayed as a two-argument
 * function. invoke casts its first argument to a Composer and calls com.bumptech.glide.e_2.a with
 * the stored modifier, enabled flag, strings, callbacks and state. The second argument is ignored.
 * Instead, the stored changed flags, with the lowest bit set, go through
 * ComposerKt.updateChangedFlags. The result is always the shared unit value.
 */
package ui.compose.routes;

import app.viewmodel.SearchViewModel2;

import app.coroutine.result.UnitValue;

import androidx.compose.runtime.Composer;
import app.image.ComposerKt;

import callbacks.EventCallback;
import functions.Function0;
import functions.Function2;

import androidx.compose.ui.Modifier;

public final class ComposeContentInvoker implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final String title;
    public final String subtitle;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final EventCallback onLeading;
    public final EventCallback onTrailing;
    public final SearchViewModel2 navState;
    /**
     * Changed-flag bits captured once and reused on every invocation.
     */
    public final int changedFlags;

    public ComposeContentInvoker(
            Modifier modifier,
            boolean enabled,
            String title,
            String subtitle,
            Function0 onPrimary,
            Function0 onSecondary,
            EventCallback onLeading,
            EventCallback onTrailing,
            SearchViewModel2 navState,
            int changedFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.title = title;
        this.subtitle = subtitle;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onLeading = onLeading;
        this.onTrailing = onTrailing;
        this.navState = navState;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        // Throws ClassCastException if the caller passes anything other than a Composer.
        Composer composer = (Composer) composerObj;
        // The low bit is forced on before updateChangedFlags, so stored flags 6 become 7 and
        // stored flags 5 stay 5.
        com.bumptech.glide.e_2.a(
                modifier,
                enabled,
                title,
                subtitle,
                onPrimary,
                onSecondary,
                onLeading,
                onTrailing,
                navState,
                composer,
                ComposerKt.updateChangedFlags(changedFlags | 1));
        return UnitValue.instance;
    }
}
