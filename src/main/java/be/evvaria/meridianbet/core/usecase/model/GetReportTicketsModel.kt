/*
 * Uses type 0 and an empty status list when either argument is omitted.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetReportTicketsModel(
    val type:Int = 0,
    val status:List<String> = listOf()
)
