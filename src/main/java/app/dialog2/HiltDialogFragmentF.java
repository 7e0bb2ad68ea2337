/*
 * Supplies Hilt wiring for a dialog fragment: a lazily made component manager, one context wrapper
 * that getContext returns, an inflater cloned over a fresh wrapper, and Hilt's view model factory.
 * The two onAttach overloads both build the wrapper and share the injected flag, so the casts
 * happen only on the first attach.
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
public abstract class HiltDialogFragmentF extends app.signin.BaseDialogFragment
    implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Created a single time by initContextWrapper from the superclass context and not replaced
   * later.
   */
  public android.content.ContextWrapper contextWrapper;
  /**
   * Keeps the FragmentGetContextFix result; when true, getContext still returns the wrapper once
   * the superclass context is null.
   */
  public boolean contextReady;

  /**
   * Volatile so the unlocked check in generatedComponent sees a manager stored by another thread.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Whichever onAttach overload runs first sets this, so the casts to AuthWebDialog and
   * ChangePasswordDialog happen only on the first attach.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: after creation the outer test skips the lock, and the inner test
    // stops two racing threads from both creating a manager.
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
    // Returns null only when there is no attached context and the flag is false; any other case
    // builds the wrapper if missing and returns it.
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
    // Runs after super.onAttach so super.getContext() already gives the attached context when the
    // wrapper is built.
    initContextWrapper();
    if (!injected) {
      injected = true;
      // Injection only checks the types of the component and the fragment.
      AuthWebDialog component = ((AuthWebDialog) generatedComponent());
      ChangePasswordDialog fragment = ((ChangePasswordDialog) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call builds a new wrapper around the inflater instead of reusing contextWrapper.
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
    // Passes on a first attach with no wrapper; later, dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity of the wrapper must be this same
    // activity instance.
    dagger.hilt.internal.Preconditions.checkState(
        contextActivity == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      AuthWebDialog component = ((AuthWebDialog) generatedComponent());
      ChangePasswordDialog fragment = ((ChangePasswordDialog) this);
    }
  }
}
