/*
 * Hilt base for a dialog fragment. It lazily builds one FragmentComponentManager, gives out a
 * context wrapper made from the host context, and does a one-time component lookup on attach. The
 * subclass must be FastRegisterDialog and the component a BottomPaddingViewHolder, or the casts in
 * onAttach throw ClassCastException.
 */
package app.fastregister;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.PaymentDialogFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltFragmentWithListener extends app.signin.BaseDialogFragment
        implements dagger.hilt.internal.GeneratedComponentManager {
    
    /**
     * Guards the lookup in both onAttach overloads so it runs at most once per instance.
     */
    public boolean componentInjected;
    /**
     * Set from Hilt's flag; when true, getContext keeps returning the wrapper even after the host
     * context is gone.
     */
    public boolean disableContextFix;
    /**
     * Volatile so the double-checked locking in generatedComponent sees a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Built on first need and then reused; onAttach compares its activity with the one being
     * attached.
     */
    public android.content.ContextWrapper componentContext;

    public HiltFragmentWithListener() {
        super();
    }

    @Override
    public final Object generatedComponent() {
        // The check runs once outside the lock for speed and again inside it, so two threads
        // racing here still create a single manager.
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
        // Only the first call builds the wrapper and reads the flag; later calls keep both.
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(superContext, this);

            disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Detached with the fix active, this returns null; otherwise it returns the wrapper,
        // building it now if needed.
        if (super.getContext() == null && !disableContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory
    getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory in Hilt's fragment factory, which receives it as its
        // delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper providedContext = componentContext;
        // Fails with the given message if an earlier attach built a wrapper for a different
        // activity, for example a retained fragment re-attached to a new activity.
        dagger.hilt.internal.Preconditions.checkState(
                providedContext == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(providedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!componentInjected) {
            componentInjected = true;
            BottomPaddingViewHolder componentBinding = (BottomPaddingViewHolder) generatedComponent();
            FastRegisterDialog fragment = (FastRegisterDialog) this;
            // getClass acts only as a null check on the component.
            componentBinding.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!componentInjected) {
            componentInjected = true;
            BottomPaddingViewHolder componentContextResolver = (BottomPaddingViewHolder) generatedComponent();
            FastRegisterDialog fragment = (FastRegisterDialog) this;
            componentContextResolver.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater rawInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone get the Hilt wrapper as their context.
        return rawInflater.cloneInContext(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(rawInflater, this));
    }
}
