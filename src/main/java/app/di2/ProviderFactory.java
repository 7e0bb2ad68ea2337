/*
 * ValueProvider whose get() returns a new RetainedState on every call, never a shared one.
 */
package app.di2;

import app.inject.component.RetainedState;

import app.inject.provide.ValueProvider;

public final class ProviderFactory implements ValueProvider {
    @Override
    public final Object get() {
        return new RetainedState();
    }
}
