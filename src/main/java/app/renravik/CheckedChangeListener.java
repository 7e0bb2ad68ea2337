/*
 * Switch listener for SettingsDialogFragment whose effect depends on the mode given at
 * construction. Mode 0 handles the biometric-login switch: it opens a login dialog when the switch
 * turns on and calls the user view model when it turns off. Any other mode passes the new state to
 * a coroutine launched in the language view model.
 */
package app.renravik;

import android.widget.CompoundButton;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;

import app.delay.MainNavigator;
import app.signin.LoginDialogFragment;
import app.viewmodel.BiometricLoginViewModel;
import app.viewmodel.LanguageViewModel;
import app.viewmodel.UpdateDirectPlayCoroutine;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final SettingsDialogFragment dialog;

    public CheckedChangeListener(SettingsDialogFragment settingsDialogFragment, int i) {
        this.mode = i;
        this.dialog = settingsDialogFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.mode;
        SettingsDialogFragment settingsDialogFragment = this.dialog;
        switch (i) {
            case 0:
                // Turning the switch on shows LoginDialogFragment in the navigator's side fragment
                // manager under a fixed tag. The dialog reports back through a SettingsCallback
                // built with mode 2.
                if (z) {
                    MainNavigator mainNavigator = settingsDialogFragment.getMainNavigator();
                    SettingsCallback settingsCallback = new SettingsCallback(settingsDialogFragment, 2);
                    LoginDialogFragment loginDialogFragment = new LoginDialogFragment();
                    FragmentManager childFragmentManager = mainNavigator.sideFragmentManager;
                    loginDialogFragment.show(childFragmentManager, "FINGERPRINT_LOGIN_FRAGMENT");
                    loginDialogFragment.resultCallback = settingsCallback;
                } else {
                    ((BiometricLoginViewModel) settingsDialogFragment.userViewModel.getValue()).launchBiometricLogin();
                }
                break;
            default:
                LanguageViewModel languageViewModel = (LanguageViewModel) settingsDialogFragment.languageViewModel.getValue();
                // Throws NullPointerException if the view model is null, before any coroutine
                // starts.
                languageViewModel.getClass();
                // Runs on the IO dispatcher within viewModelScope, so the work is cancelled if the
                // view model is cleared; the checked state z is handed to the coroutine.
                BuildersKt.launch(ViewModelKt.getViewModelScope(languageViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new UpdateDirectPlayCoroutine(languageViewModel, z, null));
                break;
        }
    }
}
