package app.message;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds each row's child views, looked up once when the row is created, so binding can reuse them
 * without searching the view tree again.
 */
public final class MessageViewHolder extends RecyclerView.ViewHolder {
  public final MessageAdapter adapter;

  public final ImageView avatarImage;

  public final LinearLayout actionLayout;

  public final TextView timeText;

  public final TextView dateText;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView messageText;

  public final ShapeableImageView photoImage;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout bubbleLayout;

  public final ConstraintLayout attachmentLayout;

  public final TextView statusText;

  public final TextView countText;

  public final LinearLayout footerLayout;

  public final ImageView badgeImage;

  public final LinearLayout rightLayout;

  public final LinearLayout leftLayout;

  public final AudioPlayer userBinder;

  public final ImageView thumbnail;

  public final ImageView iconImage;

  /**
   * findViewById returns null for an id missing from this layout, so any field except photoImage
   * may be null.
   */
  public MessageViewHolder(MessageAdapter adapter, View view) {
    super(view);
    this.adapter = adapter;
    this.contentLayout = view.findViewById(2131363270);
    this.titleText = view.findViewById(2131363250);
    this.timeText = view.findViewById(2131363242);
    this.subtitleText = view.findViewById(2131363269);
    this.actionLayout = view.findViewById(2131363266);
    this.messageText = view.findViewById(2131363268);
    this.dateText = view.findViewById(2131363262);
    this.avatarImage = view.findViewById(2131363263);
    this.statusText = view.findViewById(2131363219);
    this.badgeImage = view.findViewById(2131363265);
    this.footerLayout = view.findViewById(2131363261);
    this.iconImage = view.findViewById(2131363197);
    this.bubbleLayout = view.findViewById(2131363267);
    this.leftLayout = view.findViewById(2131364435);
    this.rightLayout = view.findViewById(2131364434);
    this.userBinder = new AudioPlayer(view, "USER");
    // The adapter's list is shared by all player instances
    AudioPlayer.secondaryPlayers = adapter.userHolders;
    ShapeableImageView shapeableImageView = view.findViewById(2131363260);
    this.photoImage = shapeableImageView;
    // Corner family 0 is rounded, with the radius taken from a dimension resource. toBuilder
    // builds a new model rather than changing the current one.
    shapeableImageView.setShapeAppearanceModel(shapeableImageView.getShapeAppearanceModel().toBuilder().setAllCorners(0, this.adapter.resources.getDimension(2131165627)).build());
    WebView webView = view.findViewById(2131363276);
    this.attachmentLayout = (ConstraintLayout)view.findViewById(2131363264);
    this.countText = view.findViewById(2131363222);
    this.thumbnail = view.findViewById(2131363259);
  }
}
