/*
 * Builds a Hilt FragmentComponentManager on first use and serves a component-wrapped context.
 * initContext creates the wrapper lazily; getContext returns it, and both onAttach overloads call
 * initContext and then fetch the generated component once, guarded by injected. The layout
 * inflater and default ViewModel factory also go through Hilt's helpers.
 */
package app.solrolix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BasePaymentFragment;
import app.game.list.GameListUtils;
import app.game.list.GeneratedComponentHolder;
import app.keyevent.PainterResources;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

/**
 * Attaches a dependency component and a wrapped context. The casts below require this to be a
 * SolroLixFragment.
 */
public abstract class HiltBaseActivity extends BasePaymentFragment implements GeneratedComponentHolder {
    /**
     * Written once under componentLock; volatile so a reader outside the lock sees the finished
     * object.
     */
    public volatile FragmentComponentManager component;
    /**
     * The wrapped context; null until initContext first runs, then not replaced.
     */
    public ContextWrapper componentManager;
    /**
     * When true, getContext skips the null early return even once the base context is null.
     */
    public boolean contextReady;
    public final Object componentLock = new Object();
    /**
     * Set on the first attach so the component lookup in onAttach runs once per instance.
     */
    public boolean injected = false;

    @Override // app.game.list.GeneratedComponentHolder
    public final Object generatedComponent() {
        // Double-checked creation: the volatile field lets later calls skip the lock, and the
        // second check stops two threads from each creating a FragmentComponentManager.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new FragmentComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Null comes back only when there is no base context and the flag from initContext is off;
        // otherwise the wrapper is built if needed and returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initContext();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        // The null check means the wrapper and flag are built once; later calls keep the first
        // values.
        if (this.componentManager == null) {
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = PainterResources.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        FragmentComponent fragmentComponent = (FragmentComponent) generatedComponent();
        SolroLixFragment fragment = (SolroLixFragment) this;
        // getClass() on the result throws NullPointerException if the component is null; the
        // component is not used further here.
        fragmentComponent.getClass();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a Hilt-wrapped context for this fragment instead of the
        // inflater's original one.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // Runs before initContext so it compares the wrapper from an earlier attach: require
        // receives false when that wrapper's activity is not the one now attaching.
        GameListUtils.require(componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        FragmentComponent fragmentComponent = (FragmentComponent) generatedComponent();
        SolroLixFragment fragment = (SolroLixFragment) this;
        fragmentComponent.getClass();
    }
}
