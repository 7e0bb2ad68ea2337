package app.push.firebase

import app.di2.AppComponent

// The steps InjectedFirebaseService runs before it takes its push handler. The app-wide graph
// needs no preparing for a service and no view model of its own: both hand back the component
// that the handler's bindings are read from (PushEntryPoint.pushTokenHandler builds the handler).

fun AppComponent.Companion.prepareInjection(component: AppComponent): AppComponent = component

fun AppComponent.appViewModel(): AppComponent = this
