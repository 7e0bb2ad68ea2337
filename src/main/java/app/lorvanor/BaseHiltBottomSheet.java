/*
 * Hilt plumbing for a bottom-sheet fragment. It lazily builds one FragmentComponentManager, wraps
 * the host context with it so getContext and the layout inflater see the component, and supplies
 * Hilt's view-model factory. Both onAttach overloads set up the wrapped context, then on the first
 * attach fetch the component and cast it and this fragment to their expected types. injectedFlag
 * keeps that step to once per instance.
 */
package app.lorvanor;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class BaseHiltBottomSheet extends BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Built by initComponentContext and reused afterwards; it stays null until an attach or a
     * getContext call with a host context.
     */
    public android.content.ContextWrapper componentContext;
    /**
     * False until initComponentContext reads the flag from the host context; getContext uses it to
     * decide whether a missing host context yields null.
     */
    public boolean contextFixDisabled;
    /**
     * volatile, so the double-checked creation below publishes a fully built manager to other
     * threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injectedFlag = false;

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists, and the inner check stops two
        // threads from each building one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context and the fix not disabled, getContext returns null instead of
        // building a wrapper.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            // Nothing to inject; the casts only check the component and fragment types.
            CardBottomSheetInjector injector = (CardBottomSheetInjector) generatedComponent();
            DeleteCardDialogFragment sheet = (DeleteCardDialogFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned into a Hilt wrapper, so views it inflates get a context tied to
        // this fragment's component.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContext = this.componentContext;
        // This passes on the first attach, or when the existing wrapper belongs to the same
        // activity; attaching to any other activity throws with this message.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // injectedFlag limits the component lookup to one run even if both onAttach overloads are
        // called.
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            CardBottomSheetInjector injector = (CardBottomSheetInjector) generatedComponent();
            DeleteCardDialogFragment sheet = (DeleteCardDialogFragment) this;
            injector.getClass();
        }
    }
}
