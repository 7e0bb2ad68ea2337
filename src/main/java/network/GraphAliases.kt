package network

/** The component graph's name for the sports end points of the main API. */
typealias SportRemoteSource = api.SportsRepository
