package app.dialog2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.PaymentDialogFragment;

/**
 * Base class that supplies the injection component and a wrapped context to the dialog.
 */
public abstract class HiltDialogFragmentH extends PaymentDialogFragment
    implements kd.b {
  public id.n_2 contextWrapper;
  public boolean contextReady;

  public volatile id.h_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked with the volatile field: no locking after creation, and the locked recheck
    // keeps a single manager per fragment.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new id.h_2(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Null only if no base context exists and contextReady is false; after that, the wrapper is
    // returned even when the base context is null.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return hd.c_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Shared by both onAttach overloads and set before the casts, so they run once per instance; a
    // wrong type throws ClassCastException.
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
    return inflater.cloneInContext(new id.n_2(inflater, this));
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new id.n_2(super.getContext(), this);
      contextReady = t0.c_2.t(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The stored context wrapper must belong to the activity being attached.
    id.n_2 contextActivity = contextWrapper;
    // Passes while no wrapper exists; once one is stored, id.h_2.b of it must be the identical
    // activity object.
    kd.c_2.e(
        contextActivity == null || id.h_2.b(contextActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      DispatcherHolder component = ((DispatcherHolder) generatedComponent());
      PayoutRetailFragment fragment = ((PayoutRetailFragment) this);
    }
  }
}
