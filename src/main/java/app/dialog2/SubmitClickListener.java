/*
 * Click listener for a ChangeEmailFragment whose mode picks the action: mode 0 submits the form to
 * the email view model, and any other mode dismisses the fragment.
 */
package app.dialog2;

import app.viewmodel.MainViewModel;
import app.viewmodel.UpdateMyAccountCoroutine;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import java.util.HashMap;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SubmitClickListener implements View.OnClickListener {
    public final int mode;
    public final ChangeEmailFragment owner;

    public SubmitClickListener(ChangeEmailFragment changeEmailFragment, int mode) {
        this.mode = mode;
        this.owner = changeEmailFragment;
    }

    @Override
    public final void onClick(View view) {
        // The mode is fixed at construction, so each instance always takes the same branch.
        switch (this.mode) {
            case 0:
                ChangeEmailFragment changeEmailFragment = this.owner;
                MainViewModel emailViewModel = changeEmailFragment.getEmailViewModel();
                HashMap collectFormValues = changeEmailFragment.collectFormValues();
                // The map from collectFormValues is passed with the view model to
                // UpdateMyAccountCoroutine, launched in the view model's scope on the IO
                // dispatcher, so the click returns at once and the work is cancelled when that
                // view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(emailViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new UpdateMyAccountCoroutine(emailViewModel, collectFormValues, null));
                return;
            case 1:
                this.owner.dismiss();
                return;
            // Mode 1 and all other values both just dismiss.
            default:
                this.owner.dismiss();
                return;
        }
    }
}
