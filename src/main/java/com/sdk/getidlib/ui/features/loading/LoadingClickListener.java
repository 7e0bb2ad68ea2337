/*
 * Passes a click on the loading screen to the LoadingFragment's presenter as either cancel or try
 * again, according to the action code. The presenter is looked up at click time.
 */
package com.sdk.getidlib.ui.features.loading;

import android.view.View;

public final class LoadingClickListener implements View.OnClickListener {

    public final LoadingFragment fragment;
    /**
     * 0 cancels; any other value tries again.
     */
    public final int action;

    public LoadingClickListener(LoadingFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                this.fragment.getPresenter().onClickCancel();
                return;
            default:
                this.fragment.getPresenter().onClickTryAgain();
        }
    }
}
