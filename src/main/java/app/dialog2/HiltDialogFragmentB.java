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
public abstract class HiltDialogFragmentB extends PaymentDialogFragment
    implements kd.b {
  public id.n_2 contextWrapper;
  public boolean contextReady;

  public volatile id.h_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked with the volatile field: the outer test skips locking once a manager exists,
    // the inner one stops two threads each creating one.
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
    // Null only while there is no base context and contextReady is false; once ready, the wrapper
    // is returned even if the base context is null.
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
    // Shared with the other onAttach overload and set before the casts, so they run at most once
    // per instance; a wrong type throws ClassCastException.
    if (!injected) {
      injected = true;
      // Injection only checks the types of the component and the fragment.
      CashOutDialogFragment component = ((CashOutDialogFragment) generatedComponent());
      ReportSearchDialog fragment = ((ReportSearchDialog) this);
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
    // With no stored wrapper the check passes; otherwise id.h_2.b of the wrapper must be this same
    // activity instance.
    kd.c_2.e(
        contextActivity == null || id.h_2.b(contextActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      CashOutDialogFragment component = ((CashOutDialogFragment) generatedComponent());
      ReportSearchDialog fragment = ((ReportSearchDialog) this);
    }
  }
}
