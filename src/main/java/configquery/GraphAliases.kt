package configquery

// The component graph's names for the use cases that work on one repository by kind.

typealias ConfigQuery = app.configuration.ConfigurationHolder
