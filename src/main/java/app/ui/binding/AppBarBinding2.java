package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.ToolbarBalanceButton;
import com.google.android.material.appbar.AppBarLayout;

/**
 * View binding of the layout its widget inflates: the views that the widget looks up.
 */
public final class AppBarBinding2 implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ToolbarBalanceButton toolbarBalanceButton;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final ImageView btnNotifications;

  @NonNull
  public final ImageView btnOpenDrawer;

  @NonNull
  public final View btnProfile;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final View viewVerifiedProfileCircle;

  public AppBarBinding2(@NonNull AppBarLayout rootView, @NonNull ToolbarBalanceButton toolbarBalanceButton, @NonNull Button btnLogin, @NonNull Button btnRegister, @NonNull ImageView btnNotifications, @NonNull ImageView btnOpenDrawer, @NonNull View btnProfile, @NonNull ImageView imageLogo, @NonNull View viewVerifiedProfileCircle) {
    this.rootView = rootView;
    this.toolbarBalanceButton = toolbarBalanceButton;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.btnNotifications = btnNotifications;
    this.btnOpenDrawer = btnOpenDrawer;
    this.btnProfile = btnProfile;
    this.imageLogo = imageLogo;
    this.viewVerifiedProfileCircle = viewVerifiedProfileCircle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }
}
