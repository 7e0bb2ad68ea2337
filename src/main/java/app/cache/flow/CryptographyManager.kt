package app.cache.flow

/** The component graph's name for the cipher store over the app's preferences. */
typealias CryptographyManager = SampleCipherStore
