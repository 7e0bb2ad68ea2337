/*
 * Kotlin no-argument callback bound to a ChangeEmailFragment; the mode fixed at construction
 * decides whether invoking it submits the email change or refreshes the account view model.
 */
package app.dialog2;

import app.viewmodel.AccountViewModel;

public final class ActionInvoker implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int mode;
    public final ChangeEmailFragment owner;

    public ActionInvoker(ChangeEmailFragment changeEmailFragment, int mode) {
        this.mode = mode;
        this.owner = changeEmailFragment;
    }

    @Override
    public final kotlin.Unit invoke() {
        // Only mode 0 submits; every other mode, negative values included, refreshes the account
        // view model instead.
        switch (this.mode) {
            case 0:
                this.owner.submitEmailChange();
                return kotlin.Unit.INSTANCE;
            default:
                AccountViewModel viewModel = this.owner.getAccountViewModel();
                viewModel.refresh();
                return kotlin.Unit.INSTANCE;
        }
    }
}
