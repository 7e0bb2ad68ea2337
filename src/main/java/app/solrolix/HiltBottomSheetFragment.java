/*
 * Bottom-sheet dialog base that creates a Hilt FragmentComponentManager on demand and hands out a
 * context wrapped for it. initContext builds that wrapper once; getContext returns it, and each
 * onAttach overload calls initContext before looking up the generated component a single time,
 * tracked by injected. The inflater and default ViewModel factory are also passed through Hilt's
 * helpers.
 */
package app.solrolix;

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
 * Attaches a dependency component and a wrapped context. The casts below require this to be a
 * SolroLixDialog.
 */
public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentHolder {
    /**
     * Set once inside componentLock; volatile so readers outside the lock see a fully built
     * manager.
     */
    public volatile FragmentComponentManager component;
    /**
     * Null until the first initContext call, and not reassigned after that.
     */
    public ContextWrapper componentManager;
    /**
     * When true, getContext goes on to return the wrapper even if the base context is null.
     */
    public boolean contextReady;
    public final Object componentLock = new Object();
    /**
     * Flipped on the first attach so the lookup below happens only once per instance.
     */
    public boolean injected = false;

    @Override // app.game.list.GeneratedComponentHolder
    public final Object generatedComponent() {
        // Double-checked creation: the volatile read skips the lock once the field is set, and the
        // inner check stops two threads from each building a FragmentComponentManager.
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
        // Null is returned only when there is no base context and the flag is false; otherwise the
        // wrapper is built if absent and returned.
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
        // Guarded by the null check, so both the wrapper and the flag keep their first values.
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
        FragmentInjector injector = (FragmentInjector) generatedComponent();
        SolroLixDialog dialog = (SolroLixDialog) this;
        // getClass() throws NullPointerException for a null component; nothing more is done with
        // the injector here.
        injector.getClass();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater into a Hilt-wrapped context tied to this dialog fragment.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // Checked before initContext, so it looks at a wrapper from an earlier attach: require
        // receives false when that wrapper belongs to a different activity.
        GameListUtils.require(componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        FragmentInjector injector = (FragmentInjector) generatedComponent();
        SolroLixDialog dialog = (SolroLixDialog) this;
        injector.getClass();
    }
}
