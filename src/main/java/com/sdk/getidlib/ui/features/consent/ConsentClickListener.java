/*
 * Forwards a click to one of three static ConsentFragment handlers, picked by the action code
 * given at construction, and passes along the fragment and the clicked view.
 */
package com.sdk.getidlib.ui.features.consent;

import android.view.View;

public final class ConsentClickListener implements View.OnClickListener {

    public final ConsentFragment fragment;
    /**
     * 0 means agree and 1 means consent icon; every other value, including negatives, goes to the
     * check mark handler.
     */
    public final int action;

    public ConsentClickListener(ConsentFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ConsentFragment.onAgreeClick(this.fragment, view);
                return;
            case 1:
                ConsentFragment.onConsentIconClick(this.fragment, view);
                return;
            default:
                ConsentFragment.onCheckMarkClick(this.fragment, view);
        }
    }
}
