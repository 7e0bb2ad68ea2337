/*
 * Hilt base for PaymentDialogFragment subclasses. It lazily creates one FragmentComponentManager,
 * gives out a wrapper around the host context, and does a one-time component lookup on attach. The
 * subclass must be SettingsDialogFragment and the component a MenuDialogComponent, or the casts in
 * onAttach throw ClassCastException.
 */
package app.renravik;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.PaymentDialogFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltFragment extends PaymentDialogFragment
        implements dagger.hilt.internal.GeneratedComponentManager {
    
    /**
     * Shared by both onAttach overloads so the lookup happens at most once per instance.
     */
    public boolean componentInjected;
    /**
     * Taken from Hilt's flag; when true, getContext still returns the wrapper after the host
     * context becomes null.
     */
    public boolean disableContextFix;
    /**
     * Volatile so the double-checked locking in generatedComponent publishes a fully built
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Built once on first need; onAttach checks that its activity matches any later attach.
     */
    public android.content.ContextWrapper componentContext;

    public HiltFragment() {
        super();
    }

    @Override
    public final Object generatedComponent() {
        // The check runs once outside the lock for speed and again inside it, so only one manager
        // is created even when threads race.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void
    initializeComponentContext() {
        // Only the first call creates the wrapper and reads the flag; later calls change neither.
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(superContext, this);

            disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // After detach with the fix active, this returns null instead of the stale wrapper.
        if (super.getContext() == null && !disableContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory
    getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the inherited factory, which it receives as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper providedContext = componentContext;
        // Stops a retained fragment from re-attaching to a different activity than the one its
        // wrapper was built for.
        dagger.hilt.internal.Preconditions.checkState(
                providedContext == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(providedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!componentInjected) {
            componentInjected = true;
            MenuDialogComponent componentBinding = (MenuDialogComponent) generatedComponent();
            SettingsDialogFragment fragment = (SettingsDialogFragment) this;
            // getClass only null-checks the component.
            componentBinding.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!componentInjected) {
            componentInjected = true;
            MenuDialogComponent componentContextResolver = (MenuDialogComponent) generatedComponent();
            SettingsDialogFragment fragment = (SettingsDialogFragment) this;
            componentContextResolver.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater rawInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater onto the Hilt wrapper gives inflated views that wrapper as their
        // context.
        return rawInflater.cloneInContext(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(rawInflater, this));
    }
}
