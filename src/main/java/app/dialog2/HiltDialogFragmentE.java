/*
 * Adds Hilt wiring to a dialog fragment: a component manager built on first use, one context
 * wrapper returned by getContext, an inflater cloned over a new wrapper, and Hilt's view model
 * factory. Both onAttach overloads set up the wrapper and share the injected flag, so the casts
 * run only on the first attach.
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
public abstract class HiltDialogFragmentE extends app.signin.BaseDialogFragment
    implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Built once by initContextWrapper from the superclass context and kept from then on.
   */
  public android.content.ContextWrapper contextWrapper;
  /**
   * Result of the FragmentGetContextFix check; when true, getContext goes on returning the wrapper
   * after the superclass context turns null.
   */
  public boolean contextReady;

  /**
   * Volatile so the lock-free read in generatedComponent sees a manager another thread has stored.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set by whichever onAttach overload runs first, so the casts to FragmentComponent and
   * ReportDialog happen only on the first attach.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the outer test skips the lock once a manager exists, the inner one
    // keeps two threads from each constructing one.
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
    // Null only when the fragment lacks a context and the flag is false; otherwise the wrapper is
    // created if needed and returned.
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
    // Placed after super.onAttach so super.getContext() already holds the new context when the
    // wrapper is made.
    initContextWrapper();
    if (!injected) {
      injected = true;
      // Injection only checks the types of the component and the fragment.
      FragmentComponent component = ((FragmentComponent) generatedComponent());
      ReportDialog fragment = ((ReportDialog) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Every call wraps the inflater afresh rather than reusing contextWrapper.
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
    // A missing wrapper passes the check; a stored one must give back this same activity from
    // dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity.
    dagger.hilt.internal.Preconditions.checkState(
        contextActivity == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      FragmentComponent component = ((FragmentComponent) generatedComponent());
      ReportDialog fragment = ((ReportDialog) this);
    }
  }
}
