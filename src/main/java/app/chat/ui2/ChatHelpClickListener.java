/*
 * Click listener that opens help through AppConfig.openHelp, ignoring the clicked view.
 */
package app.chat.ui2;

import android.view.View;

import config.AppConfig;

public final class ChatHelpClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        AppConfig.openHelp();
    }
}
