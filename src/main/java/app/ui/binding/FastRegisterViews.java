package app.ui.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.BlinkingWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.CytetoMtsWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.CytetoTelecomWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.ItemFastRegister;
import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.YettelWidget;

/**
 * View binding of the fast-register choices (the four providers' items and their inline widgets),
 * which FastRegisterWidget builds from the views it looks up, in constructor order.
 */
public final class FastRegisterViews implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemFastRegister blinkingItem;

  @NonNull
  public final BlinkingWidget blinkingWidget;

  @NonNull
  public final CytetoMtsWidget mtsWidget;

  @NonNull
  public final CytetoTelecomWidget telecomWidget;

  @NonNull
  public final ItemFastRegister mtsItem;

  @NonNull
  public final ItemFastRegister telecomItem;

  @NonNull
  public final ItemFastRegister yettelItem;

  @NonNull
  public final YettelWidget yettelWidget;

  public FastRegisterViews(@NonNull ConstraintLayout rootView, @NonNull ItemFastRegister blinkingItem, @NonNull BlinkingWidget blinkingWidget, @NonNull CytetoMtsWidget mtsWidget, @NonNull CytetoTelecomWidget telecomWidget, @NonNull ItemFastRegister mtsItem, @NonNull ItemFastRegister telecomItem, @NonNull ItemFastRegister yettelItem, @NonNull YettelWidget yettelWidget) {
    this.rootView = rootView;
    this.blinkingItem = blinkingItem;
    this.blinkingWidget = blinkingWidget;
    this.mtsWidget = mtsWidget;
    this.telecomWidget = telecomWidget;
    this.mtsItem = mtsItem;
    this.telecomItem = telecomItem;
    this.yettelItem = yettelItem;
    this.yettelWidget = yettelWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** The MTS widget under the name the visibility actions use. */
  @NonNull
  public CytetoMtsWidget getCytetoMts() {
    return mtsWidget;
  }

  /** The Telecom widget under the name the visibility actions use. */
  @NonNull
  public CytetoTelecomWidget getCytetoTelecom() {
    return telecomWidget;
  }
}
