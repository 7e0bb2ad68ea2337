/*
 * Wraps the expand target unchanged in SetCasinoPromotionProgressReportToExpandValue and passes it
 * to the analytics setPromotionProgressReport call.
 */
package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.SetCasinoPromotionProgressReportToExpandValue

class ReportPromotionProgressContinuation(
  val viewModel: SearchViewModel2,
  val expandTo: String
) {
  suspend operator fun invoke() {
    val params = SetCasinoPromotionProgressReportToExpandValue(expandTo)
    viewModel.analytics.setPromotionProgressReport(params)
  }
}
