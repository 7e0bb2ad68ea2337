/*
 * Long-click listener that returns true, so every long press counts as handled and goes no
 * further.
 */
package app.banner.ui;

import android.view.View;

public final class ConsumeLongClickListener implements View.OnLongClickListener {
    public final boolean onLongClick(View view) {
        return true;
    }
}
