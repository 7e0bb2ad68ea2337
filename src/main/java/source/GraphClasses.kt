package source

/** Graph-only: the statistics end points the graph builds; no screen reads them. */
class StatisticsRemoteSource(val api: Any, val retrofit: Any)
