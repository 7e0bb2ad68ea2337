package app.sport.topsports

/** The sports loader's helpers are written against this name of [JalvedorViewModel]. */
typealias DataStoreRepositoryImpl = JalvedorViewModel
