package app.pool

/** Makes the objects of a pool. */
typealias ObjectFactory = com.bumptech.glide.util.pool.FactoryPools.Factory<Any>
