/*
 * Holds an error code with its parameter strings, both empty by default.
 */
package be.evvaria.meridianbet.core.api.dto.response

data class Error(val errorCode: String = "", val parameters: ArrayList<String> = ArrayList())
