/*
 * Gives a bottom sheet dialog fragment Hilt wiring: on attach it builds a wrapped context once,
 * creates one FragmentComponentManager lazily under a lock and runs the injection block only once.
 * getContext and the layout inflater both hand out wrapped contexts, and the view-model factory
 * goes through Hilt's fragment factory. The Activity overload of onAttach also checks that a
 * reattach targets the same activity as the stored wrapper.
 */
package app.sheet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.game.list.GameListUtils;
import app.game.list.GeneratedComponentHolder;

import app.keyevent.PainterResources;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt-aware {@link BottomSheetDialogFragment} base: wraps the fragment context in a
 * {@link ContextWrapper}, lazily creates the {@link FragmentComponentManager} and injects once on attach.
 */
public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentHolder {

    @Override
    public final Object generatedComponent() {

        // The unlocked first check keeps later calls cheap; the volatile field makes a manager
        // built by another thread visible here.
        if (this.componentManager == null) {

            Object lock = this.componentLock;

            synchronized (lock) {

                // Rechecked under the lock so two racing threads create just one manager.
                if (this.componentManager == null) {

                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {

        // Returns null only when the superclass has no context and contextReady is false;
        // contextReady is set only after hostContext exists, so when it is true the stored wrapper
        // is returned even while the superclass context is null.
        if (super.getContext() == null && !this.contextReady) {

            return null;
        }

        this.ensureComponent();

        return this.hostContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();

        return DefaultViewModelFactories.getFragmentFactory(this, factory);
    }

    /**
     * Lazily builds the {@link ContextWrapper} context host exactly once.
     */
    public final void ensureComponent() {

        // Guarded by hostContext, so the wrapper and contextReady are computed on the first call
        // only and later context changes are not picked up.
        if (this.hostContext == null) {

            Context context = super.getContext();

            this.hostContext = FragmentComponentManager.createContextWrapper(context, this);

            this.contextReady = PainterResources.shouldKeepContext(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {

        super.onAttach(context);

        this.ensureComponent();

        // The injected flag limits this block to one run across both onAttach overloads and
        // repeated attaches.
        if (!this.injected) {

            this.injected = true;

            Object manager = this.generatedComponent();

            GeneratedComponentOwner injector = (GeneratedComponentOwner) manager;

            // This cast makes injection throw ClassCastException for any subclass that is not a
            // SelectionSheetFragment.
            SelectionSheetFragment fragment = (SelectionSheetFragment) this;

            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {

        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);

        // The clone inflates views with a wrapper context instead of the plain one.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {

        super.onAttach(activity);

        ContextWrapper context = this.hostContext;

        // True when no wrapper exists yet; otherwise true only if the wrapper's activity is the
        // very activity passed in.
        boolean bl = true;
        if (context != null) {

            Object unwrapped = FragmentComponentManager.findActivity(context);

            bl = unwrapped == activity;
        }

        GameListUtils.require(bl, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        this.ensureComponent();

        if (!this.injected) {

            this.injected = true;

            Object manager = this.generatedComponent();

            GeneratedComponentOwner injector = (GeneratedComponentOwner) manager;

            SelectionSheetFragment fragment = (SelectionSheetFragment) this;

            injector.getClass();
        }
    }

    public HiltBottomSheetFragment() {
        // Each instance gets its own lock object for creating componentManager.
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Created lazily under {@link #componentLock}.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Written only by ensureComponent, at the same time as hostContext.
     */
    public boolean contextReady;

    /**
     * The lazily-built {@link ContextWrapper} context host.
     */
    public ContextWrapper hostContext;

    public final Object componentLock;

    /**
     * Set the first time {@code onAttach} runs.
     */
    public boolean injected;
}
