/*
 * Holds a registration form's views as a ViewBinding: ten DefaultEditTextWidget fields, a date
 * picker, a country autocomplete, a street field, four Groups, three switches, three buttons,
 * three texts, a fast-register item, two nested bindings and a content ConstraintLayout, under a
 * ConstraintLayout root. It has no factory, and the constructor stores all thirty-one arguments.
 * getOpenedChangeEmailDialog exposes one of the Groups under another screen's name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.ItemFastRegister;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultAutocompleteTextViewWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.registration.RegisterStreetTextView;
import be.evvaria.meridianbet.shared.ui.view.widget.time.DefaultDatePickerWidget;

public final class RegisterFormBinding implements ViewBinding {
    /**
     * Fields are declared in a different order from the constructor parameters. The constructor
     * assigns each one by name, so the two orders need not match.
     */
    public final SwitchCompat marketingSwitch;
    public final Group groupOne;
    public final Group groupTwo;
    public final Group groupThree;
    public final RegisterStreetTextView streetField;
    public final Button nextButton;
    public final Button backButton;
    public final Button submitButton;
    /**
     * These two are nested bindings rather than views; their views are reached through these
     * objects.
     */
    public final AppBarBinding headerBinding;
    public final ChangeEmailSectionBinding sectionBinding;
    public final DefaultEditTextWidget firstNameField;
    /**
     * contentLayout is a second ConstraintLayout beside rootLayout; getRoot returns rootLayout,
     * not this one.
     */
    public final ConstraintLayout contentLayout;
    public final DefaultEditTextWidget lastNameField;
    public final DefaultDatePickerWidget birthDateField;
    public final DefaultEditTextWidget emailField;
    public final DefaultAutocompleteTextViewWidget countryField;
    public final DefaultEditTextWidget phoneField;
    public final DefaultEditTextWidget cityField;
    public final DefaultEditTextWidget zipField;
    public final Group groupFour;
    public final DefaultEditTextWidget addressField;
    public final DefaultEditTextWidget secondAddressField;
    public final DefaultEditTextWidget passwordField;
    public final DefaultEditTextWidget confirmPasswordField;
    public final SwitchCompat newsSwitch;
    public final SwitchCompat termsSwitch;
    public final TextView titleText;
    public final TextView errorText;
    public final TextView helpText;
    public final ItemFastRegister fastRegisterItem;
    public final ConstraintLayout rootLayout;

    /**
     * Argument order matters because many parameters share a type: ten DefaultEditTextWidget, four
     * Group, three SwitchCompat, three TextView, three Button and two ConstraintLayout. Swapping,
     * say, passwordField and confirmPasswordField still compiles. The Groups come in two runs:
     * groupOne to groupThree after countryField, and groupFour after zipField.
     */
    public RegisterFormBinding(ConstraintLayout rootLayout, RegisterStreetTextView streetField, Button nextButton, Button backButton, Button submitButton, AppBarBinding headerBinding, ChangeEmailSectionBinding sectionBinding, DefaultEditTextWidget firstNameField, ConstraintLayout contentLayout, DefaultEditTextWidget lastNameField, DefaultDatePickerWidget birthDateField, DefaultEditTextWidget emailField, DefaultAutocompleteTextViewWidget countryField, Group groupOne, Group groupTwo, Group groupThree, DefaultEditTextWidget phoneField, DefaultEditTextWidget cityField, DefaultEditTextWidget zipField, Group groupFour, DefaultEditTextWidget addressField, DefaultEditTextWidget secondAddressField, DefaultEditTextWidget passwordField, DefaultEditTextWidget confirmPasswordField, SwitchCompat marketingSwitch, SwitchCompat newsSwitch, SwitchCompat termsSwitch, TextView titleText, TextView errorText, TextView helpText, ItemFastRegister fastRegisterItem) {
        this.rootLayout = rootLayout;
        this.streetField = streetField;
        this.nextButton = nextButton;
        this.backButton = backButton;
        this.submitButton = submitButton;
        this.headerBinding = headerBinding;
        this.sectionBinding = sectionBinding;
        this.firstNameField = firstNameField;
        this.contentLayout = contentLayout;
        this.lastNameField = lastNameField;
        this.birthDateField = birthDateField;
        this.emailField = emailField;
        this.countryField = countryField;
        this.groupOne = groupOne;
        this.groupTwo = groupTwo;
        this.groupThree = groupThree;
        this.phoneField = phoneField;
        this.cityField = cityField;
        this.zipField = zipField;
        this.groupFour = groupFour;
        this.addressField = addressField;
        this.secondAddressField = secondAddressField;
        this.passwordField = passwordField;
        this.confirmPasswordField = confirmPasswordField;
        this.marketingSwitch = marketingSwitch;
        this.newsSwitch = newsSwitch;
        this.termsSwitch = termsSwitch;
        this.titleText = titleText;
        this.errorText = errorText;
        this.helpText = helpText;
        this.fastRegisterItem = fastRegisterItem;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }

    /** The change-email section's group (configGroup in the personal details form), opened by the change-email button. */
    public Group getOpenedChangeEmailDialog() {
        return groupFour;
    }
}
