package app.viewmodel

/** The event screen's load job (written with the event view models): one class under both names. */
typealias LoadEventTask = viewmodel.LoadEventTask
