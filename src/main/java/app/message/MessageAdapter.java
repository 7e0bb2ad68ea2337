/*
 * Binds chat messages to RecyclerView rows. User rows are laid out here, and other rows are handed
 * to ScheduleController. Each bind rescans the whole list for the last user position and the
 * day-separator indices. For a user row it then resets every child view, sizes and groups the
 * bubble against its neighbours, fills it by block type (choice text, file/audio/image/video node,
 * location, key/value) and adds timestamps according to the settings' timestampMode. Static
 * helpers give holders and listeners the adapter's state and shared work: Picasso image loading,
 * link handling, map URLs and labels. The constructor stores the activity in AudioPlayer's static
 * field, and AudioPlayer's static player lists feed getAudioPlayers and stopMediaPlayers.
 */
package app.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

import oracle.cloud.bots.mobile.ui.ConversationActivity;
import oracle.cloud.bots.mobile.ui.activity.WebViewActivity;

import app.core.ImageCache;
import app.media.gallery.MediaPresenter;
import app.room.converters.AppSettings;
import app.api.model.ActionBlock;
import app.api.model.Choice;
import app.api.model.EmptyContent;
import app.api.model.GeoLocation;
import app.api.model.KeyValueSection;
import app.api.model.Message2;
import app.api.model.NodeSection;
import app.api.model.Section2;
import app.cache.sql.MultiRoleTask;
import app.text.ActionClickListener;
import app.ui2.ConversationController;
import app.base2.ComposeRoomUtils;
import app.util.DateFormatter;
import config.AppConfig;
import app.files.AllowedTypes;
import events.EventTypes;
import text.Strings;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import app.ui.inflater.ViewInflater;
import be.evvaria.meridianbet.R;

/**
 * Adapter for the message list. Messages whose text is exactly "USER" get view type 1 and a
 * MessageViewHolder; all others get type 2 and a ScheduleController. Every bind records its holder
 * to userHolders or otherHolders, and getVideoViews reads otherHolders.
 */
public final class MessageAdapter extends RecyclerView.Adapter {
    /**
     * Indices, in sorted-timestamp order, where a new calendar day starts. They are cleared and
     * rebuilt on every onBindViewHolder, so they reflect the list as of the latest bind.
     */
    public final ArrayList dateSeparators;
    public final FragmentActivity activity;
    public final ImageCache callback;
    public final MediaPresenter actions;
    public final Picasso imageLoader;
    /**
     * Index of the last message whose text is exactly "USER". It is -1 until a bind runs over a
     * list containing one, and it keeps its old value when a later list has none.
     */
    public int lastUserPosition = -1;
    /**
     * At most one timer per adapter: binding the last item cancels the previous timer before
     * scheduling a new one.
     */
    public Timer reminderTimer;
    /**
     * ScheduleController holders seen by binds, each added once. This class only adds to the list,
     * so recycled holders stay listed; getVideoViews walks it.
     */
    public final ArrayList<ScheduleController> otherHolders;
    /**
     * MessageViewHolder holders, collected the same way by user-row binds.
     */
    public final ArrayList userHolders;
    public final List messages;
    public final Resources resources;
    public final AppSettings settings;

    public MessageAdapter(FragmentActivity activity, List messages, MediaPresenter actions, ImageCache callback) {
        this.dateSeparators = new ArrayList<>();
        this.activity = activity;
        this.messages = messages;
        this.callback = callback;
        this.actions = actions;
        this.otherHolders = new ArrayList<>();
        this.userHolders = new ArrayList<>();
        this.settings = AppConfig.getSettings();
        this.resources = activity.getResources();
        final Object instance = Picasso.get();
        // Picasso's shared instance. Every request from this adapter is tagged with the activity.
        this.imageLoader = Picasso.get();
        // The field is static, so every AudioPlayer, and MediaCompletionListener through it, uses
        // the activity of the most recently constructed adapter.
        AudioPlayer.activity = activity;
    }

    /**
     * Static accessors like this one let holders and listeners read adapter fields.
     */
    public static ImageCache getCallback(final MessageAdapter messageAdapter) {
        return messageAdapter.callback;
    }

