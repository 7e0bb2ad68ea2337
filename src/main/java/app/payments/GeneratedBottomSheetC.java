/*
 * Bottom sheet base that lazily builds a FragmentComponentManager, wraps the fragment's context so
 * that lookups reach that component, and resolves the component, cast to AppEvent, once on attach.
 * Both onAttach overloads call injectContext before the one-time step, and getContext and
 * onGetLayoutInflater return the same wrapper. componentContext is the state shared among them: it
 * is created at the first attach or context request and is never replaced.
 */
package app.payments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.game.list.GameListUtils;
import app.game.list.GeneratedComponentHolder;
import app.keyevent.PainterResources;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

/**
 * Base for CreateBankAccountDialog: creates its component lazily and wraps the fragment context in
 * ContextWrapper.
 */
public abstract class GeneratedBottomSheetC extends BottomSheetDialogFragment implements GeneratedComponentHolder {
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager published by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public ContextWrapper componentContext;
    /**
     * Set from PainterResources when the wrapper is created; once it is true, getContext keeps
     * returning the wrapper even after the base context becomes null.
     */
    public boolean injected;
    /**
     * Guards the one-time component resolution that both onAttach overloads share, so it runs at
     * most once per instance.
     */
    public boolean injectedFlag;

    public GeneratedBottomSheetC() {
        componentLock = new Object();
        injectedFlag = false;
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Second check under the lock, so two threads that both pass the first check still
                // create only one manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null and injected is false, so callers get null
        // instead of a wrapper around nothing.
        if (super.getContext() == null && !injected) {
            return null;
        } else {
            injectContext();
            return componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectContext() {
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = PainterResources.isEnabledFor(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectContext();
        if (!injectedFlag) {
            injectedFlag = true;
            GeneratedComponentHolder generatedComponentHolder = this;
            // Resolve the component once; the fragment itself must be the injected type.
            AppEvent fragmentComponent = ((AppEvent) generatedComponent());
            CreateBankAccountDialog fragment = (CreateBankAccountDialog) generatedComponentHolder;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries the wrapper, so views inflated for this sheet get a context
        // tied to this fragment's component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hostActivity = componentContext;
        // The check passes on the first attach, when no wrapper exists yet, or when the wrapper's
        // activity is the one now attaching; attaching again to a different activity fails it.
        GameListUtils.require(hostActivity == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(hostActivity) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContext();
        if (!injectedFlag) {
            injectedFlag = true;
            GeneratedComponentHolder generatedComponentHolder = this;
            AppEvent fragmentComponent = ((AppEvent) generatedComponent());
            CreateBankAccountDialog fragment = (CreateBankAccountDialog) generatedComponentHolder;
        }
    }
}
