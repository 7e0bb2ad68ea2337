package app.payments;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import be.evvaria.meridianbet.core.api.dto.request.InputParameters;
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI;
import be.evvaria.meridianbet.core.room.model.PaymentInputParameters;

/**
 * Base for one payment method's input form; subclasses bind parameters, expose their
 * InputParameters and row id, validate, clear and show their error state.
 */
public abstract class PaymentMethodWidget extends ConstraintLayout {

    public abstract void bindPaymentMethod(PaymentInputParameters parameters, PaymentMethodUI uiModel);

    public abstract void clearInputs();

    public abstract String getRowId();

    public abstract InputParameters getValue();

    public abstract boolean isValid();

    public abstract void setErrorState(boolean error);

    public abstract boolean hasError();

    public PaymentMethodWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
