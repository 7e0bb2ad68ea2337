/*
 * Contract for a view that returns a CreateBankAccountValue request built from its inputs and
 * accepts a chosen bank plus two event callbacks.
 */
package app.payments;

import callbacks.EventCallback;
import be.evvaria.meridianbet.core.modelui.event.BankConfigItemUI;
import be.evvaria.meridianbet.core.usecase.model.CreateBankAccountValue;

public interface AddBankAccountView {
    CreateBankAccountValue getRequest();

    void setBank(BankConfigItemUI bankConfigItemUI);

    void setCallback(EventCallback eventCallback);

    void setListeners(EventCallback eventCallback);
}
