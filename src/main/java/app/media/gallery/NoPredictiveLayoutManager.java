/*
 * Linear layout manager that reports no support for predictive item animations, so RecyclerView
 * skips predictive pre-layout for item changes.
 */
package app.media.gallery;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class NoPredictiveLayoutManager extends LinearLayoutManager {

    public NoPredictiveLayoutManager(Context context) {
        super(context);
    }

    @Override
    public final boolean supportsPredictiveItemAnimations() {
        return false;
    }

}
