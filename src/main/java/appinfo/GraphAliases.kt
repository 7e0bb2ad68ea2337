package appinfo

// The component graph's names for the use cases that work on one repository by kind.

typealias AppVersionAction = app.limit.ApplicationDataSource
typealias AppVersionQuery = app.limit.AccessLimitManager
