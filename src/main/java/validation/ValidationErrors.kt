package validation

import app.errors2.ErrorDetail

/** The address could not be checked by the email service. */
object EmailCheckingError : ErrorDetail()

/** The value holds spaces where none are allowed. */
object NotAllowedSpacesError : ErrorDetail()

/** The value is not one the field accepts. */
object IncorrectValueError : ErrorDetail()

/** The value is shorter or longer than the field allows. */
object FieldLengthError : ErrorDetail()

/** The personal id has the wrong number of characters. */
object PersonalIdLengthError : ErrorDetail()

/** The phone number is not a valid one. */
object InvalidPhoneError : ErrorDetail()

/** The alien registration card number does not match its pattern. */
object AlienRegCardError : ErrorDetail()

/** Players from the chosen country may not register. */
object NotAllowedCountryError : ErrorDetail()
