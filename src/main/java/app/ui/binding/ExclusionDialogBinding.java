/*
 * Holds a dialog's views as a ViewBinding: two buttons, a progress bar, two texts, a
 * ChooseExclusionWidget and two nested bindings, under a ConstraintLayout root. It has no factory,
 * so callers build it through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.shared.ui.view.widget.limit.ChooseExclusionWidget;

public final class ExclusionDialogBinding implements ViewBinding {
    // Tells which of the layouts sharing this binding class it was built for
    public final int variant;
    public final Button primaryButton;
    public final ProgressBar progressBar;
    public final Button secondaryButton;
    /**
     * These two are nested bindings rather than views; their views are reached through these
     * objects, e.g. headerBinding.getRoot().
     */
    public final AppBarBinding headerBinding;
    public final CardProgressBinding footerBinding;
    public final ChooseExclusionWidget exclusionWidget;
    public final TextView titleText;
    public final TextView messageText;
    public final ConstraintLayout rootLayout;

    /**
     * Parameters come in a different order from the field declarations, with variant last and
     * stored unchecked. Both Buttons and both TextViews share a type, so swapping either pair
     * still compiles.
     */
    public ExclusionDialogBinding(ConstraintLayout rootLayout, Button primaryButton, ProgressBar progressBar, Button secondaryButton, AppBarBinding headerBinding, CardProgressBinding footerBinding, ChooseExclusionWidget exclusionWidget, TextView titleText, TextView messageText, int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.progressBar = progressBar;
        this.secondaryButton = secondaryButton;
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
        this.exclusionWidget = exclusionWidget;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
