package registration;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.event2.FormEvent;
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI;
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Base of the rows of the app's forms (registration, personal details, passwords): a row binds its
 * DefaultEditTextUI, gives its value as a RegistrationFilledRow keyed by its item id, shows and
 * clears its error, and hands what the user does to the screen through {@link #event}.
 */
public abstract class FormFieldWidget extends ConstraintLayout {

    /** Receives the row's form events (text changed, validate, open drop-down, ...). */
    private Function1<? super FormEvent, Unit> event;

    /** Whether the title carries the "required" or "optional" mark of the row. */
    private boolean shouldHaveOptionalOrRequired;

    public FormFieldWidget(Context context) {
        super(context);
    }

    public FormFieldWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FormFieldWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Function1<? super FormEvent, Unit> getEvent() {
        return event;
    }

    public void setEvent(Function1<? super FormEvent, Unit> event) {
        this.event = event;
    }

    public boolean getShouldHaveOptionalOrRequired() {
        return shouldHaveOptionalOrRequired;
    }

    public void setShouldHaveOptionalOrRequired(boolean shouldHaveOptionalOrRequired) {
        this.shouldHaveOptionalOrRequired = shouldHaveOptionalOrRequired;
    }

    /** Shows the row described by item. */
    public abstract void bind(DefaultEditTextUI item);

    /** The row's id and current value. */
    public abstract RegistrationFilledRow getValue();

    /** The id of the form field this row stands for. */
    public abstract String getItemId();

    public abstract void showError(String message);

    public abstract void clearErrors();

    /** Whether the user is at this row (it or one of its views has the focus). */
    public boolean isValid() {
        return hasFocus();
    }

    /** Puts a value into the row; rows that only offer choices keep their own state. */
    public void setValue(Object value) {
    }

    /** Clears the row when another field it depends on changed; rows without such a value keep it. */
    public void resetValue(String value) {
    }

    /** Shows or hides the row's drop-down; rows without one have nothing to show. */
    public void setDropdownVisible(boolean visible) {
    }
}
