/*
 * Stores name parts from several sources, each written by setNameField through a string key.
 * fullFormatedName reads them back by taking the first complete source in a fixed order, and
 * clean() empties every field.
 */
package com.sdk.getidlib.model.data.cache.runtime

class UserDataState {
    var profileDataFirstName = ""
    var profileDataLastName = ""
    var originalFirstName = ""
    var originalLastName = ""
    var originalFullName = ""
    var firstName = ""
    var lastName = ""
    var fullName = ""

    fun clean() {
        profileDataFirstName = ""
        profileDataLastName = ""
        originalFirstName = ""
        originalLastName = ""
        originalFullName = ""
        firstName = ""
        lastName = ""
        fullName = ""
    }

    /**
     * The order is the profile pair, the original pair, the original full name, the plain pair,
     * then the plain full name. A pair counts only when both halves are non-empty, so a profile
     * first name "Ann" with an empty profile last name falls through to the next source. With
     * nothing set the result is empty.
     */
    val fullFormatedName: String
        get() {
            if (profileDataFirstName.isNotEmpty() && profileDataLastName.isNotEmpty()) {
                return "$profileDataFirstName $profileDataLastName"
            } else if (originalFirstName.isNotEmpty() && originalLastName.isNotEmpty()) {
                return "$originalFirstName $originalLastName"
            } else if (originalFullName.isNotEmpty()) {
                return originalFullName
            } else if (firstName.isNotEmpty() && lastName.isNotEmpty()) {
                return "$firstName $lastName"
            } else if (fullName.isNotEmpty()) {
                return fullName
            }
            return ""
        }

    /**
     * Unknown keys are ignored without error, and writing a key again keeps the last value.
     */
    fun setNameField(name: String, fieldName: String) {
        when (fieldName) {
            "first-name" -> firstName = name
            "last-name" -> lastName = name
            "full-name" -> fullName = name
            "profile-first-name" -> profileDataFirstName = name
            "profile-last-name" -> profileDataLastName = name
            "original-first-name" -> originalFirstName = name
            "original-last-name" -> originalLastName = name
            "original-full-name" -> originalFullName = name
        }
    }
}
