package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import be.evvaria.meridianbet.shared.ui.view.notifications.WidgetNotificationBonusAcceptenceDialog;
import be.evvaria.meridianbet.shared.ui.view.notifications.WidgetNotificationInfoDialog;
import be.evvaria.meridianbet.shared.ui.view.notifications.WidgetNotificationNoInfoDialog;

/**
 * View binding of the notification row with accept and decline (layout double_actions), which
 * NotificationsAdapter builds and NotificationViewHolder2 binds.
 */
public final class DoubleActionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button7;

  @NonNull
  public final Button button8;

  @NonNull
  public final Group group2;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView text21;

  @NonNull
  public final TextView text16;

  @NonNull
  public final TextView text11;

  @NonNull
  public final TextView text12;

  @NonNull
  public final TextView textNotificationAccepted;

  @NonNull
  public final TextView linkMesageRelative;

  @NonNull
  public final TextView text15;

  @NonNull
  public final View view3;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final WidgetNotificationBonusAcceptenceDialog widgetNotificationBonusAcceptenceDialog;

  @NonNull
  public final WidgetNotificationInfoDialog widgetNotificationInfoDialog;

  @NonNull
  public final WidgetNotificationNoInfoDialog notificationNoInfoAcceptance;

  public DoubleActionsBinding(@NonNull ConstraintLayout rootView, @NonNull Button button7, @NonNull Button button8, @NonNull Group group2, @NonNull ImageView iconView, @NonNull ImageView imageView2, @NonNull ImageView statusImage, @NonNull ConstraintLayout constraintLayout, @NonNull TextView text21, @NonNull TextView text16, @NonNull TextView text11, @NonNull TextView text12, @NonNull TextView textNotificationAccepted, @NonNull TextView linkMesageRelative, @NonNull TextView text15, @NonNull View view3, @NonNull ConstraintLayout constraintLayout2, @NonNull WidgetNotificationBonusAcceptenceDialog widgetNotificationBonusAcceptenceDialog, @NonNull WidgetNotificationInfoDialog widgetNotificationInfoDialog, @NonNull WidgetNotificationNoInfoDialog notificationNoInfoAcceptance) {
    this.rootView = rootView;
    this.button7 = button7;
    this.button8 = button8;
    this.group2 = group2;
    this.iconView = iconView;
    this.imageView2 = imageView2;
    this.statusImage = statusImage;
    this.constraintLayout = constraintLayout;
    this.text21 = text21;
    this.text16 = text16;
    this.text11 = text11;
    this.text12 = text12;
    this.textNotificationAccepted = textNotificationAccepted;
    this.linkMesageRelative = linkMesageRelative;
    this.text15 = text15;
    this.view3 = view3;
    this.constraintLayout2 = constraintLayout2;
    this.widgetNotificationBonusAcceptenceDialog = widgetNotificationBonusAcceptenceDialog;
    this.widgetNotificationInfoDialog = widgetNotificationInfoDialog;
    this.notificationNoInfoAcceptance = notificationNoInfoAcceptance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
