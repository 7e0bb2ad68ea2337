package app.cache.sql

import app.viewmodel.IndexedCollectFlow

// Names under which the view models' jobs build the index-mapped flow of a DAO query (each value
// handed on to the screens as a StateHandler).
typealias MappedResultFlow = IndexedCollectFlow
typealias CachedFlowSource = IndexedCollectFlow
