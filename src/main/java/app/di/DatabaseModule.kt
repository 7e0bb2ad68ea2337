package app.di

/**
 * Module instance handed to the database provider functions of AppModule.
 */
object DatabaseModule
