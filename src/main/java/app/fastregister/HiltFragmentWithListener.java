package app.fastregister;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.PaymentDialogFragment;

public abstract class HiltFragmentWithListener extends PaymentDialogFragment
        implements kd.b {
    
    public boolean componentInjected;
    public boolean disableContextFix;
    public volatile id.h_2 componentManager;
    public final Object componentLock = new Object();
    public id.n_2 componentContext;

    public HiltFragmentWithListener() {
        super();
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new id.h_2(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void
    initializeComponentContext() {
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = new id.n_2(superContext, this);

            disableContextFix = t0.c_2.t(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory
    getDefaultViewModelProviderFactory() {
        return hd.c_2.a(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        id.n_2 providedContext = componentContext;
        kd.c_2.e(
                providedContext == null
                        || id.h_2.b(providedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!componentInjected) {
            componentInjected = true;
            BottomPaddingViewHolder componentBinding = (BottomPaddingViewHolder) generatedComponent();
            FastRegisterDialog fragment = (FastRegisterDialog) this;
            componentBinding.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!componentInjected) {
            componentInjected = true;
            BottomPaddingViewHolder componentContextResolver = (BottomPaddingViewHolder) generatedComponent();
            FastRegisterDialog fragment = (FastRegisterDialog) this;
            componentContextResolver.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater rawInflater = super.onGetLayoutInflater(savedInstanceState);
        return rawInflater.cloneInContext(
                new id.n_2(rawInflater, this));
    }
}
