/*
 * Extends Action with a Context-only constructor and overrides dispatchDraw with an empty body.
 */
package app.views;

import android.content.Context;
import android.graphics.Canvas;

public final class NoDrawContainer extends Action {


    // Children are deliberately not drawn.
    @Override
    public final void dispatchDraw(Canvas canvas) {
    }

    public NoDrawContainer(Context context) {
        super(context);
    }

}
