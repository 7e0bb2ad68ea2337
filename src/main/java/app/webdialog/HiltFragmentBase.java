/*
 * Base for a dialog fragment that creates its dependency component lazily through a
 * FragmentComponentManager and wraps its context and layout inflater around that manager.
 * generatedComponent uses double-checked locking on the volatile holder. Both onAttach overloads
 * build the wrapped context first, then fetch the component once, guarded by the injected flag.
 * getContext returns the wrapped context, or null while the superclass has no context and
 * contextInjected is false. The Activity overload also rejects a second attach to a different
 * activity.
 */
package app.webdialog;

import app.base.PaymentDialogFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.game.list.GameListUtils;
import app.game.list.GeneratedComponentHolder;

import app.keyevent.PainterResources;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

/**
 * Dialog fragment base that holds a lazily created component and wraps its context
 * and layout inflater.
 */
public abstract class HiltFragmentBase extends PaymentDialogFragment implements GeneratedComponentHolder {

    /** Fragment-level wrapped Context. */
    public ContextWrapper hiltContext;

    /** Whether the Fragment-level Context is initialized. */
    public boolean contextInjected;

    /**
     * Volatile, so the unlocked first check in generatedComponent sees a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object lock = new Object();
    /**
     * Makes the component lookup in onAttach run once, even when both overloads are called.
     */
    public boolean injected = false;

    /**
     * Retrieves component instance, creating its manager on first use.
     */
    @Override
    public final Object generatedComponent() {
        if (componentHolder == null) {
            synchronized (lock) {
                // Checked again under the lock, so two threads that both pass the first check
                // still create only one manager.
                if (componentHolder == null) {
                    componentHolder =
                            new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    /**
     * Wrapped Context of this fragment.
     */
    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and contextInjected is false; otherwise
        // it builds the wrapper on demand.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContextInitialized();
        return hiltContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass's default factory with the fragment-level factory from
        // DefaultViewModelFactories.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapped context, so views this fragment inflates get that
        // context.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Builds the wrapper before the one-time component lookup below.
        ensureContextInitialized();
        if (!injected) {
            injected = true;

            FragmentComponent component = ((FragmentComponent) generatedComponent());

            // This cast throws ClassCastException unless the instance is a WebDialogFragment.
            WebDialogFragment fragment = ((WebDialogFragment) (this));

            // getClass only dereferences the component, so a null component fails here.
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper hiltContext = this.hiltContext;

        // On the first attach the wrapper is still null and the check passes; later it fails when
        // the wrapper's activity differs from the one now attached.
        GameListUtils.require(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        ensureContextInitialized();
        if (!injected) {
            injected = true;

            FragmentComponent component =
                    ((FragmentComponent) generatedComponent());

            WebDialogFragment fragment = ((WebDialogFragment) (this));

            component.getClass();
        }
    }

    public final void ensureContextInitialized() {
        if (hiltContext == null) {
            // Uses super.getContext() rather than getContext(), because the override calls back
            // into this method.
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // contextInjected is read from the base context once, when the wrapper is built, and
            // is not recomputed.
            contextInjected = PainterResources.hasContext(super.getContext());
        }
    }
}
