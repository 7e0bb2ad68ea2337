/*
 * Caches the child views of one chat message row so the adapter can bind data without repeated
 * lookups. The constructor resolves each view once by resource id, keeps a reference back to the
 * adapter, creates an AudioPlayer over the same row view, and reshapes the photo's corners using
 * the adapter's resources. The adapter must already hold its resources and userHolders list before
 * any holder is built.
 */
package app.message;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import be.evvaria.meridianbet.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class MessageViewHolder extends RecyclerView.ViewHolder {
  /**
   * Owning adapter; its resources and userHolders are read in the constructor, so it must be
   * non-null.
   */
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
   * findViewById returns null for any id the inflated layout lacks, leaving that field null; the
   * photo view is dereferenced below, so the layout must contain it.
   */
  public MessageViewHolder(MessageAdapter adapter, View view) {
    super(view);
    this.adapter = adapter;
    this.contentLayout = view.findViewById(R.id.message_content);
    this.titleText = view.findViewById(R.id.title_text);
    this.timeText = view.findViewById(R.id.message_time);
    this.subtitleText = view.findViewById(R.id.subtitle_text);
    this.actionLayout = view.findViewById(R.id.action_layout);
    this.messageText = view.findViewById(R.id.message_text);
    this.dateText = view.findViewById(R.id.date_text);
    this.avatarImage = view.findViewById(R.id.avatar_image);
    this.statusText = view.findViewById(R.id.status_text);
    this.badgeImage = view.findViewById(R.id.badge_image);
    this.footerLayout = view.findViewById(R.id.footer_layout);
    this.iconImage = view.findViewById(R.id.icon_image);
    this.bubbleLayout = view.findViewById(R.id.bubble_layout);
    this.leftLayout = view.findViewById(R.id.left_layout);
    this.rightLayout = view.findViewById(R.id.right_layout);
    this.userBinder = new AudioPlayer(view, "USER");
    // The adapter's list is shared by all player instances
    AudioPlayer.secondaryPlayers = adapter.userHolders;
    ShapeableImageView shapeableImageView = view.findViewById(R.id.photo_image);
    this.photoImage = shapeableImageView;
    // Every corner gets corner family 0 and the chat_corner_radius dimension in pixels, while
    // toBuilder keeps the rest of the existing shape model.
    shapeableImageView.setShapeAppearanceModel(shapeableImageView.getShapeAppearanceModel().toBuilder().setAllCorners(0, this.adapter.resources.getDimension(R.dimen.chat_corner_radius)).build());
    WebView webView = view.findViewById(R.id.message_web_view);
    this.attachmentLayout = (ConstraintLayout)view.findViewById(R.id.attachment_layout);
    this.countText = view.findViewById(R.id.count_text);
    this.thumbnail = view.findViewById(R.id.thumbnail);
  }
}
