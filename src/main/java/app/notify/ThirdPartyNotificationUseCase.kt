package app.notify

/** The ticket pay-in clears the abandoned-bet entry through the Oracle event logger. */
typealias ThirdPartyNotificationUseCase = OracleEventLogger
