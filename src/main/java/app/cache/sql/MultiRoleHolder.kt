package app.cache.sql

/**
 * The common type several holders are kept under: the barcode decoder keeps its detection-result
 * columns in an array of it.
 */
open class MultiRoleHolder
