package app.data

/**
 * A source of data that pelladex.usecase.DataSourceHolder may hold (or hold null); the callers only
 * hand it on, none reads a member of it.
 */
interface DataSource
