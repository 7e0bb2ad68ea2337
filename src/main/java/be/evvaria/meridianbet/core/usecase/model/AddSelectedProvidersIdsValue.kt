/*
 * List of provider ids selected for the page given by pageId.
 */
package be.evvaria.meridianbet.core.usecase.model

data class AddSelectedProvidersIdsValue(
    val pageId: Int,
    val selectedProvidersIds: List<Int>
)
