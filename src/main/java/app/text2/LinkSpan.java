/*
 * Wraps a LinkCallback in a ClickableSpan. A click touches the callback only through getClass(),
 * so a null callback throws there.
 */
package app.text2;

import app.text.LinkCallback;

import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkSpan extends ClickableSpan {
    public final LinkCallback callback;

    public LinkSpan(LinkCallback linkCallback) {
        this.callback = linkCallback;
    }

    @Override
    public final void onClick(View view) {
        this.callback.getClass();
    }
}
