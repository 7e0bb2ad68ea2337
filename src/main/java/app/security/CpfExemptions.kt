package app.security

import app.mapper.KeyMappings
import be.evvaria.meridianbet.core.modelui.AutocompleteUI

/**
 * The registration and profile fields tied to the Brazilian CPF check: the fields the CPF lookup
 * fills (locked while the checker is on), the gender choices the forms offer, and how a field id
 * is keyed in the personal-details configuration.
 */
object CpfExemptions {
    /** Fields whose values come from the CPF lookup. */
    @JvmStatic
    val exemptIds: Set<String> = setOf("FIRST_NAME", "LAST_NAME", "BIRTH_DAY")

    /** The gender choices, with the keys of their labels. */
    @JvmStatic
    val items: List<AutocompleteUI> = listOf(AutocompleteUI("MALE", "label_male"), AutocompleteUI("FEMALE", "label_female"))

    @JvmStatic
    fun getExemptions(): List<AutocompleteUI> = items

    /** The personal-details configuration keys a field by its camel-case name ("FIRST_NAME" -> "firstName"). */
    @JvmStatic
    fun key(fieldId: String): String = KeyMappings.toCamelCaseKey(fieldId)
}
