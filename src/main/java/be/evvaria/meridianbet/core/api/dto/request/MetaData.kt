/*
 * Immutable holder of three required strings: integration type, library version and library name.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class MetaData(
    val integration_type: String,
    val library_version: String,
    val library: String,
)
