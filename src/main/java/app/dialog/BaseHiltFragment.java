/*
 * Fragment base that builds, on first need, one Hilt FragmentComponentManager and one context
 * wrapper, and hands the wrapper out through getContext and through cloned layout inflaters. Both
 * onAttach overloads set up the wrapper and share the injected flag, so the component type checks
 * run once; the Activity overload also rejects attaching to a different activity. View models come
 * from Hilt's fragment factory wrapped around the default one.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.PaymentDialogFragment;
import app.config.StringResolver;
import app.game.list.GameListUtils;
import app.game.list.GeneratedComponentHolder;
import app.keyevent.PainterResources;
import android.content.ContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class BaseHiltFragment extends PaymentDialogFragment implements GeneratedComponentHolder {
    public volatile FragmentComponentManager generatedComponentHolder;
    public boolean injected = false;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field: the outer check skips the lock once the
        // manager is set, and the inner one stops two threads that both saw null from each
        // building a manager.
        if (this.generatedComponentHolder == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context and contextCreated false, this returns null rather than wrapping a
        // null context.
        if (super.getContext() == null && !this.contextCreated) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    public ContextWrapper componentManager;
    public boolean contextCreated;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // In AndroidX, super.onAttach(Context) calls onAttach(Activity) when the host has an
        // activity, so this block usually finds injected already true.
        super.onAttach(context);
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; the casts only check the component and fragment types.
            BaseFragment2_GeneratedInjector injector = (BaseFragment2_GeneratedInjector) generatedComponent();
            AccountVerificationDialog dialog = (AccountVerificationDialog) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning with the wrapped context makes views inflated for this fragment see the
        // component wrapper, not the plain host context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initComponentManager() {
        // Both fields are set only while componentManager is null, so later calls keep the first
        // base context.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextCreated = PainterResources.isTabletContext(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager2 = this.componentManager;
        // A null wrapper means this is the first attach; otherwise the wrapper's activity must be
        // this activity.
        GameListUtils.require(componentManager2 == null || FragmentComponentManager.findActivity(componentManager2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; the casts only check the component and fragment types.
            BaseFragment2_GeneratedInjector injector = (BaseFragment2_GeneratedInjector) generatedComponent();
            AccountVerificationDialog dialog = (AccountVerificationDialog) this;
        }
    }

    /** The translated text of a string resource. */
    public final String resolveString(int id) {
        return StringResolver.resolve(id, getContext());
    }

    /** Reports the dismissal to the activity's dialog queue. */
    public final void notifyDismissed(String dialogName) {
        onDialogDismissed(dialogName);
    }
}
