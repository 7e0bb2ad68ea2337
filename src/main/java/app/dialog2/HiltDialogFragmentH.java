/*
 * Provides Hilt setup for a dialog fragment: a component manager made lazily, a single context
 * wrapper handed out by getContext, an inflater cloned over a fresh wrapper, and Hilt's view model
 * factory. Both onAttach overloads build the wrapper and share the injected flag, so the casts run
 * only on the first attach.
 */
package app.dialog2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.PaymentDialogFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Base class that supplies the injection component and a wrapped context to the dialog.
 */
public abstract class HiltDialogFragmentH extends app.signin.BaseDialogFragment
    implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Made once by initContextWrapper from the superclass context and kept unchanged afterwards.
   */
  public android.content.ContextWrapper contextWrapper;
  /**
   * Result of the FragmentGetContextFix check; when true, getContext still hands back the wrapper
   * after the superclass context turns null.
   */
  public boolean contextReady;

  /**
   * Volatile so the unsynchronized read in generatedComponent sees a manager published on another
   * thread.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * The first onAttach overload to run sets this, so the casts to DispatcherHolder and
   * PayoutRetailFragment happen only on the first attach.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the outer test avoids the lock once a manager exists, the inner one
    // stops two racing threads from both building one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Null only when there is no context and the flag is false; every other case builds the
    // wrapper if missing and returns it.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Follows super.onAttach so super.getContext() already holds the attached context when the
    // wrapper is created.
    initContextWrapper();
    if (!injected) {
      injected = true;
      // Injection only checks the types of the component and the fragment.
      DispatcherHolder component = ((DispatcherHolder) generatedComponent());
      PayoutRetailFragment fragment = ((PayoutRetailFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater anew on every call instead of using contextWrapper.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The stored context wrapper must belong to the activity being attached.
    android.content.ContextWrapper contextActivity = contextWrapper;
    // Passes while no wrapper exists; once one is stored, dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity of it must be the identical
    // activity object.
    dagger.hilt.internal.Preconditions.checkState(
        contextActivity == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      DispatcherHolder component = ((DispatcherHolder) generatedComponent());
      PayoutRetailFragment fragment = ((PayoutRetailFragment) this);
    }
  }
}
