package app.welbevia;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import app.game.list.GameListUtils;
import app.game.list.GeneratedComponentHolder;
import app.keyevent.PainterResources;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.solrolix.FragmentInjector;

/**
 * Bottom sheet base that wraps its context in a Hilt context wrapper and builds its component on
 * first use.
 */
public abstract class InjectableBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentHolder {
    public ContextWrapper componentContext;
    public boolean contextInitialized;
    public volatile FragmentComponentManager component = null;
    public final Object componentLock = new Object();
    public boolean injected = false;

    // Creates the component manager lazily with double-checked locking.
    @Override
    public final Object generatedComponent() {
        // The volatile read lets the unlocked check see a finished manager. The second check stops
        // two threads each creating one.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new FragmentComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no host context and the initContext flag is unset.
        // Otherwise the wrapped context is created on demand.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        // Wraps only once, so later calls keep the first wrapper.
        if (this.componentContext == null) {
            Context host = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(host, this);
            this.contextInitialized = PainterResources.checkFlag(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // Injection runs only once per instance.
        if (!this.injected) {
            this.injected = true;
            // Both casts throw ClassCastException on attach if the component is not a
            // FragmentInjector or this is not a DeleteVivaCardDialog.
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            DeleteVivaCardDialog fragment = (DeleteVivaCardDialog) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this sheet get a Hilt context wrapper built from the original inflater
        // and this fragment.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hostActivity = this.componentContext;
        // Runs before initContext. Reattaching to a different activity fails here rather than
        // silently keeping the first wrapped context.
        GameListUtils.require(hostActivity == null || FragmentComponentManager.findActivity(hostActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        // Injection runs only once per instance.
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            DeleteVivaCardDialog fragment = (DeleteVivaCardDialog) this;
        }
    }
}