    /**
     * Builds a single-line label: full width (-1 is MATCH_PARENT), wrap height (-2), with the chat
     * side margins and the label top margin. Long text is cut with an ellipsis at the end but
     * stays selectable. It gets an ActionClickListener carrying the text only when clickable is
     * true; the audio branch passes false.
     */
    public static TextView createLabel(final MessageAdapter messageAdapter, final String text, final boolean clickable) {
        final FragmentActivity activity = messageAdapter.activity;
        final TextView textView = new TextView(activity);
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        final Resources resources = messageAdapter.resources;
        layoutParams.leftMargin = (int) resources.getDimension(R.dimen.chat_side_margin);
        layoutParams.rightMargin = (int) resources.getDimension(R.dimen.chat_side_margin);
        layoutParams.topMargin = (int) resources.getDimension(R.dimen.chat_label_margin_top);
        layoutParams.weight = 12.0f;
        // Gravity 3 is Gravity.LEFT, which does not flip in right-to-left layouts.
        textView.setGravity(3);
        textView.setTextColor(com.bumptech.glide.d_2.e(2130969610, activity));
        textView.setText(text);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextSize(16.0f);
        textView.setLineSpacing(0.0f, 1.25f);
        textView.setTextIsSelectable(true);
        textView.setHighlightColor(resources.getColor(R.color.chat_text_highlight));
        textView.setLayoutParams(layoutParams);
        if (clickable) {
            textView.setOnClickListener(new ActionClickListener(23, messageAdapter, text));
        }
        return textView;
    }

