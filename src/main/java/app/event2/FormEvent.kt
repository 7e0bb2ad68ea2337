package app.event2

/**
 * What a form's fields report to the screen holding them: text changed, a value picked, a field
 * to validate, a drop-down to open, ...
 */
abstract class FormEvent

typealias ValidateFormEvent = ValidateForm
typealias AfterTextChangedEvent = OnAfterTextChanged
typealias OpenDropDownEvent = OnOpenDropDown
typealias SelectedCountryEvent = OnSelectedCountry
typealias StreetSelectedEvent = OnStreetSelected
typealias TermsClickEvent = OnTermsAndConditionsClick
typealias RegistrationClickedEvent = OnRegistrationClicked
