package app.common

import app.report.ReportTicketsUseCase

// The ticket view model's shared report use case.
typealias CommonUseCase = ReportTicketsUseCase
