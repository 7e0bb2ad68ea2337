package app.coroutine.result

/** How a lazy value guards its first computation. */
typealias LazyMode = LazyThreadSafetyMode