    /**
     * Splits milliseconds into whole hours, the remaining minutes and the remaining seconds,
     * dropping fractions of a second. Example: 3,725,000 ms gives 1 h, 2 min and 5 s, formatted "
     * 1:02:05" because %2d pads the hour with a space. Example: 125,000 ms gives 0 h, so the short
     * form "02:05" is used.
     */
    public static String formatDuration(final long millis) {
        final TimeUnit unit = TimeUnit.MILLISECONDS;
        final long hours = unit.toHours(millis);
        final long minutes = unit.toMinutes(millis) - hours * 60L;
        final long seconds = unit.toSeconds(millis) - 3600L * hours - 60L * minutes;
        if (hours >= 1L) {
            return String.format(Locale.getDefault(), "%2d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }

    /**
     * Builds a Google Static Maps roadmap URL of the given pixel size with one red marker at the
     * location. %7C is the URL-encoded '|' that separates the marker style from its coordinates.
     */
    public static String buildStaticMapUrl(final MessageAdapter messageAdapter, final int width, final int height, final GeoLocation geoLocation) {
        final double latitude = geoLocation.latitude;
        final double longitude = geoLocation.longitude;
        return "https://maps.googleapis.com/maps/api/staticmap?size=" + width + "x" + height
                + "&maptype=roadmap&markers=color:red%7C" + latitude + "," + longitude + "&key=null";
    }

    public static String getText(final MessageAdapter messageAdapter, final GeoLocation geoLocation) {
        final String title = messageAdapter.activity.getString(R.string.chat_location_title);
        final boolean empty = TextUtils.isEmpty(geoLocation.label);
        final double longitude = geoLocation.longitude;
        final double latitude = geoLocation.latitude;
        String s;
        if (!empty) {
            s = Strings.builder(title, " \n ").append(geoLocation.label).toString();
        } else {
            s = title + " \n " + latitude + ", " + longitude;
        }
        final String url = geoLocation.url;
        return !TextUtils.isEmpty(url) ? androidx.compose.a_2.q(s, " \n ", url)
                : s + " \n https://maps.google.com/maps?q=" + latitude + "," + longitude;
    }

    /**
     * Loads the map into imageView with the map placeholder and error drawables and the
     * direction-aware chat mask. The view is shown at once, so the placeholder appears while the
     * request runs. MapImageCallback gets the location, view and URL for the result.
     */
    public static void loadMapImage(final GeoLocation geoLocation, final MessageAdapter messageAdapter, final ImageView imageView, final String s) {
        imageView.setContentDescription(messageAdapter.resources.getString(R.string.chat_map_description));
        messageAdapter.loadImage(imageView, s, R.drawable.chat_map_placeholder, R.drawable.chat_map_error, messageAdapter.getPlaceholderOptions(), new MapImageCallback(geoLocation, messageAdapter, imageView, s));
        imageView.setVisibility(0);
    }

    /**
     * Stores section2 as the message's block and persists the message only when the section's type
     * is 8. Other types and null arguments leave the message untouched. Any exception from the
     * type check or the update is printed and swallowed.
     */
    public static void updateMessageBlock(final MessageAdapter messageAdapter, final Section2 section2, final Message2 message2) {
        if (section2 != null && message2 != null) {
            try {
                if (section2.getType() == 8) {
                    message2.block = section2;
                    AppConfig.updateMessage(message2);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Rebuilds the TextView's text as a SpannableString whose links open through
     * AddBraraTroContinuation with this adapter instead of the default URLSpan action.
     */
    public static void linkify(final MessageAdapter messageAdapter, final TextView textView) {
        final String string = textView.getText().toString();
        final ConversationController chatHost = ConversationActivity.chatHost;
        final SpannableString spannableString = new SpannableString(string);
        // Auto-link is switched off so the TextView does not re-linkify the text and overwrite the
        // custom spans set below.
        textView.setAutoLinkMask(0);
        // 15 is Linkify.ALL: web URLs, email addresses, phone numbers and map addresses.
        Linkify.addLinks(spannableString, 15);
        final URLSpan[] spans = spannableString.getSpans(0, spannableString.length(), URLSpan.class);
        // Replace the default URL spans with spans that open links inside the app
        for (final URLSpan span : spans) {
            // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE. The new span is set before the old one is
            // removed because its start and end are read from the old span, which would report -1
            // once removed.
            spannableString.setSpan(new AddBraraTroContinuation(messageAdapter, span.getURL()), spannableString.getSpanStart(span), spannableString.getSpanEnd(span), 33);
            spannableString.removeSpan(span);
        }
        textView.setTextIsSelectable(true);
        textView.setHighlightColor(messageAdapter.resources.getColor(R.color.chat_text_highlight));
        // LinkMovementMethod is what delivers taps on the spans to their click handlers.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    /**
     * Text matching Patterns.WEB_URL opens in the app's WebViewActivity under the "webview_url"
     * extra. Anything else, such as mailto: or tel: links made by linkify, goes out as an
     * ACTION_VIEW intent to whichever app handles that scheme.
     */
    public static void openUrl(final MessageAdapter messageAdapter, final String s) {
        final boolean matches = Patterns.WEB_URL.matcher(s).matches();
        final Activity activity = messageAdapter.activity;
        if (matches) {
            final Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("webview_url", s);
            activity.startActivity(intent);
        } else {
            final Uri uri = Uri.parse(s);
            activity.startActivity(new Intent("android.intent.action.VIEW", uri));
        }
    }

    /**
     * Loads url into the avatar with no placeholder, transformation or fit. AvatarImageCallback
     * gets the url, view and drawable to handle the outcome. The activity tag groups this request
     * with the adapter's other image loads.
     */
    public static void loadAvatar(final MessageAdapter messageAdapter, final String url, final ShapeableImageView view, final Drawable drawable) {
        final RequestCreator request = messageAdapter.imageLoader.load(url);
        request.tag(messageAdapter.activity);
        request.into(view, new AvatarImageCallback(url, view, drawable));
    }

    public static int getLastUserPosition(final MessageAdapter messageAdapter) {
        return messageAdapter.lastUserPosition;
    }

    public static MediaPresenter getActions(final MessageAdapter messageAdapter) {
        return messageAdapter.actions;
    }

    /**
     * Collects the non-null MediaPlayers from AudioPlayer's two static lists: primary entries
     * through ScheduleController.audioPlayer, secondary ones through MessageViewHolder.userBinder.
     * It returns null rather than an empty list when none are found, so callers must check for
     * null, as stopMediaPlayers does. The casts assume each list holds only its own holder type.
     */
    public static ArrayList getAudioPlayers() {
        final ArrayList list = new ArrayList<>();
        final ArrayList primaryPlayers = AudioPlayer.primaryPlayers;
        if (primaryPlayers != null) {
            for (final ScheduleController scheduleController : (ArrayList<ScheduleController>) primaryPlayers) {
                final MediaPlayer player = scheduleController.audioPlayer.player;
                if (player != null) {
                    list.add(player);
                }
            }
        }
        final ArrayList secondaryPlayers = AudioPlayer.secondaryPlayers;
        if (secondaryPlayers != null) {
            for (final MessageViewHolder messageViewHolder : (ArrayList<MessageViewHolder>) secondaryPlayers) {
                final MediaPlayer player = messageViewHolder.userBinder.player;
                if (player != null) {
                    list.add(player);
                }
            }
        }
        return list.isEmpty() ? null : list;
    }

    /** Stops every chat player that is playing (the players stay for the caller to release). */
    public final void stopMediaPlayers() {
        final ArrayList players = getAudioPlayers();
        if (players != null) {
            for (final Object player : players) {
                // The isPlaying check leaves players that are not currently playing in their
                // present state.
                if (((MediaPlayer) player).isPlaying()) {
                    ((MediaPlayer) player).stop();
                }
            }
        }
    }

    public static Picasso getImageLoader(final MessageAdapter messageAdapter) {
        return messageAdapter.imageLoader;
    }

    public static Resources getResources(final MessageAdapter messageAdapter) {
        return messageAdapter.resources;
    }

    /**
     * Width in pixels of the default display, not of the RecyclerView; it sets the bubble width
     * limit.
     */
    public static int getScreenWidth(final MessageAdapter messageAdapter) {
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        messageAdapter.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    public static AppSettings getSettings(final MessageAdapter messageAdapter) {
        return messageAdapter.settings;
    }

    public static Activity getActivity(final MessageAdapter messageAdapter) {
        return messageAdapter.activity;
    }

    public static List getMessages(final MessageAdapter messageAdapter) {
        return messageAdapter.messages;
    }

    /**
     * Turns the age of date into one coarse unit, checked from largest to smallest: years of
     * twelve 30-day months, months of 30 days, days, hours, then minutes. Each count divides the
     * previous one, so units truncate. Example: an age of 7,500,000 ms gives 7500 s, 125 min, 2 h
     * and 0 days, so the hours string with "2" is returned. Below a minute, ages under 10 s read
     * as "now" and the rest use the seconds string, which takes no count. A future date gives a
     * negative age and also returns "now".
     */
    public final String formatRelativeTime(final Date date) {
        final long n = (long)Math.floor((DateFormatter.now() - date.getTime()) / 1000);
        final long n2 = (long)Math.floor(n / 60L);
        final long n3 = (long)Math.floor(n2 / 60L);
        final long n4 = (long)Math.floor(n3 / 24L);
        final long n5 = (long)Math.floor(n4 / 30L);
        final long n6 = (long)Math.floor(n5 / 12L);
        final Context activity = this.activity;
        if (n6 > 0L) {
            return activity.getString(R.string.chat_time_years, new Object[] { String.valueOf(n6) });
        }
        if (n5 > 0L) {
            return activity.getString(R.string.chat_time_months, new Object[] { String.valueOf(n5) });
        }
        if (n4 > 0L) {
            return activity.getString(R.string.chat_time_days, new Object[] { String.valueOf(n4) });
        }
        if (n3 > 0L) {
            return activity.getString(R.string.chat_time_hours, new Object[] { String.valueOf(n3) });
        }
        if (n2 > 0L) {
            return activity.getString(R.string.chat_time_minutes, new Object[] { String.valueOf(n2) });
        }
        if (n < 10L) {
            return activity.getString(R.string.chat_time_now);
        }
        return activity.getString(R.string.chat_time_seconds);
    }

    @Override
    public final int getItemCount() {
        return this.messages.size();
    }

    /**
     * Positions serve as ids, so an id follows the slot, not the message, when items are inserted
     * or removed.
     */
    @Override
    public final long getItemId(final int n) {
        return (long)n;
    }

    @Override
    public final int getItemViewType(final int n) {
        if ("USER".equals(((Message2) this.messages.get(n)).text)) {
            return 1;
        }
        return 2;
    }

    /**
     * Builds one Picasso request. The mask transformation is applied to the loaded bitmap, the
     * placeholder shows while loading and errorRes shows on failure. fit() resizes to the
     * ImageView's measured size, waiting for layout if there is none yet. The activity tag lets
     * these requests be paused or cancelled together.
     */
    public final void loadImage(final ImageView imageView, final String s, final int placeholderRes, final int errorRes, final MaskTransformation maskTransformation, final Callback imageCallback) {
        final RequestCreator request = this.imageLoader.load(s);
        request.transform(maskTransformation);
        request.error(errorRes);
        request.placeholder(placeholderRes);
        request.fit();
        request.tag(this.activity);
        request.into(imageView, imageCallback);
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final List list = this.messages;
        final boolean isLast;
        // isLast marks the final list slot. It drives the live relative-time timer in one
        // timestamp mode and the trailing time in the other.
        if (position == list.size() - 1) {
            isLast = true;
        } else {
            isLast = false;
        }
        Message2 message;
        // The last USER index is rescanned from the end on every bind, since messages may have
        // been added since the previous bind. On an empty list, message stays null and
        // lastUserPosition keeps its old value.
        if (!list.isEmpty()) {
            message = (Message2) list.get(position);
            for (int i = list.size() - 1; i >= 0; --i) {
                if ("USER".equals(((Message2) list.get(i)).text)) {
                    this.lastUserPosition = i;
                    break;
                }
            }
        } else {
            message = null;
        }
        // Collect the indices at which the calendar day changes between sorted timestamps
        final ArrayList dates = new ArrayList<>();
        final ArrayList separators = this.dateSeparators;
        separators.clear();
        if (!list.isEmpty()) {
            for (int j = list.size() - 1; j >= 0; --j) {}
            for (int k = list.size() - 1; k >= 0; --k) {
                dates.add(((Message2) list.get(k)).timestamp);
            }
        }
        // After sorting, separator indices refer to chronological order; they line up with adapter
        // positions only when messages are stored oldest first. Example: timestamps on day A, day
        // A and day B give separators [0, 2].
        Collections.sort(dates);
        // Index 0 is always a separator, so the first item gets its date header whenever the mode
        // shows headers.
        separators.add(Integer.valueOf(0));
        for (int l = 1; l < dates.size(); ++l) {
            final Date date = (Date) dates.get(l - 1);
            final Date date2 = (Date) dates.get(l);
            // Date's year, month and day-of-month getters use the device's default time zone, so
            // day boundaries are local.
            if (date.getYear() != date2.getYear() || date.getMonth() != date2.getMonth()
                    || date.getDate() != date2.getDate()) {
                separators.add(Integer.valueOf(l));
            }
        }
        // position is boxed to an Integer, so contains compares values, not list indices.
        final boolean contains = separators.contains(position);
        final int itemViewType = viewHolder.getItemViewType();
        // Type 2 rows are bound by ScheduleController. Any other type except 1 is left unbound.
        if (itemViewType != 1) {
            if (itemViewType == 2) {
                final ScheduleController scheduleController = (ScheduleController) viewHolder;
                scheduleController.bind(message, position, isLast, contains);
                // contains keeps each holder listed once, although a recycled holder is bound many
                // times.
                if (!this.otherHolders.contains(scheduleController)) {
                    this.otherHolders.add(scheduleController);
                }
            }
            return;
        }
        final MessageViewHolder messageViewHolder = (MessageViewHolder) viewHolder;
        // Recycled holders still show the previous message's content, so every optional child is
        // hidden (8 is GONE) and cleared before the block decides what to show. Only the time view
        // starts visible (0 is VISIBLE).
        final View timeText = messageViewHolder.timeText;
        timeText.setVisibility(0);
        messageViewHolder.photoImage.setVisibility(8);
        final TextView subtitleText = messageViewHolder.subtitleText;
        subtitleText.setVisibility(8);
        final TextView dateText = messageViewHolder.dateText;
        dateText.setVisibility(8);
        final ImageView avatarImage = messageViewHolder.avatarImage;
        avatarImage.setVisibility(8);
        messageViewHolder.statusText.setVisibility(8);
        final ImageView badgeImage = messageViewHolder.badgeImage;
        badgeImage.setVisibility(8);
        final View footerLayout = messageViewHolder.footerLayout;
        footerLayout.setVisibility(8);
        final View actionLayout = messageViewHolder.actionLayout;
        actionLayout.setVisibility(8);
        final View leftLayout = messageViewHolder.leftLayout;
        leftLayout.setVisibility(8);
        final TextView messageText = messageViewHolder.messageText;
        messageText.setVisibility(8);
        messageViewHolder.iconImage.setVisibility(8);
        final TextView titleText = messageViewHolder.titleText;
        titleText.setVisibility(8);
        final View contentLayout = messageViewHolder.contentLayout;
        contentLayout.setVisibility(8);
        final TextView countText = messageViewHolder.countText;
        countText.setVisibility(8);
        final ImageView thumbnail = messageViewHolder.thumbnail;
        thumbnail.setVisibility(8);
        final View attachmentLayout = messageViewHolder.attachmentLayout;
        attachmentLayout.setVisibility(8);
        final LinearLayout rightLayout = messageViewHolder.rightLayout;
        rightLayout.setVisibility(8);
        avatarImage.setImageDrawable(null);
        badgeImage.setImageDrawable(null);
        // One wrap-content LayoutParams resets both image views' size, undoing any width set by an
        // earlier bind.
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        avatarImage.setLayoutParams(layoutParams);
        badgeImage.setLayoutParams(layoutParams);
        subtitleText.setText(null);
        messageText.setText(null);
        // Removes the audio labels added by a previous bind.
        rightLayout.removeAllViews();
        final Section2 block = message.block;
        // An EmptyContent block leaves the row in its reset state, with only the time view
        // visible.
        if (!(block instanceof EmptyContent)) {
            // Helpers are reached through the holder's own adapter reference rather than this.
            final MessageAdapter x = messageViewHolder.adapter;
            final float n = getScreenWidth(x);
            final AppSettings adapterSettings = x.settings;
            final Resources adapterResources = x.resources;
            // The bubble's maximum width is 90% of the screen width left after both side margins.
            // Example: 1080 px with 48 px margins gives (1080 - 96) × 0.9 = 885.6, truncated to
            // 885. The same value caps attachment widths below.
            final int n2 = (int) ((n - adapterResources.getDimension(R.dimen.chat_side_margin) - adapterResources.getDimension(R.dimen.chat_side_margin)) * 0.9);
            final View bubbleLayout = messageViewHolder.bubbleLayout;
            ((ConstraintLayout.LayoutParams) bubbleLayout.getLayoutParams()).matchConstraintMaxWidth = n2;
            final ViewGroup.MarginLayoutParams bubbleParams = (ConstraintLayout.LayoutParams) bubbleLayout.getLayoutParams();
            final Context context = x.activity;
            bubbleParams.setMarginEnd((int) context.getResources().getDimension(R.dimen.chat_margin_start));
            final List j = x.messages;
            final int n3 = j.size() - 1;
            final String text = message.text;
            final Date timestamp = message.timestamp;
            // Messages from the same sender within 10 seconds are visually grouped
            if (position != n3) {
                // Compares this row's text with the next message's, ignoring case, and takes the
                // absolute time gap, so the order of the timestamps does not matter. A match
                // within 10,000 ms gives the grouped bubble shape; the last item always gets the
                // normal bubble.
                final int n4 = position + 1;
                if (text.equalsIgnoreCase(((Message2) j.get(n4)).text)
                        && Math.abs(timestamp.getTime() - ((Message2) j.get(n4)).timestamp.getTime()) < 10000L) {
                    bubbleLayout.setBackgroundResource(R.drawable.chat_bubble_user_grouped);
                } else {
                    bubbleLayout.setBackgroundResource(R.drawable.chat_bubble_user);
                }
            } else {
                bubbleLayout.setBackgroundResource(R.drawable.chat_bubble_user);
            }
            if (position != 0) {
                // The previous message sets the top margin in the same way. A match within 10 s
                // uses the smaller grouped margin; otherwise, and at position 0, the side margin
                // is used.
                final int n5 = position - 1;
                if (text.equalsIgnoreCase(((Message2) j.get(n5)).text)
                        && Math.abs(timestamp.getTime() - ((Message2) j.get(n5)).timestamp.getTime()) < 10000L) {
                    ((ConstraintLayout.LayoutParams) bubbleLayout.getLayoutParams()).topMargin = (int) context.getResources()
                            .getDimension(R.dimen.chat_grouped_margin_top);
                } else {
                    ((ConstraintLayout.LayoutParams) bubbleLayout.getLayoutParams()).topMargin = (int) context.getResources()
                            .getDimension(R.dimen.chat_side_margin);
                }
            } else {
                ((ConstraintLayout.LayoutParams) bubbleLayout.getLayoutParams()).topMargin = (int) context.getResources()
                        .getDimension(R.dimen.chat_side_margin);
            }
            if (block instanceof Choice) {
                subtitleText.setText(((Choice) block).name);
                subtitleText.setVisibility(0);
                // Links become in-app spans only when linkHandling is 2; otherwise the text stays
                // as set.
                if (AppConfig.getSettings().linkHandling == 2) {
                    linkify(x, subtitleText);
                }
            } else if (block instanceof NodeSection) {
                // The attachment width is the attachment dimension, capped at the bubble's maximum
                // width.
                footerLayout.getLayoutParams().width = Math.min((int) adapterResources.getDimension(R.dimen.chat_attachment_width), n2);
                final NodeSection nodeSection = (NodeSection) block;
                timeText.setVisibility(8);
                final MultiRoleTask node = nodeSection.node;
                final String str = (String) node.url;
                String content = (String) node.name;
                if (TextUtils.isEmpty(content)) {
                    content = (String) node.name;
                }
                final String s = (String) node.type;
                // Because && binds tighter than ||, content is shown when the url is non-empty, or
                // when the type is "file" and the name is non-empty. Otherwise the row stays
                // blank.
                if ("file".equals(s) && !TextUtils.isEmpty(content) || !TextUtils.isEmpty(str)) {
                    // The String switch compares with equals, and unlisted types show nothing.
                    switch (s) {
                        case "file":
                        case "video":
                            dateText.setText(content);
                            dateText.setVisibility(0);
                            footerLayout.setBackgroundResource(R.drawable.chat_mask);
                            footerLayout.setVisibility(0);
                            break;
                        case "audio": {
                            // Audio files with a supported extension get an inline player
                            final String extension = content.substring(content.lastIndexOf(46) + 1);
                            int n6 = 0;
                            while (true) {
                                final String[] audioExtensions = AllowedTypes.audioExtensions;
                                // The first 17 entries of audioExtensions are checked. With no
                                // match, the audio falls back to the same name-only display as a
                                // plain file.
                                if (n6 >= 17) {
                                    dateText.setText(content);
                                    dateText.setVisibility(0);
                                    footerLayout.setBackgroundResource(R.drawable.chat_mask);
                                    footerLayout.setVisibility(0);
                                    break;
                                }
                                if (audioExtensions[n6].equals(extension)) {
                                    final LinearLayout linearLayout = new LinearLayout(context);
                                    linearLayout.setOrientation(0);
                                    context.getResources();
                                    // The file name is shown as a non-clickable label, and
                                    // leftLayout is made visible beside it.
                                    linearLayout.addView(createLabel(x, content, false));
                                    rightLayout.addView(linearLayout);
                                    rightLayout.setVisibility(0);
                                    leftLayout.setVisibility(0);
                                    try {
                                        // The player is loaded from the url. If loading throws,
                                        // the exception is printed and the label and layouts stay
                                        // visible.
                                        messageViewHolder.userBinder.load(str);
                                    } catch (IOException ex) {
                                        ex.printStackTrace();
                                    }
                                    break;
                                }
                                ++n6;
                            }
                            break;
                        }
                        case "image": {
                            // The image goes into avatarImage with the direction-aware mask.
                            // AttachmentImageCallback receives the holder, the name and the url
                            // for the result.
                            final MaskTransformation maskTransformation = x.getPlaceholderOptions();
                            final AttachmentImageCallback imageCallback = new AttachmentImageCallback(messageViewHolder, content, str);
                            x.loadImage(messageViewHolder.avatarImage, str, R.drawable.chat_image_placeholder, R.drawable.chat_image_error, maskTransformation, imageCallback);
                            avatarImage.setVisibility(0);
                            break;
                        }
                        default:
                            break;
                    }
                }
            } else if (block instanceof ActionBlock) {
                final GeoLocation location = ((ActionBlock) block).getActionSet();
                final Double latitude = location.latitude;
                final Double longitude = location.longitude;
                // String.format without a Locale uses the default locale, so 44.81234 becomes
                // "44.8123" or, under some locales, "44,8123".
                final String s5 = String.format("%.4f", latitude);
                final String s6 = String.format("%.4f", longitude);
                if (!TextUtils.isEmpty(null)) {
                    timeText.setVisibility(8);
                    final int n9 = (int) Math.floor(adapterResources.getDimension(R.dimen.chat_map_width));
                    final int n10 = (int) Math.floor(adapterResources.getDimension(R.dimen.chat_map_height));
                    badgeImage.setBackgroundResource(R.drawable.chat_mask);
                    badgeImage.getLayoutParams().width = n9;
                    loadMapImage(location, x, badgeImage, buildStaticMapUrl(x, n9, n10, location));
                    countText.setText(s5 + ", " + s6);
                    countText.getLayoutParams().width = n2 - thumbnail.getLayoutParams().width;
                    countText.setOnClickListener(new GetBraraTroListContinuation(messageViewHolder, latitude, longitude, 0));
                    thumbnail.setImageDrawable(adapterResources.getDrawable(R.drawable.chat_location_pin));
                    countText.setVisibility(0);
                    thumbnail.setVisibility(0);
                    thumbnail.setOnClickListener(new GetBraraTroListContinuation(messageViewHolder, latitude, longitude, 1));
                    attachmentLayout.getLayoutParams().width = n2;
                    attachmentLayout.setVisibility(0);
                } else {
                    // The getText location text fills the subtitle. Tapping it passes the
                    // coordinates to GetBraraTroListContinuation with mode 2.
                    subtitleText.setText(getText(x, location));
                    subtitleText.setOnClickListener(new GetBraraTroListContinuation(messageViewHolder, latitude, longitude, 2));
                    subtitleText.setVisibility(0);
                    if (AppConfig.getSettings().linkHandling == 2) {
                        linkify(x, subtitleText);
                    }
                }
            } else if (block instanceof KeyValueSection) {
                // Key/value blocks show only their key.
                subtitleText.setText(((KeyValueSection) block).key);
                subtitleText.setVisibility(0);
                if (AppConfig.getSettings().linkHandling == 2) {
                    linkify(x, subtitleText);
                }
            }
            // timestampMode is tested against two styles through EventTypes.matches. If it matches
            // neither, no timestamp views are shown.
            final int timestampMode = adapterSettings.timestampMode;
            if (EventTypes.matches(timestampMode, 3)) {
                // The date header appears only at separator positions.
                if (contains) {
                    contentLayout.setVisibility(0);
                    titleText.setVisibility(0);
                    titleText.setText(ComposeRoomUtils.formatDate(timestamp));
                }
                if (isLast) {
                    // Only the newest item keeps a live relative time. The old timer is cancelled,
                    // and a new one runs ContentField at once and then every 10,000 ms on Timer's
                    // background thread.
                    final Timer reminderTimer = x.reminderTimer;
                    if (reminderTimer != null) {
                        reminderTimer.cancel();
                        x.reminderTimer = null;
                    }
                    (x.reminderTimer = new Timer()).schedule(new ContentField(messageViewHolder, message, 1), 0L, 10000L);
                    actionLayout.setVisibility(0);
                    messageText.setVisibility(0);
                    messageText.setText(x.formatRelativeTime(timestamp));
                }
            } else if (EventTypes.matches(timestampMode, 2)) {
                // Only the last message of a run shows its time here. A time is shown when the
                // next message's text is not "USER" (ignoring case) or the next message comes 10 s
                // or more later, and always on the final item. The gap is next minus current,
                // unlike the absolute gap used for grouping.
                if (position != j.size() - 1) {
                    final int n11 = position + 1;
                    if (!((Message2) j.get(n11)).text.equalsIgnoreCase("USER")
                            || ((Message2) j.get(n11)).timestamp.getTime() - timestamp.getTime() >= 10000L) {
                        actionLayout.setVisibility(0);
                        messageText.setVisibility(0);
                        messageText.setText(ComposeRoomUtils.formatDate(timestamp));
                    }
                } else {
                    actionLayout.setVisibility(0);
                    messageText.setVisibility(0);
                    messageText.setText(ComposeRoomUtils.formatDate(timestamp));
                }
            }
        }
        // This is reached for every user row, including those with EmptyContent blocks.
        if (!this.userHolders.contains(messageViewHolder)) {
            this.userHolders.add(messageViewHolder);
        }
    }

    /**
     * View type 2 inflates the bot layout into a ScheduleController; every other value, including
     * 1, gets the user layout and a MessageViewHolder. attachToRoot is false because RecyclerView
     * attaches the view itself.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        RecyclerView.ViewHolder holder;
        if (n == 2) {
            final View view = ViewInflater.inflate(viewGroup, R.layout.chat_bot_message, viewGroup, false);
            holder = new ScheduleController(this, view);
        } else {
            final View view = ViewInflater.inflate(viewGroup, R.layout.chat_user_message, viewGroup, false);
            holder = new MessageViewHolder(this, view);
        }
        return holder;
    }

    /**
     * layoutDirection 1 is LAYOUT_DIRECTION_RTL, so right-to-left locales get the mirrored
     * secondary mask. A new MaskTransformation is built on each call.
     */
    public final MaskTransformation getSecondaryPlaceholderOptions() {
        final int layoutDirection = resources.getConfiguration().getLayoutDirection();
        final FragmentActivity activity = this.activity;
        return layoutDirection == 1 ? new MaskTransformation(activity, R.drawable.chat_mask_secondary_rtl) : new MaskTransformation(activity, R.drawable.chat_mask_secondary);
    }

    /**
     * Makes the same direction choice for the primary mask, used by attachment images and the map.
     */
    public final MaskTransformation getPlaceholderOptions() {
        final int layoutDirection = resources.getConfiguration().getLayoutDirection();
        final FragmentActivity activity = this.activity;
        return layoutDirection == 1 ? new MaskTransformation(activity, R.drawable.chat_mask_rtl) : new MaskTransformation(activity, R.drawable.chat_mask);
    }

    /**
     * Returns the VideoViews of recorded ScheduleController holders whose videoHolder has one, or
     * null when there are none, so callers must check for null.
     */
    public final ArrayList getVideoViews() {
        final ArrayList list = new ArrayList<>();
        for (final ScheduleController scheduleController : this.otherHolders) {
            final VideoView videoView = scheduleController.videoHolder.videoView;
            if (videoView != null) {
                list.add(videoView);
            }
        }
        return list.isEmpty() ? null : list;
    }
}
