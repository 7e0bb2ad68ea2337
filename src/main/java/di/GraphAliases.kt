package di

import app.di.AppModule
import app.di.RetrofitFactory2

// The component graph's names for the app's modules and their bindings.

typealias ModuleProviders = AppModule
typealias NetworkModule = RetrofitFactory2
