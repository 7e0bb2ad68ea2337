package appcontext

/** The component graph's name for the module that hands out the application. */
typealias ContextModules = app.di.AppModule
