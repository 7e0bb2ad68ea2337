/*
 * Holds the app component and a ValueProvider built by Providers.wrap around a ProviderFactory,
 * whose get() makes a new RetainedState; self exposes this instance.
 */
package app.di2;

import app.inject.provide.Providers;
import app.inject.provide.ValueProvider;

public final class ApplicationComponent implements app.inject.retained.RetainedComponentContract, app.inject.retained.RetainedProviderContract, app.inject.base.ComponentMarker {
    public final AppComponent appComponent;
    public final ApplicationComponent self = this;
    public final ValueProvider factory;

    public ApplicationComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        this.factory = Providers.wrap(new ProviderFactory());
    }
}
