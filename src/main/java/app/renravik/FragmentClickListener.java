/*
 * Click listener for SettingsDialogFragment controls, with the action chosen by the mode given at
 * construction. The actions are theme choices, closing, toggling the language and odds sections,
 * and signing out.
 */
package app.renravik;

import android.view.View;

import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent;

public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Modes 0 to 2 pass their own value to k, 3 dismisses, 4 and 5 toggle sections, and any other
     * value signs out.
     */
    public final int mode;
    public final SettingsDialogFragment dialog;

    public FragmentClickListener(SettingsDialogFragment settingsDialogFragment, int i) {
        this.mode = i;
        this.dialog = settingsDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        SettingsDialogFragment settingsDialogFragment = this.dialog;
        switch (i) {
            case 0:
                settingsDialogFragment.getSettingsViewModel().k(0);
                // In each theme case the selection refresh follows the view model call.
                settingsDialogFragment.updateThemeSelection();
                break;
            case 1:
                settingsDialogFragment.getSettingsViewModel().k(1);
                settingsDialogFragment.updateThemeSelection();
                break;
            case 2:
                settingsDialogFragment.getSettingsViewModel().k(2);
                settingsDialogFragment.updateThemeSelection();
                break;
            case 3:
                settingsDialogFragment.dismiss();
                break;
            case 4:
                // Each click flips the flag, then the visibility update applies it, so repeated
                // clicks alternate open and closed.
                settingsDialogFragment.languagesExpanded = !settingsDialogFragment.languagesExpanded;
                settingsDialogFragment.updateLanguagesVisibility();
                break;
            case 5:
                settingsDialogFragment.oddsExpanded = !settingsDialogFragment.oddsExpanded;
                settingsDialogFragment.updateOddsVisibility();
                break;
            default:
                // Sign-out runs in this order: m() on the view model, then SignOut to
                // lastSelectedItem if one is set, then dismiss. The handler therefore runs while
                // the dialog is still shown.
                settingsDialogFragment.getSettingsViewModel().m();
                LeftMenuEvent.SignOut signOut = LeftMenuEvent.SignOut.INSTANCE;
                MenuEventHandler handler = settingsDialogFragment.lastSelectedItem;
                if (handler != null) {
                    handler.invoke(signOut);
                }
                settingsDialogFragment.dismiss();
                break;
        }
    }
}
